/*
 * Shows the Mass timetable as an HTML table in a WebView, with a button that opens the device's
 * alarm screen as a reminder. onCreateView inflates masstime_fragment, finds both views, and loads
 * the built-in HTML with JavaScript and zoom on. It then calls addListenerOnButton, which needs
 * btnReminder to have been found first.
 */
package com.ralvafen.OLS.slidelist;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.ralvafen.OLS.R;

@SuppressLint("NewApi")
public class Masstime_Fragment extends Fragment {

	private WebView webView;
	private Button btnReminder;

	public Masstime_Fragment(){}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.masstime_fragment, container, false);

		btnReminder  = (Button) rootView.findViewById(R.id.btnReminder);
		webView = (WebView) rootView.findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);

		// Each day group starts with a blank cell whose rowspan equals the group's row count: All
		// Days 3, Saturdays 4, Sundays 7 and First Saturdays 6. In the last group, the sixth row
		// is the IST note, whose colspan=2 fills the two columns beside the spanning cell.
		String customHtml = "<html><body><table width=400 border=1 cellspacing=1 cellpadding=1>  <tr>    <td colspan=3 bgcolor=#00FFFF><strong>All Days</strong></td>  </tr>  <tr>    <td width=33 rowspan=3>&nbsp;</td>    <td width=90 bgcolor=#CCCCCC>5:30 am</td>    <td width=259 bgcolor=#CCCCCC>Mass</td>  </tr>  <tr>    <td>6:30 am</td>    <td>Mass</td>  </tr>  <tr>    <td bgcolor=#CCCCCC>5:30 pm</td>    <td bgcolor=#CCCCCC>Mass</td>  </tr>  <tr>    <td colspan=3 bgcolor=#00FFFF><strong>Saturdays</strong></td>  </tr>  <tr>    <td rowspan=4>&nbsp;</td>    <td>5:30 am</td>    <td>Mass</td>  </tr>  <tr>    <td bgcolor=#CCCCCC>6:30 am</td>    <td bgcolor=#CCCCCC>Mass</td>  </tr>  <tr>    <td>11:30 am</td>    <td>Novena Mass</td>  </tr>  <tr>    <td bgcolor=#CCCCCC>5:30 pm</td>    <td bgcolor=#CCCCCC>Mass</td>  </tr>  <tr>    <td colspan=3 bgcolor=#99FFCC>Note : 5:00 pm Confession</td>  </tr>  <tr>    <td colspan=3 bgcolor=#00FFFF><strong>Sundays</strong></td>  </tr>  <tr>    <td rowspan=7>&nbsp;</td>    <td>5:00 am</td>    <td>Mass</td>  </tr>  <tr>    <td bgcolor=#CCCCCC>6:30 am </td>    <td bgcolor=#CCCCCC>Mass</td>  </tr>  <tr>    <td>8:00 am</td>    <td>Mass</td>  </tr>  <tr>    <td bgcolor=#CCCCCC>9:30 am</td>    <td bgcolor=#CCCCCC>English Mass</td>  </tr>  <tr>    <td>10:30 am</td>    <td>Baptism</td>  </tr>  <tr>    <td bgcolor=#CCCCCC>4:30 pm</td>    <td bgcolor=#CCCCCC>Benediction of BL Sacrament</td>  </tr>  <tr>    <td>5:30 pm</td>    <td>Mass</td>  </tr>  <tr>    <td colspan=3 bgcolor=#00FFFF><strong>First Saturdays</strong></td>  </tr>  <tr>    <td rowspan=6>&nbsp;</td>    <td bgcolor=#CCCCCC>5:30 am</td>    <td bgcolor=#CCCCCC>Mass</td>  </tr>  <tr>    <td>6:30 am</td>    <td>Mass</td>  </tr>  <tr>    <td bgcolor=#CCCCCC>11:30 am </td>    <td bgcolor=#CCCCCC>Novena Mass</td>  </tr>  <tr>    <td>5:30 pm</td>    <td>Mass</td>  </tr>  <tr>    <td bgcolor=#CCCCCC>6:30 pm</td>    <td bgcolor=#CCCCCC>Our Ladys Procession, Novena and Benediction</td>  </tr>  <tr>    <td colspan=2 align=center bgcolor=#FFFF99>All Timimgs are in IST</td>  </tr></table></table></body></html>";

		webView.loadDataWithBaseURL(null, customHtml, "text/html", "UTF-8", null);
		webView.getSettings().setBuiltInZoomControls(true);

		// This call must follow the assignment of btnReminder above, or setOnClickListener would
		// be called on a null field.
		addListenerOnButton();
		
		return rootView;
	}

	
	/**
	 * Works only after onCreateView has set btnReminder; each call replaces any earlier click
	 * listener on the button.
	 */
	public void addListenerOnButton(){
		btnReminder.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// The intent carries no hour, minute or message extras, so the clock app opens its
				// own alarm screen and the user picks the time. startActivity throws
				// ActivityNotFoundException if no installed app handles this action.
				Intent alarm = new Intent(AlarmClock.ACTION_SET_ALARM);
				startActivity(alarm);
			}

		});
	}
}
