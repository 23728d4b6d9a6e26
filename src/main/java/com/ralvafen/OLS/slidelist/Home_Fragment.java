/*
 * Shows a fixed page of historical text about the shrine inside a WebView. When the fragment's
 * view is created, it inflates the home_fragment layout and looks up the WebView in it. It then
 * turns on JavaScript and zoom in that WebView's settings and loads an HTML string held in the
 * code, so no file or network access is involved.
 */
package com.ralvafen.OLS.slidelist;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ralvafen.OLS.R;

/**
 * Silences lint's warning about APIs newer than the app's minimum SDK level, for every member of
 * this class.
 */
@SuppressLint("NewApi")
public class Home_Fragment extends Fragment {

	/**
	 * Set again on each onCreateView call, so it refers to the WebView of the most recently
	 * created view.
	 */
	private WebView webView;

	/**
	 * Android recreates fragments, for example after a configuration change, through this public
	 * no-argument constructor, so it has to stay public and empty.
	 */
	public Home_Fragment(){}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false keeps the inflated view detached: container only supplies layout
		// parameters, and the Fragment attaches the returned view itself.
		View rootView = inflater.inflate(R.layout.home_fragment, container, false);

		// The cast assumes webView1 in home_fragment is a WebView; if the id is absent,
		// findViewById returns null and the next line throws a NullPointerException.
		webView = (WebView) rootView.findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);

		// Every paragraph uses align=justify, and the one heading is a bold paragraph rather than
		// a heading tag, so it keeps the body text's styling; &ldquo; and &rdquo; are HTML
		// entities that render as curly quotes.
		String customHtml = "<html><body><p align=justify>The Shrine Basilica of <strong>Our Lady of Snows</strong> is very important historically, religiously and culturally. It recreates the history of the pearl fishery coast of Tuticorin and its relation with the colonial rule. The inhabitants of the Fishery Coast cherish their conversion to Catholicism. Religion still plays a vital role in their lives. The shrine, statue and the festival are interwoven into their lives. The shrine witnesses the confluence of three religions \u2014 Hinduism, Islam and Catholicism. The Paravas (fisherfolk) of the Tuticorin coast have assimilated whatever practices they found suitable to them from these religions. The Shrine Basilica of Our Lady of Snows is a living monument which speaks volumes of the history of the Pearl Fishery Coast and in particular the history of Tuticorin.</p><p align=justify><strong>Mass conversion</strong></p> <p align=justify>Though the present shrine was completed in 1713, it has an earlier history. A complete picture of the Shrine, the statue and its festivals can be understood only along with a mass conversion that took place in 1536.</p><p align=justify>The mass conversion resulted with the advent of Jesuit missionaries to India. They undertook missionary activities mostly in villages of fishermen. Among them, Francis Xavier, a Spanish missionary, played a crucial role in bringing the pearl fishery coast into Catholicism.</p><p align=justify>Francis Xavier landed in Goa on May 6, 1542, where he worked for a few months before arriving on this coast. The inhabitants here had already been converted by Franciscan missionaries in 1536. But on his arrival on this coast, Francis Xavier found the people devoid of any Christian faith or practice.</p><p align=justify>The people had confessed themselves to be Christians in accord with the bargain they had made with the Portuguese. But in actual living they continued to practise their own brand of religion involving the rituals of their earlier religion. They were particularly interested in the worship of Shakthi. They also worshiped Hindu goddesses such as Madurai Meenakshi Amman and Kanyakumari Bhagavathi Amman. So in order to divert the attention of the Paravas from the worship of mother goddess, Francis Xavier introduced the veneration of Mother Mary among the natives.</p><p align=justify>Francis Xavier left the pearl fishery coast in 1545 and visited Manila in the Philippines on missionary work. There he visited an Augustinian convent and was attracted by the beauty of the statue of Our Lady of Snows there.</p><p align=justify>The nuns accepted the request of Francis Xavier to send the statue as his gift to the newly-converted people of Tuticorin coast. But only after his death, the statue of Our Lady of Snows could reach Tuticorin \u2014 on June 9, 1555, by a ship named St. Helena and was placed in the church of Our Lady of Mercy (Senhora de Piedade). The coastal inhabitants developed a deep attachment to Our Lady of Snows and lovingly called her &ldquo;Panimaya Matha&rdquo; (Our Lady of Snows). The practice of mother goddess worship was thus converted into the veneration of Mother Mary.</p></body></html>";

		// The page is loaded with no base URL, so it has no base origin; relative links or images
		// added to this HTML would not resolve. The em dashes are written as Unicode escapes and
		// display correctly because loadDataWithBaseURL takes "UTF-8" as the page's charset.
		webView.loadDataWithBaseURL(null, customHtml, "text/html", "UTF-8", null);
		// The zoom setting belongs to the WebView rather than to the page, so setting it after the
		// load call still applies to the page just loaded.
		webView.getSettings().setBuiltInZoomControls(true);

		return rootView;
	}

}
