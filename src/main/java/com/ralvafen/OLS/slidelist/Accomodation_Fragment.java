/*
 * Fragment with a fixed enquiry page for pilgrim lodging and two buttons. One button asks for
 * confirmation and then places a phone call. The other opens a map app that searches for hotels
 * near fixed coordinates. onCreateView inflates the layout, fills the WebView and then wires the
 * buttons, which use the fields it has just set.
 */
package com.ralvafen.OLS.slidelist;

import java.util.Locale;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.ralvafen.OLS.R;

@SuppressLint("NewApi")
public class Accomodation_Fragment extends Fragment {
	 private Button btnCall;
	 private Button btnSearch;
	 private WebView webView;
		
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	   Bundle savedInstanceState) {
	  View rootView = inflater.inflate(R.layout.accomodation, container,
	    false);
	  
	  btnCall = (Button) rootView.findViewById( R.id.btnCall );
	  btnSearch = (Button) rootView.findViewById( R.id.btnSearch );
	  webView=(WebView) rootView.findViewById( R.id.webView1 );
	  webView.getSettings().setJavaScriptEnabled(true);
	  String customHtml = "<html><body>Esquiline Pilgrim Quarters has One Hall and 21 Rooms.<br />" +
	    "For Enquiry<br /> " +
	    " <strong>Mr. Jordan</strong><br />7, Sample Street,<br />" +
	    "Sampletown-600000.<br />Tamilnadu,INDIA.<br />Ph : +0091-55501-00123" +
	    "</body></html>";
	  // loadData treats any encoding other than "base64" as plain text that may hold percent
	  // escapes, so a '#' or '%' added to this text could cut off or garble the page. The current
	  // text has neither.
	  webView.loadData(customHtml, "text/html", "UTF-8");
	  webView.getSettings().setBuiltInZoomControls(true);
	  
	  // This call must come after the findViewById calls above, because it dereferences btnCall
	  // and btnSearch.
	  addListenerOnButton();
	  return rootView;
	 }
	 
	 
	 public void alertMessage(){
			// One listener serves both dialog buttons. which is BUTTON_POSITIVE for Yes and
			// BUTTON_NEGATIVE for No, and only Yes does anything.
			DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
				
					@Override
					public void onClick(DialogInterface dialog, int which) { 
					switch (which){
					case DialogInterface.BUTTON_POSITIVE:
					//Yes button clicked
					Intent callIntent = new Intent(Intent.ACTION_CALL);
					// ACTION_CALL dials at once without showing the dialer, which Android allows
					// only when the app holds the CALL_PHONE permission.
					callIntent.setData(Uri.parse("tel:+915550100123"));
					startActivity(callIntent);
					break;

					//No button clicked
					case DialogInterface.BUTTON_NEGATIVE:
					break;
					
					}
					}
			};

			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("Click Yes to Dial").setPositiveButton("Yes", dialogClickListener).setNegativeButton("No", dialogClickListener).show();
	   }

     public void addListenerOnButton() {
    	 
    	 //Call Action
    	 btnCall.setOnClickListener(new View.OnClickListener() {
    		 @Override
    		 public void onClick( View v ){
    			 alertMessage();
    		 }
    	 });
    	 
    	//Location Action
 		 btnSearch.setOnClickListener(new View.OnClickListener() {
 		   
 			 @Override
			 public void onClick(View view) {

 			  double lat = 8.799444;
 			 double lon = 78.156389;
 			// Locale.US keeps '.' as the decimal separator, and %f prints six decimals. This gives
 			// geo:8.799444,78.156389?q=hotel, a search for hotels around that point.
 			String geoURI = String.format(Locale.US, "geo:%f,%f?q=hotel", lat, lon);
 			Uri geo = Uri.parse(geoURI);
 			Intent geoMap = new Intent(Intent.ACTION_VIEW, geo);
 			startActivity(geoMap);	 			  
 		        }
 			 
 	 });		
    }
}
