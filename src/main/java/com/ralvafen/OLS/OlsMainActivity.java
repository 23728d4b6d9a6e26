package com.ralvafen.OLS;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralvafen.OLS.slidelist.Accomodation_Fragment;
import com.ralvafen.OLS.slidelist.Developer_Fragment;
import com.ralvafen.OLS.slidelist.History_Fragment;
import com.ralvafen.OLS.slidelist.Home_Fragment;
import com.ralvafen.OLS.slidelist.Masstime_Fragment;

/**
 * Launcher: shows the intro screen until Startupdemo records that it ran, then the main screen,
 * whose sliding drawer lists the sections and shows the one picked in frame_container.
 */
public class OlsMainActivity extends Activity
{
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Startupdemo stores the string "1" under "runonce" once its intro has been touched.
		if (!"1".equals(getSharedPreferences("MYLOCATIONS", MODE_PRIVATE).getString("runonce", null))) {
			startActivity(new Intent(this, Startupdemo.class));
			// Finishing alone would still build the main screen below, so return; without finish,
			// Back from the intro would land on a blank launcher.
			finish();
			return;
		}
		setContentView(R.layout.activity_main);

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList = (ListView) findViewById(R.id.slider_list);

		TypedArray icons = getResources().obtainTypedArray(R.array.icons);
		// The ids are copied out because the TypedArray is recycled before any row is drawn.
		// R.array.icons needs at least as many entries as R.array.titles, or the row past its end
		// throws.
		final int[] iconIds = new int[icons.length()];
		for (int i = 0; i < iconIds.length; i++)
			iconIds[i] = icons.getResourceId(i, 0);
		icons.recycle();

		mDrawerList.setAdapter(new ArrayAdapter<String>(this, R.layout.list_item, R.id.title,
				getResources().getStringArray(R.array.titles)) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View row = super.getView(position, convertView, parent);
				((ImageView) row.findViewById(R.id.icon)).setImageResource(iconIds[position]);
				return row;
			}
		});
		// A click only swaps the section. Rows and sections are tied by position alone.
		mDrawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				displayView(position);
			}
		});

		// The fragment manager restores the shown section itself after a configuration change.
		if (savedInstanceState == null)
			displayView(0);
	}

	/** Shows the section at this position of R.array.titles and closes the drawer. */
	private void displayView(int position)
	{
		Fragment fragment;
		// Cases follow the order of R.array.titles. Position 0, and any position past 4, shows
		// Home.
		switch (position) {
		case 1:
			fragment = new Masstime_Fragment();
			break;
		case 2:
			fragment = new History_Fragment();
			break;
		case 3:
			fragment = new Accomodation_Fragment();
			break;
		case 4:
			fragment = new Developer_Fragment();
			break;
		default:
			fragment = new Home_Fragment();
			break;
		}
		getFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
		// The drawer is closed even when the picked section is already shown.
		mDrawerLayout.closeDrawer(mDrawerList);
	}
}
