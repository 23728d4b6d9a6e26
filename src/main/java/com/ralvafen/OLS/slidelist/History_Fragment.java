/*
 * Fragment that displays a fixed, multi-paragraph history text as HTML in a WebView with built-in
 * zoom. onCreateView inflates the layout, finds the WebView, enables JavaScript, builds the page
 * from joined string literals and loads it. Nothing else in the class touches the view afterwards.
 * The paragraphs are justified through align attributes, and the WebView's parser expands entity
 * references such as &lsquo; and &nbsp;.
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
 * Turns off lint's new-API warnings for the whole class, including those for android.app.Fragment,
 * which exists from API level 11.
 */
@SuppressLint("NewApi")
public class History_Fragment extends Fragment {
	 /**
	  * This field is set and read only in onCreateView, but it keeps a reference to the view after
	  * that method returns.
	  */
	 private WebView webView;
		
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	   Bundle savedInstanceState) {
	  // attachToRoot is false because the fragment framework adds the returned view to container
	  // itself. Passing container still lets the root's layout parameters resolve against it.
	  View rootView = inflater.inflate(R.layout.history_fragment, container,
	    false);
	  
	  // The history_fragment layout needs a view with id webView1. If it is absent, findViewById
	  // returns null and the next line throws NullPointerException.
	  webView=(WebView) rootView.findViewById( R.id.webView1 );
	  // This setting covers every page this WebView loads; the built-in page itself contains no
	  // script.
	  webView.getSettings().setJavaScriptEnabled(true);
	  
	  // Bare attribute values like align=justify and the unquoted href rely on lenient HTML
	  // parsing. The text contains the non-ASCII em dash, which needs the UTF-8 encoding passed to
	  // loadDataWithBaseURL below. The link opens an external page, so tapping it needs network
	  // access and may leave this view.
	  String customHtml = "<html><body><p align=justify><strong><a href=http://en.wikipedia.org/wiki/Our_Lady_of_Snows_Basilica>History of the shrine</a></strong></p> " +

			"<p align=justify>Punnaikayal was the headquarters of religious activities and commercial interests of the Portuguese until 1579. " +
	    "Owing to the intrusion of Nayaks, the Jesuit missionaries shifted their headquarters from Punnaikayal to Tuticorin in 1579. " +
	    "They built a church near their residence dedicated to Our Lady of Mercy where the statue of Our Lady of Snows was placed.</p>" +
	    
	    "<p align=justify>The church was consecrated by the Bishop of Cochin, Dom Henrique de Tavora on August 5, 1582. " +
	    "The first feast of Our Lady of Snows was celebrated the same day. " +
	    "The annual festival of Our Lady of Snows is celebrated on this day in the Basilica of St. Mary Major, " +
	    "situated on Mount Esquiline in Rome also.</p>" +
	    
	    "<p align=justify>After the conversion, the fisherfolk faced troubles in the hands of Vijayanagar rulers, " +
	    "the Nayaks, and their chieftains, because these rulers did not get the entire profit from the fishery coast " +
	    "after the mass conversion. The Nayaks of Madurai took control of the entire fishery coast and persecuted the " +
	    "newly-converted Christians. The Nayaks set fire to their settlements including the church of Our Lady of Mercy.</p>" +
	    
	    "<p align=justify>The natives were forced to flee to Raja Theevu or Muyal Theevu (Hare Island) along with the statue " +
	    "of Our Lady of Snows. They put up a small structure and placed the statue there. " +
	    "The Nayaks attacked the island too. So the fisherfolk carried the statue and installed it in the church of " +
	    "St. John the Baptist at Sivanthankulam near Tuticorin.</p>" +
	    
	    "<p align=justify>In 1658, the General of the Dutch army was Vancovans who defeated the Portuguese army and captured Tuticorin. " +
	    "The pearl fishery coast came under the control of the Dutch who were intolerant towards Catholics. " +
	    "They attempted to convert them to Protestantism and to transform completely the social and religious customs " +
	    "of the &lsquo;Paravas.'</p>" +
	    
	    "<p align=justify>After driving away the Catholic missionaries, the Dutch started to impart Calvinist doctrines to the Catholics in their own churches. " +
	    "Some Catholic churches were changed into schools and warehouses and Calvinist doctrines taught there. " +
	    "Children were forced to attend the school in the morning and in the evening. " +
	    "The fisherfolk wanted to protect the statue of Our Lady of Snows and it was taken to Korkai.</p>" +
	    
	    "<p align=justify>Owing to the aggressive policy of the Dutch, their trade and commerce declined.</p>" +
	    
	    "<p align=justify>They felt that without the support of the &lsquo;Paravas' they could not improve their trade and commerce. " +
	    "So, in 1699, the Dutch officials gave permission to rebuild the ruined Catholic churches in Tuticorin and in the same year " +
	    "the statue was brought back from Korkai to Tuticorin.</p> " +
	    
	    "<p align=justify>Father Vigilius Mansi, the parish priest, wished to build a beautiful church in honour of Our Lady of Snows " +
	    "because he believed that Tuticorin and the surrounding villages were saved miraculously from a heavy thunderbolt by the statue. " +
	    "However, he faced opposition from the natives as well as from the Dutch in the initial stage. " +
	    "Finally, the Dutch yielded to his wish and the foundation stone for the present shrine was laid on April 4, 1712. " +
	    "The next year, on August 5, 1713, the new church was completed and consecrated and on that day the feast " +
	    "of Our Lady of Snows was celebrated with great fervour.</p>" +
	    
	    "<p align=justify><strong>Basilica status</strong></p>" +
	    
	    "<p align=justify>The history of the shrine reveals that the feast of Our Lady of Snows was celebrated " +
	    "for the first time in 1582. As a commemoration of the 400th year of the first feast, " +
	    "the Shrine was elevated to the status of a Minor Basilica by the then Pope John Paul II. " +
	    "The Portuguese adopted the Gothic style of architecture in the shrine.</p>" +
	    
	    "<p align=justify>This architecture originated in the 12th century and lasted up to 16th century. " +
	    "Its main features are pointed arches, ribbed vaults and buttresses \u2014 all incorporated " +
	    "in the Shrine of Our Lady of Snows.</p>" +
	    
	    "<p align=justify>The annual feast of Our Lady of Snows falls on August 5. The festival begins " +
	    "on July 26 with the feast of Saints Joachim and Anne, the parents of Mary, and ends on the 11th day, " +
	    "August 5. The festival is celebrated with the same religious fervour and pomp and show as in 1582.</p>" +
	    
	    "<p align=justify>The annual festival is the festival of families in Tuticorin. The people who have " +
	    "migrated from this coast to far away places, even abroad, return to their native places. " +
	    "They join with their families and celebrate the festival together.</p>" +
	    "<p align=justify>&nbsp;</p>" +
	    "</body></html>";
	  // loadDataWithBaseURL takes the string as-is, with "UTF-8" as its charset, so a '#' or '%'
	  // in the text or the em dash does not cut off or garble the page.
	  webView.loadDataWithBaseURL(null, customHtml, "text/html", "UTF-8", null);
	  // Enables pinch zoom for the long text. WebSettings changes apply to the view as a whole, so
	  // setting this after the load still covers the loaded page.
	  webView.getSettings().setBuiltInZoomControls(true);
            // The view is returned unattached, and the fragment's container then adds it.
            return rootView;
	 }
}
