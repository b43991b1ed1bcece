/*
 * Shows a fixed privacy policy as plain text in a TextView under a toolbar titled "Privacy
 * Policy". The whole policy is one string literal built in onCreate, so changing it means editing
 * this code rather than a resource. The screen can be left in two ways: PrivacyPolicyBackListener
 * on the toolbar's navigation button, and onOptionsItemSelected, which finishes on the home item.
 */
package com.quadera.hot.videos.mate.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.quadera.hot.videos.mate.R;

public class Privacy_Policy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The privacy_policy layout must contain the toolbar_fav toolbar, the title_channel_fav
        // text view inside it, and the privacy text view looked up below.
        setContentView(R.layout.privacy_policy);


        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar_fav);
        setSupportActionBar(toolbar);
        // The title is looked up inside the toolbar, not the whole layout, so it must be a child
        // of toolbar_fav.
        TextView title=(TextView)toolbar.findViewById(R.id.title_channel_fav);
        title.setText("Privacy Policy");
        // getSupportActionBar() returns the toolbar only because setSupportActionBar ran just
        // before. If the two are swapped, it returns null and this call throws.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        toolbar.setNavigationOnClickListener(new PrivacyPolicyBackListener(this));

        TextView privacy=(TextView)findViewById(R.id.privacy);
        String privacyText="Privacy Policy\n" +
                "\n" +
                "This Privacy Policy explains our policy regarding the collection, use, disclosure and transfer of your information by ClipStream. Its services including but not limited to delivery of videos and related content via the app\u00b8 any mobile or internet connected device or otherwise (collectively the \"ClipStream Service\"). This Privacy Policy forms part and parcel of the Terms of Use for the ClipStream Services. Capitalized terms which have been used here but are undefined shall have the same meaning as attributed to them in the Terms of Use.\n" +
                "\n" +
                "The Company respects the privacy of the users of the ClipStream Services and is committed to reasonably protect it in all respects. The information about the user as collected by the Company is: (a) information supplied by users and (b) information automatically tracked while navigation (collectively referred to as Information).\n" +
                "\n" +
                "INFORMATION SUPPLIED BY USERS \n" +
                "\n" +
                "To avail certain services on the ClipStream Services, users are required to provide certain personally identifiable information for the registration process which may include:- a) your name, b) email address, c) sex, d) age,  e) password etc. The Information as supplied by the users enables us to improve the ClipStream Services and provide you the most user-friendly experience.\n" +
                "\n" +
                "Any personally identifiable information provided by you will not be considered as sensitive if it is freely available and / or accessible in the public domain. Further, any comments, messages, blogs, scribbles etc. posted/uploaded/conveyed/communicated by users on the public sections of the App becomes published content and is not considered personally identifiable information subject to this Privacy Policy.\n" +
                "\n" +
                "In case you choose to decline to submit personally identifiable information on the App, we may not be able to provide certain services on the App to you. We will make reasonable efforts to notify you of the same at the time of opening your account. In any case, we will not be liable and or responsible for the denial of certain services to you for lack of you providing the necessary personal information.\n" +
                "\n" +
                "When you register with the ClipStream Services, we contact you from time to time about updation of your personal information to provide the users such features that we believe may benefit / interest you.\n" +
                "\n" +
                "INFORMATION AUTOMATICALLY TRACKED WHILE NAVIGATION\n" +
                "\n" +
                "Information from other Sources:\n" +
                "We may receive information about you from other sources, add it to our account information and treat it in accordance with this policy. If you provide information to the platform provider or other partner, whom we provide services, your account information and order information may be passed on to us. We may obtain updated contact information from third parties in order to correct our records and fulfil the Services or to communicate with you\n" +
                "\n" +
                "Demographic and purchase information:\n" +
                "We may reference other sources of demographic and other information in order to provide you with more targeted communications and promotions. We use Google Admob ads in this app.\n" +
                "\n" +
                "LINKS TO THIRD PARTY SITES / AD-SERVERS \n" +
                "\n" +
                "The App may include links to other App. Such Apps are governed by their respective privacy policies, which are beyond our control. Once you leave our servers (you can tell where you are by checking the URL in the location bar on your browser), use of any information you provide is governed by the privacy policy of the operator of the App you are visiting. That policy may differ from ours. If you can't find the privacy policy of any of these Apps via a link from the App's homepage, you should contact the App directly for more information.\n" +
                "\n" +
                "When we present information to our advertisers -- to help them understand our audience and confirm the value of advertising on our App -- it is usually in the form of aggregated statistics on traffic to various pages / content within our App.\n" +
                "\n" +
                "We use third-party advertising companies to serve ads when you visit our App. These companies may use information (not including your name, address, email address or telephone number or other personally identifiable information) about your visits to this and other App in order to provide advertisements about goods and services of interest to you.\n" +
                "\n" +
                "We do not provide any personally identifiable information to third party App / advertisers / ad-servers without your consent.\n" +
                "\n" +
                "We uses free and public API provided for Dailymotion. We are not associated with Dailymotion. Content displayed is provided by Dailymotion users and stored by Dailymotion. It is a way of search and playing this media.\n" +
                "\n" +
                "We uses free and public API provided for Youtube. All the streamed YouTube videos are copyrighted to their publishers. It does not download YouTube videos. It does not display videos that were restricted by their publishers\n" +
                "\n" +
                "INFORMATION SHARING \n" +
                "\n" +
                "the Company shares the sensitive personal information with any third party without obtaining the prior consent of the User in the following limited circumstances:\n" +
                "\n" +
                "When it is requested or required by law or by any court or governmental agency or authority to disclose, for the purpose of verification of identity, or for the prevention, detection, investigation including cyber incidents, or for prosecution and punishment of offences. These disclosures are made in good faith and belief that such disclosure is reasonably necessary for enforcing these Terms or for complying with the applicable laws and regulations.\n" +
                "The Company proposes to share such information within its group companies and officers and employees of such group companies for the purpose of processing personal information on its behalf. We also ensure that these recipients of such information agree to process such information based on our instructions and in compliance with this Privacy Policy and any other appropriate confidentiality and security measures.\n" +
                "The Company may present information to our advertisers - to help them understand our audience and confirm the value of advertising on our App \u2013 however it is usually in the form of aggregated statistics on traffic to various pages within our App.\n" +
                "The Company may share your information regarding your activities on App or ClipStream Services with third party social App to populate your social wall that is visible to other people however you will have an option to set your privacy settings, where you can decide what you would like to share or not to share with others.\n" +
                "\n" +
                "ACCESSING AND UPDATING PERSONAL INFORMATION \n" +
                "When you use the ClipStream Services, we make good faith efforts to provide you, as and when requested by you, with access to your personal information and shall further ensure that any personal information or sensitive personal data or information found to be inaccurate or deficient shall be corrected or amended as feasible, subject to any requirement for such personal information or sensitive personal data or information to be retained by law or for legitimate business purposes. We ask individual users to identify themselves and the information requested to be accessed, corrected or removed before processing such requests, and we may decline to process requests that are unreasonably repetitive or systematic, require disproportionate technical effort, jeopardize the privacy of others, or would be extremely impractical (for instance, requests concerning information residing on backup tapes), or for which access is not otherwise required. In any case, where we provide information access and correction, we perform this service free of charge, except if doing so would require a disproportionate effort. Because of the way we maintain certain services, after you delete your information, residual copies may take a period of time before they are deleted from our active servers and may remain in our backup systems.\n" +
                "\n" +
                "INFORMATION SECURITY\n" +
                "\n" +
                "We take appropriate security measures to protect against unauthorized access to or unauthorized alteration, disclosure or destruction of data. These include internal reviews of our data collection, storage and processing practices and security measures, including appropriate encryption and physical security measures to guard against unauthorized access to systems where we store personal data. All information gathered on  ClipStream  is securely stored within the  ClipStream  controlled database. The database is stored on servers secured behind a firewall; access to the servers is password-protected and is strictly limited. However, as effective as our security measures are, no security system is impenetrable. We cannot guarantee the security of our database, nor can we guarantee that information you supply will not be intercepted while being transmitted to us over the Internet. And, of course, any information you include in a posting to the discussion areas is available to anyone with Internet access.\n" +
                "\n" +
                "We use third-party advertising companies to serve ads when you visit or use our App, mobile application or services. These companies may use information (not including your name, address, email address or telephone number) about your visits or use to particular App, mobile application or services, in order to provide advertisements about goods and services of interest to you.\n" +
                "\n" +
                "UPDATES / CHANGES \n" +
                "\n" +
                "The internet is an ever evolving medium. We may alter our privacy policy from time to time to incorporate necessary changes in technology, applicable law or any other variant. In any case, we reserve the right to change (at any point of time) the terms of this Privacy Policy or the Terms of Use. Any changes we make will be effective immediately on notice, which we may give by posting the new policy on the App. Your use of the ClipStream Services after such notice will be deemed acceptance of such changes. We may also make reasonable efforts to inform you via electronic mail. In any case, you are advised to review this Privacy Policy periodically on the App to ensure that you are aware of the latest version.\n" +
                "\n" +
                "We request you to please provide the following information in your complaint:-\n" +
                "Identification of the information provided by you\n" +
                "Clear statement as to whether the information is personal information or sensitive personal information\n" +
                "Your address, telephone number or e-mail address.\n" +
                "A statement that you have a good-faith belief that the information has been processed incorrectly or disclosed without authorization, as the case may be\n" +
                "A statement, under penalty of perjury, that the information in the notice is accurate, and that the information being complained about belongs to you.\n" +
                "You may also contact us in case you have any questions / suggestions about the Privacy Policy using the contact information mentioned above.";
        // setText shows the string as given. With no markup, the upper-case heading lines and the
        // blank lines made by "\n" pairs are the only visual structure.
        privacy.setText(privacyText);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only delegates to the superclass and adds no items of its own.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the action bar gives its Up button, which
        // setDisplayHomeAsUpEnabled turned on above.
        if(item.getItemId()== android.R.id.home)
        {
            finish();
        }

        // This is reached after finish() as well, so the superclass still sees the home item and
        // its return value is passed back.
        return super.onOptionsItemSelected(item);
    }
}
