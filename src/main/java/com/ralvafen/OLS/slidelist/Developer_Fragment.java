/*
 * Fragment that shows fixed feedback contact details in a WebView, with a button that opens a
 * chooser of apps for sending a message. The recipient, subject and body are filled in beforehand.
 * If no app can take the message, a toast says so.
 */
package com.ralvafen.OLS.slidelist;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import com.ralvafen.OLS.R;

@SuppressLint("NewApi")
public class Developer_Fragment extends Fragment {
	 private Button btnFeedback;
	 private WebView webView;
		
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	   Bundle savedInstanceState) {
	  View rootView = inflater.inflate(R.layout.developer, container,
	    false);
	  
	  btnFeedback = (Button) rootView.findViewById( R.id.btnFeedback );
	  webView=(WebView) rootView.findViewById( R.id.webView1 );
	  webView.getSettings().setJavaScriptEnabled(true);

	  String customHtml = "<html><body><strong><font color=red>" +
	  		"We appreciate your feedback...</font></strong><br />A. Sample<br />" +
	  		"<strong>Example Software</strong><br />5, Sample Road,<br />" +
	      "Sampletown-600 000<br />Tamilnadu - India<br />Email : feedback@mail.example<br /> Mobile : +91-55500-00000<br /> " +
	      "</body></html>";
	  webView.loadData(customHtml, "text/html", "UTF-8");
	  webView.getSettings().setBuiltInZoomControls(true);
	  
	  // This call must come after btnFeedback is assigned above, because the listener is set on
	  // that field.
	  addListenerOnButton();
	  return rootView;
	 }
	 
	// Send Mail
	 public void addListenerOnButton() {
		 
		 //Feedback Action
		 btnFeedback.setOnClickListener(new View.OnClickListener() {
			   
			 @Override
			 public void onClick(View view) {

			  Intent mailIntent = new Intent(Intent.ACTION_SEND);
			  // The text/plain type lets the chooser list any app that accepts ACTION_SEND with
			  // plain text, not only mail clients.
			  mailIntent.setType("text/plain");
			  // EXTRA_EMAIL takes an array of recipient addresses, not a single String.
			  mailIntent.putExtra(Intent.EXTRA_EMAIL,  new String[] { "feedback@mail.example" });
			  mailIntent.putExtra(Intent.EXTRA_SUBJECT, "OLS APP - (Android) Feedback");
			  mailIntent.putExtra(Intent.EXTRA_TEXT, "Type your message here...");

			  try {
			   // createChooser shows the app picker on every tap. startActivity throws
			   // ActivityNotFoundException when nothing can handle the intent, and the catch turns
			   // that into a long toast.
			   startActivity(Intent.createChooser(mailIntent, "Send mail..."));
			  } catch (ActivityNotFoundException ex) {
			   Toast.makeText(getActivity(), 
			     "There are no email clients installed.", Toast.LENGTH_LONG).show();
			  }			  
			 }
			 
		 });		 
	 }
}
