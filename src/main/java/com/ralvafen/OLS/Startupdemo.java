/*
 * Shows the startupdemo layout. The first touch inside relativeLayout1 stores "runonce" as "1" in
 * the MYLOCATIONS preferences, starts OlsMainActivity and finishes this activity.
 */
package com.ralvafen.OLS;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class Startupdemo extends Activity implements View.OnTouchListener
{
	RelativeLayout mRelativeLayoutMain;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.startupdemo);
		
		// The listener is set on relativeLayout1, so a touch anywhere inside that layout leaves
		// this screen.
		mRelativeLayoutMain = (RelativeLayout) findViewById(R.id.relativeLayout1);
		mRelativeLayoutMain.setOnTouchListener(this); 
    }
	
	
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{	
	    @SuppressWarnings("deprecation")
		SharedPreferences prefs = getSharedPreferences("MYLOCATIONS", MODE_WORLD_READABLE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString("runonce", "1");
        edit.apply();
		Intent i = new Intent(Startupdemo.this,OlsMainActivity.class);
    	startActivity(i);
		// finish() removes this screen from the back stack, so Back from the main activity does
		// not return here.
		finish();
		return false;
	}
}
