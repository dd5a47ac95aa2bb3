/*
 * Holds the English text of a privacy policy as one HTML-formatted string constant, exposed
 * through the static VALUE field for other code to display. The text marks headings with <b> tags,
 * breaks lines and paragraphs with <br/> tags, and starts list items with a middle dot. A nested
 * Companion class with one static instance sits beside the text, but it declares nothing except
 * its constructors, so all content is reached through VALUE. Nothing is computed at run time, no
 * state changes after class initialization, and no order of calls is needed.
 */
package com.synerex.eula.langs;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The androidx Keep annotation asks the build's code shrinker not to remove this class even when
 * no code reference keeps it reachable, so lookups by name still find it in a minified build.
 */
@Keep
public final class EnglishLang {

    /**
     * Every piece is a string literal joined with +, so the whole value is a compile-time constant
     * that javac folds into one literal and copies into each class that reads VALUE. A caller
     * compiled earlier keeps the old text until it is rebuilt. As one class-file constant, the
     * folded text must stay within 65535 bytes of modified UTF-8, where non-ASCII characters such
     * as the middle dot, the em dash and the curly quotes take two or three bytes each. The \n
     * after each piece only affects the raw string, because HTML parsing treats newlines as plain
     * whitespace.
     */
    public static final String VALUE =
      "Last updated: June 28, 2022<br/><br/>\n" +
      "This Privacy Policy describes Our policies and procedures on the collection, use and disclosure of Your information when You use the Service and tells You about Your privacy rights and how the law protects You.<br/><br/>\n" +
      "We use Your Personal data to provide and improve the Service. By using the Service, You agree to the collection and use of information in accordance with this Privacy Policy.<br/><br/>\n" +
      "<b>Interpretation and Definitions</b><br/><br/>\n" +
      "<b>Interpretation</b><br/><br/>\n" +
      "The words of which the initial letter is capitalized have meanings defined under the following conditions.<br/><br/>\n" +
      "The following definitions shall have the same meaning regardless of whether they appear in singular or in plural.<br/><br/>\n" +
      "<b>Definitions</b><br/><br/>\n" +
      "For the purposes of this Privacy Policy:<br/><br/>\n" +
      "· <b>You</b> means the individual accessing or using the Service, or the company, or other legal entity on behalf of which such individual is accessing or using the Service, as applicable.<br/>\n" +
      "· Under GDPR (General Data Protection Regulation), You can be referred to as the Data Subject or as the User as you are the individual using the Service.<br/>\n" +
      "· <b>Company</b> (referred to as either \"the Company\", \"We\", \"Us\" or \"Our\" in this Agreement) refers to Acme Health, Inc., 100 Sample Street Suite 100 Anytown, ST 00000, USA.<br/>\n" +
      "· For the purpose of the GDPR, the Company is the Data Controller.<br/>\n" +
      "· <b>Health Research Study</b>, A research study involving human volunteers (also called participants) that is intended to add to medical knowledge.<br/>\n" +
      "· <b>Health Data</b> means blood pressure data related to your systolic, diastolic, pulse rate and weight with date and time measurements were taken and associated tags, such as \"Before Breakfast\" or \"After Medication\". Health Data also covers ECG data, which is optional to be synced into the Application.<br/>\n" +
      "· <b>Application</b> means the software program provided by the Company downloaded by You on any electronic device, named SmartBP<br/>\n" +
      "· <b>Affiliate</b> means an entity that controls, is controlled by or is under common control with a party, where \"control\" means ownership of 50% or more of the shares, equity interest or other securities entitled to vote for election of directors or other managing authority.<br/>\n" +
      "· <b>Account</b> means a unique account created for You to access our Service or parts of our Service.<br/>\n" +
      "· <b>Service</b> refers to the Application.<br/>\n" +
      "· <b>Country</b> refers to: Minnesota, United States<br/>\n" +
      "· <b>Service Provider</b> means any natural or legal person who processes the data on behalf of the Company. It refers to third-party companies or individuals employed by the Company to facilitate the Service, to provide the Service on behalf of the Company, to perform services related to the Service or to assist the Company in analyzing how the Service is used.<br/>\n" +
      "· For the purpose of the GDPR, Service Providers are considered Data Processors.<br/>\n" +
      "· <b>Third-party Social Media Service</b> refers to any website or any social network website through which a User can log in or create an account to use the Service.<br/>\n" +
      "· <b>Facebook Fan Page</b> is a public profile named Acme Health specifically created by the Company on the Facebook social network, accessible from https://fanpage.example/AcmeHealth <br/>\n" +
      "· <b>Personal Data</b> is any information that relates to an identified or identifiable individual.<br/>\n" +
      "· For the purposes for GDPR, Personal Data means any information relating to You such as a name, an identification number, location data, online identifier or to one or more factors specific to the physical, physiological, genetic, mental, economic, cultural or social identity.<br/>\n" +
      "· For the purposes of the CCPA, Personal Data means any information that identifies, relates to, describes or is capable of being associated with, or could reasonably be linked, directly or indirectly, with You.<br/>\n" +
      "· <b>Device</b> means any device that can access the Service such as a computer, a cellphone, watch or a digital tablet.<br/>\n" +
      "· <b>Usage Data</b> refers to data collected automatically, either generated by the use of the Service or from the Service infrastructure itself (for example, the duration of a page visit).<br/>\n" +
      "· <b>Data Controller</b>, for the purposes of the GDPR (General Data Protection Regulation), refers to the Company as the legal person which alone or jointly with others determines the purposes and means of the processing of Personal Data.<br/>\n" +
      "· <b>Do Not Track</b> (DNT) is a concept that has been promoted by US regulatory authorities, in particular the U.S. Federal Trade Commission (FTC), for the Internet industry to develop and implement a mechanism for allowing internet users to control the tracking of their online activities across websites.<br/>\n" +
      "· <b>Business</b>, for the purpose of the CCPA (California Consumer Privacy Act), refers to the Company as the legal entity that collects Consumers' personal information and determines the purposes and means of the processing of Consumers' personal information, or on behalf of which such information is collected and that alone, or jointly with others, determines the purposes and means of the processing of consumers' personal information, that does business in the State of California.<br/>\n" +
      "· <b>Consumer</b>, for the purpose of the CCPA (California Consumer Privacy Act), means a natural person who is a California resident. A resident, as defined in the law, includes (1) every individual who is in the USA for other than a temporary or transitory purpose, and (2) every individual who is domiciled in the USA who is outside the USA for a temporary or transitory purpose.<br/>\n" +
      "· <b>Sale</b>, for the purpose of the CCPA (California Consumer Privacy Act), means selling, renting, releasing, disclosing, disseminating, making available, transferring, or otherwise communicating orally, in writing, or by electronic or other means, a Consumer's Personal information to another business or a third party for monetary or other valuable consideration.<br/><br/>\n" +
      "<b>Collecting and Using Your Personal Data</b><br/><br/>\n" +
      "<b>Types of Data Collected</b><br/><br/>\n" +
      "<b>Personal Data</b><br/><br/>\n" +
      "While using Our Service, We may ask You to provide Us with certain personally identifiable information that can be used to contact or identify You. Personally identifiable information may include, but is not limited to:<br/><br/>\n" +
      "· Email address<br/>\n" +
      "· First name and last name<br/>\n" +
      "· Usage Data<br/><br/>\n" +
      "<b>Usage Data</b><br/><br/>\n" +
      "Usage Data is collected automatically when using the Service.<br/><br/>\n" +
      "Usage Data may include information such as Your Device's Internet Protocol address (e.g. IP address), browser type, browser version, the pages of our Service that You visit, the time and date of Your visit, the time spent on those pages, unique device identifiers and other diagnostic data.<br/><br/>\n" +
      "When You access the Service by or through a mobile device, We may collect certain information automatically, including, but not limited to, the type of mobile device You use, Your mobile device unique ID, the IP address of Your mobile device, Your mobile operating system, the type of mobile Internet browser You use, unique device identifiers and other diagnostic data.<br/><br/>\n" +
      "We may also collect information that Your browser sends whenever You visit our Service or when You access the Service by or through a mobile device.<br/><br/>\n" +
      "Usage Data may also include information that qualifies you to participate in Health Research Studies.<br/><br/>\n" +
      "<b>Health Research Studies</b><br/><br/>\n" +
      "We may partner with Academic Institutions or other Research Centers to help them recruit you for Health Research Studies. We may use Your Usage Data to determine if you qualify for a study but You decide if you would like to participate in the study or not. To enroll in any Studies, you must first review and sign an informed consent and authorization form (if applicable) (\"Informed Consent\") for the Study. By using our Application, you consent to the collection, use, and sharing of your information as described in this Privacy Policy and as outlined in the Informed Consent. To the extent anything in this Privacy Policy conflicts with the Informed Consent, the terms of the Informed Consent will control.<br/><br/>\n" +
      "<b>Information Collected for Health Research Studies</b><br/><br/>\n" +
      "When you download our Application, below are examples of the categories of information (which may include some personal information) that may be collected from or about You through Our Application (\"Study Data\"). The specific categories of information that will be collected about You as part of a Health Research Study will be described in the Informed Consent. We use the below information to qualify You for a Health Research Study but the data exchange of the Health Research Study itself is between You and the Researcher. This means that while the Researcher may be able to identify You individually (for example, to compensate You for the study with a gift card), We will only know a total count of number of people who successfully enrolled in the study and analytics around it (For example, number of times We prompted qualified users to participate in the study). Again, even if We show You a banner within the App to participate in the study, You decide if you would like to participate in the study or not. We will never share your health data without your formal consent.<br/><br/>\n" +
      "· <b>Contact information</b> such as your name, email address, and phone number.<br/>\n" +
      "· <b>Demographic information</b>, such as your age, gender, state of residence, and race.<br/>\n" +
      "· <b>Medical history and information</b>, such as your blood pressure, pulse rate, weight, BMI, prior medical diagnosis and testing (e.g., Hypertension), current and previous use of certain medications (e.g., blood pressure medications), certain family history (e.g., history of atrial fibrillation) and health habits (e.g., smoking). This information may be collected through in-app surveys or other health surveys that you may be asked to complete.<br/>\n" +
      "· <b>Technical data</b>, which in many cases is non-personal information, i.e., data in a form that does not, on its own, permit direct association with any specific individual. Technical data includes, for example, information about your app usage (e.g., when an App was first launched), app version and installation ID, device identifier, and technical data about your device, such as operating system and model.<br/>\n" +
      "· <b>Adverse event information</b>, such as a concern, adverse event, or other reportable matter arising in a Study.<br/>\n" +
      "· <b>Other information</b>, if any, described in the Informed Consent.<br/>\n" +
      "\n" +
      "<b>Health Data</b><br/><br/>\n" +
      "We offer an optional premium paid service (\"SmartBP Cloud Sync\") that allows You to back up your Health Data outside your Device and allows you to access this Health Data on multiple devices, including iOS phones, tablets and Android devices. We do not sell your Health Data. By using our Application, you consent to the collection, use, and sharing of your information as described in this Privacy Policy.<br/><br/>\n" +
      "<b>Information Collected for SmartBP Cloud Sync</b><br/><br/>\n" +
      "When you download our Application, below are examples of the categories of information (which may include some personal information) that may be collected from or about You through Our Application.<br/><br/>\n" +
      "· <b>Contact information</b> such as your name, email address, and phone number. This information is used for registering your account on SmartBP Cloud Sync service.<br/>\n" +
      "· <b>Health Data</b> such as blood pressure, pulse rate, weight, BMI, with date and time measurements were taken and associated tags, such as \"Before Breakfast\" or \"After Medication\". Health Data also covers ECG data, which is optional to be synced into the Application. This information will be stored by our service outside the app and can be accessed on any other mobile devices through your SmartBP Cloud Sync account.<br/>\n" +
      "· <b>Technical data</b>, which in many cases is non-personal information, i.e., data in a form that does not, on its own, permit direct association with any specific individual. Technical data includes, for example, information about your app usage (e.g., when an App was first launched), app version and installation ID, device identifier, and technical data about your device, such as operating system and model.<br/>\n" +
      "<b>Security of Your Health Data</b><br/><br/>\n" +
      "We have implemented reasonable precautions to protect the information we collect from loss, misuse, and unauthorized access, disclosure, alteration, and destruction. Please be aware that despite our best efforts, no data security measures can guarantee security.<br/>\n" +
      "You should take steps to protect against unauthorized access to your password, phone, and computer by, among other things, signing off after using a shared computer, choosing a robust password that nobody else knows or can easily guess, and keeping your log-in and password private. We are not responsible for any lost, stolen, or compromised passwords or for any activity on your account via unauthorized password activity.<br/>\n" +
      "<b>Other Information Collected while Using the Application</b><br/>\n" +
      "While using Our Application, in order to provide features of Our Application, We may collect, with your prior permission:<br/>\n" +
      "· <b>Contact information</b> such as your name, email address, and phone number.<br/><br/>\n" +
      "We use this information to provide features of Our Service, to improve and customize Our Service. For example, we may publish within the app or through push-notification a survey link for better understanding a potential new feature, idea or a new Application idea. The information, for example, your response to the survey, may be uploaded to the Company's servers and/or a Service Provider's server or it be simply stored on Your device.<br/><br/>\n" +
      "<b>Use of Your Personal Data</b><br/><br/>\n" +
      "The Company may use Personal Data for the following purposes:<br/><br/>\n" +
      "· <b>To provide and maintain our Service</b>, including to monitor the usage of our Service.<br/>\n" +
      "· <b>To manage Your Account</b>: to manage Your registration as a user of the Service. The Personal Data You provide can give You access to different functionalities of the Service that are available to You as a registered user.<br/>\n" +
      "· <b>For the performance of a contract</b>: the development, compliance and undertaking of the purchase contract for the products, items or services You have purchased or of any other contract with Us through the Service.<br/>\n" +
      "· <b>To contact You</b>: To contact You by email, telephone calls, SMS, or other equivalent forms of electronic communication, such as a mobile application's push notifications regarding updates or informative communications related to the functionalities, products or contracted services, including the security updates, when necessary or reasonable for their implementation. We may contact you with surveys or other messages related to the Health Research Studies through in-app notifications, email, or otherwise.<br/>\n" +
      "· <b>To provide You</b> with news, special offers and general information about other goods, services and events which we offer that are similar to those that you have already purchased or enquired about unless You have opted not to receive such information.<br/>\n" +
      "· <b>To manage Your requests</b>: To attend and manage Your requests to Us.<br/>\n" +
      "· <b>To enroll you in a Health Research Study</b>, including determining your eligibility for participation in the Study.<br/>\n" +
      "· <b>To conduct</b>, support and issue research findings and related reports for a Health Research Study that You agreed to participate in.<br/>\n" +
      "· <b>To develop</b> health-related products and improvement activities.<br/><br/>\n" +
      "We may share your personal information in the following situations:<br/>\n" +
      "· <b>With Service Providers:</b> We may share Your personal information with Service Providers to monitor and analyze the use of our Service, to show advertisements to You to help support and maintain Our Service, to advertise on third party websites to You after You visited our Service, for payment processing, to contact You.<br/>\n" +
      "· <b>For Business transfers:</b> We may share or transfer Your personal information in connection with, or during negotiations of, any merger, sale of Company assets, financing, or acquisition of all or a portion of our business to another company.<br/>\n" +
      "· <b>With Affiliates:</b> We may share Your information with Our affiliates, in which case we will require those affiliates to honor this Privacy Policy. Affiliates include Our parent company and any other subsidiaries, joint venture partners or other companies that We control or that are under common control with Us.<br/>\n" +
      "· <b>With Business partners:</b> We may share Your information with Our business partners to offer You certain products, services or promotions.<br/><br/>\n" +
      "· <b>With other users:</b> when You share personal information or otherwise interact in the public areas with other users, such information may be viewed by all users and may be publicly distributed outside. If You interact with other users or register through a Third-Party Social Media Service, Your contacts on the Third-Party Social Media Service may see Your name, profile, pictures and description of Your activity. Similarly, other users will be able to view descriptions of Your activity, communicate with You and view Your profile.<br/><br/>\n" +
      "<b>Retention of Your Personal Data</b><br/><br/>\n" +
      "The Company will retain Your Personal Data only for as long as is necessary for the purposes set out in this Privacy Policy. We will retain and use Your Personal Data to the extent necessary to comply with our legal obligations (for example, if we are required to retain your data to comply with applicable laws), resolve disputes, and enforce our legal agreements and policies.<br/><br/>\n" +
      "The Company will also retain Usage Data for internal analysis purposes. Usage Data is generally retained for a shorter period of time, except when this data is used to strengthen the security or to improve the functionality of Our Service, or We are legally obligated to retain this data for longer time periods.<br/><br/>\n" +
      "<b>Transfer of Your Personal Data</b><br/><br/>\n" +
      "Your information, including Personal Data, is processed at the Company's operating offices and in any other places where the parties involved in the processing are located. It means that this information may be transferred to — and maintained on — computers located outside of Your state, province, country or other governmental jurisdiction where the data protection laws may differ than those from Your jurisdiction.<br/><br/>\n" +
      "Your consent to this Privacy Policy followed by Your submission of such information represents Your agreement to that transfer.<br/><br/>\n" +
      "The Company will take all steps reasonably necessary to ensure that Your data is treated securely and in accordance with this Privacy Policy and no transfer of Your Personal Data will take place to an organization or a country unless there are adequate controls in place including the security of Your data and other personal information.<br/><br/>\n" +
      "<b>Disclosure of Your Personal Data</b><br/><br/>\n" +
      "<b>Business Transactions</b><br/><br/>\n" +
      "If the Company is involved in a merger, acquisition or asset sale, Your Personal Data may be transferred. We will provide notice before Your Personal Data is transferred and becomes subject to a different Privacy Policy.<br/><br/>\n" +
      "<b>Law enforcement</b><br/><br/>\n" +
      "Under certain circumstances, the Company may be required to disclose Your Personal Data if required to do so by law or in response to valid requests by public authorities (e.g. a court or a government agency).<br/><br/>\n" +
      "<b>Other legal requirements</b><br/><br/>\n" +
      "The Company may disclose Your Personal Data in the good faith belief that such action is necessary to:<br/><br/>\n" +
      "· Comply with a legal obligation<br/>\n" +
      "· Protect and defend the rights or property of the Company<br/>\n" +
      "· Prevent or investigate possible wrongdoing in connection with the Service<br/>\n" +
      "· Protect the personal safety of Users of the Service or the public<br/>\n" +
      "· Protect against legal liability<br/><br/>\n" +
      "<b>Security of Your Personal Data</b><br/><br/>\n" +
      "The security of Your Personal Data is important to Us, but remember that no method of transmission over the Internet, or method of electronic storage is 100% secure. While We strive to use commercially acceptable means to protect Your Personal Data, We cannot guarantee its absolute security.<br/><br/>\n" +
      "<b>Detailed Information on the Processing of Your Personal Data</b><br/><br/>\n" +
      "Service Providers have access to Your Personal Data only to perform their tasks on Our behalf and are obligated not to disclose or use it for any other purpose.<br/><br/>\n" +
      "<b>Cloud Data Services</b><br/><br/>\n" +
      "You have an option to avail our optional premium SmartBP Cloud services that requires a subscription. This service will allow you to store your data on our cloud service and access it on multiple devices.<br/><br/>\n" +
      "<b>Amazon Web Services (AWS)</b><br/><br/>\n" +
      "· AWS is provided by Amazon<br/>\n" +
      "· If you have stored any data on AWS, You can delete your data anytime on your own from the SmartBP app <br/>\n" +
      "· For more information on how AWS uses the collected information, please visit: https://aws.amazon.com/privacy/ <br/><br/>\n" +
      "<b>File Sharing Services</b><br/><br/>\n" +
      "You have an option to avail our optional premium SmartBP file sharing services that requires a subscription. This service will allow you to share Your data with Your Dropbox or Google Drive account.<br/><br/>\n" +
      "<b>Google Drive</b><br/><br/>\n" +
      "· Google Drive is provided by Google <br/>\n" +
      "· If you decide to share your data on Your Google Drive account, your data will be processed as per Google's data processing policy <br/>\n" +
      "· For more information on how Google may use your collected information, please visit: https://policies.google.com/privacy <br/><br/>\n" +
      "<b>Dropbox</b><br/><br/>\n" +
      "· Dropbox is a file hosting service operated by Dropbox, Inc. <br/>\n" +
      "· If you decide to share your data on Your Dropbox account, your data will be processed as per Dropbox's data processing policy <br/>\n" +
      "· For more information on how Dropbox may use your collected information, please visit: https://policies.google.com/privacy <br/><br/>\n" +
      "<b>Compliance</b><br/><br/>\n" +
      "We use the following service providers to help us monitor compliance to HIPAA and GDPR<br/><br/>\n" +
      "· <b>Vanta:</b> We use Vanta to help us streamline our HIPAA and GDPR compliance. Their privacy policy can be viewed here: https://www.vanta.com/privacy <br/>\n" +
      "· <b>GDPR Local:</b> We use GDPR Local as our representatives in the EU and UK. Their privacy policy can be viewed here: https://gdprlocal.com/privacy-statement/# <br/>\n" +
      "· <b>Termly:</b> We use Termly for our website cookie consent. Their privacy policy can be viewed here: https://termly.io/our-privacy-policy/ <br/><br/>\n" +
      "<b>Analytics</b><br/><br/>\n" +
      "We may use third-party Service providers to monitor and analyze the use of our Service.<br/><br/>\n" +
      "<b>Google Analytics</b><br/><br/>\n" +
      "· Google Analytics is a web analytics service offered by Google that tracks and reports website traffic. Google uses the data collected to track and monitor the use of our Service. This data is shared with other Google services. Google may use the collected data to contextualise and personalise the ads of its own advertising network.<br/>\n" +
      "· You may opt-out of certain Google Analytics features through your mobile device settings, such as your device advertising settings or by following the instructions provided by Google in their Privacy Policy: https://policies.google.com/privacy?hl=en <br/>\n" +
      "· For more information on the privacy practices of Google, please visit the Google Privacy & Terms web page: https://policies.google.com/privacy?hl=en  <br/><br/>\n" +
      "<b>Firebase</b><br/><br/>\n" +
      "· Firebase is an analytics service provided by Google Inc.<br/>\n" +
      "· You may opt-out of certain Firebase features through your mobile device settings, such as your device advertising settings or by following the instructions provided by Google in their Privacy Policy: https://policies.google.com/privacy?hl=en <br/>\n" +
      "· We also encourage you to review the Google's policy for safeguarding your data: https://support.google.com/analytics/answer/6004245. <br/>\n" +
      "· For more information on what type of information Firebase collects, please visit the Google Privacy & Terms web page: https://policies.google.com/privacy?hl=en <br/><br/>\n" +
      "<b>Flurry Analytics</b><br/><br/>\n" +
      "· Flurry Analytics service is provided by Yahoo! Inc.<br/>\n" +
      "· You can opt-out from Flurry Analytics service to prevent Flurry Analytics from using and sharing your information by visiting the Flurry's Opt-out page: https://developer.yahoo.com/flurry/end-user-opt-out/  <br/>\n" +
      "· For more information on the privacy practices and policies of Yahoo!, please visit their Privacy Policy page: https://policies.yahoo.com/xa/en/yahoo/privacy/index.htm <br/><br/>\n" +
      "<b>Advertising</b><br/><br/>\n" +
      "We may use Service providers to show advertisements to You to help support and maintain Our Service.<br/><br/>\n" +
      "<b>Google AdSense & DoubleClick Cookie</b><br/><br/>\n" +
      "· Google, as a third party vendor, uses cookies to serve ads on our Service. Google's use of the DoubleClick cookie enables it and its partners to serve ads to our users based on their visit to our Service or other websites on the Internet.<br/>\n" +
      "· You may opt out of the use of the DoubleClick Cookie for interest-based advertising by visiting the Google Ads Settings web page:  http://www.google.com/ads/preferences/  <br/><br/>\n" +
      "<b>AdMob by Google</b><br/><br/>\n" +
      "· AdMob by Google is provided by Google Inc.<br/>\n" +
      "· You can opt-out from the AdMob by Google service by following the instructions described by Google:  https://support.google.com/ads/answer/2662922?hl=en <br/>\n" +
      "· For more information on how Google uses the collected information, please visit the \"How Google uses data when you use our partners' sites or app\" page: https://policies.google.com/technologies/partner-sites  or visit the Privacy Policy of Google:  https://policies.google.com/privacy <br/><br/>\n" +
      "<b>Facebook Pixel</b><br/><br/>\n" +
      "· Facebook Pixel is a piece of code that is embedded on our website to help us track conversions and serve ads to relevant audiences <br/>\n" +
      "· You may opt out when you visit our website by declining the cookie consent banner. <br/><br/>\n" +
      "<b>Email Marketing</b><br/><br/>\n" +
      "We may use Your Personal Data to contact You with newsletters, marketing or promotional materials and other information that may be of interest to You. You may opt-out of receiving any, or all, of these communications from Us by following the unsubscribe link or instructions provided in any email We send or by contacting Us.<br/><br/>\n" +
      "We may use Email Marketing Service Providers to manage and send emails to You.<br/><br/>\n" +
      "<b>Email Marketing by MailChimp</b><br/><br/>\n" +
      "· Mailchimp is provided by Intuit <br/>\n" +
      "· You can opt-out of our emails by clicking on the unsubscribe link <br/>\n" +
      "· For more information on how Mailchimp uses the collected information, please visit: https://mailchimp.com/legal/ <br/><br/>\n" +
      "<b>Customer and Technical Support Services</b><br/><br/>\n" +
      "We use the following services to provide customer and technical support.<br/><br/>\n" +
      "<b>Gmail/Google Workspace</b><br/><br/>\n" +
      "· Gmail is provided by Google <br/>\n" +
      "· We use Gmail to communicate with you through email <br/>\n" +
      "· For more information on how Google uses the collected information, please visit: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
      "<b>Webflow</b><br/><br/>\n" +
      "· Our website is built on and hosted by Webflow <br/>\n" +
      "· We use our website mainly to provide educational content, learn about our product and services, FAQ, contact forms for support and links to download our app. <br/>\n" +
      "· For more information on how Webflow uses the collected information, please visit: https://webflow.com/legal/privacy <br/><br/>\n" +
      "<b>Trello</b><br/><br/>\n" +
      "· Trello is provided by Atlassian <br/>\n" +
      "· We use Trello for project management activities and may share your requests for new features or issues here. <br/>\n" +
      "· For more information on how Webflow uses the collected information, please visit: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
      "<b>JIRA</b><br/><br/>\n" +
      "· JIRA is provided by Atlassian <br/>\n" +
      "· We use JIRA for tracking issues and planning our sprints and may share your requests for new features or issues here. <br/>\n" +
      "· For more information on how Webflow uses the collected information, please visit: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
      "<b>Slack</b><br/><br/>\n" +
      "· Slack is provided by Salesforce <br/>\n" +
      "· We use Slack for our team messaging communications and may share your requests for new features or issues here. <br/>\n" +
      "· For more information on how Webflow uses the collected information, please visit: https://slack.com/trust/privacy/privacy-policy <br/><br/>\n" +
      "<b>Google Translate</b><br/><br/>\n" +
      "· Google Translate is a translation software service provided by Google <br/>\n" +
      "· To provide technical and customer support for our non english speaking users, we use google translate. <br/>\n" +
      "· For more information on how Google uses the collected information, please visit: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
      "<b>Weglot</b><br/><br/>\n" +
      "· Weglot is a website language translation software service <br/>\n" +
      "· We use Weglot on our website to provide multilingual support. <br/>\n" +
      "· For more information on how Weglot uses the collected information, please visit: https://weglot.com/privacy/ <br/><br/>\n" +
      "<b>Google Meet</b><br/><br/>\n" +
      "· Google Meet is a video conferencing software provided by Google <br/>\n" +
      "· We use Google Meet for team meetings and may discuss Your requested features or issues here <br/>\n" +
      "· For more information on how Google uses the collected information, please visit: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
      "<b>Payments</b><br/><br/>\n" +
      "We may provide paid products and/or services within the Service. In that case, we may use third-party services for payment processing (e.g. payment processors).<br/><br/>\n" +
      "We will not store or collect Your payment card details. That information is provided directly to Our third-party payment processors whose use of Your personal information is governed by their Privacy Policy. These payment processors adhere to the standards set by PCI-DSS as managed by the PCI Security Standards Council, which is a joint effort of brands like Visa, Mastercard, American Express and Discover. PCI-DSS requirements help ensure the secure handling of payment information.<br/><br/>\n" +
      "· <b>Apple Store In-App Payments</b>. Their Privacy Policy can be viewed at  https://www.apple.com/legal/privacy/en-ww/ <br/>\n" +
      "· <b>Google Play In-App Payments</b>. Their Privacy Policy can be viewed at  https://www.google.com/policies/privacy/ <br/>\n" +
      "<b>GDPR Privacy </b><br/><br/>\n" +
      "<b>Legal Basis for Processing Personal Data under GDPR</b><br/><br/>\n" +
      "We may process Personal Data under the following conditions:<br/><br/>\n" +
      "· <b>Consent:</b> You have given Your consent for processing Personal Data for one or more specific purposes.<br/>\n" +
      "· <b>Performance of a contract:</b> Provision of Personal Data is necessary for the performance of an agreement with You and/or for any pre-contractual obligations thereof.<br/>\n" +
      "· <b>Legal obligations:</b> Processing Personal Data is necessary for compliance with a legal obligation to which the Company is subject.<br/>\n" +
      "· <b>Vital interests:</b> Processing Personal Data is necessary in order to protect Your vital interests or of another natural person.<br/>\n" +
      "· <b>Public interests:</b> Processing Personal Data is related to a task that is carried out in the public interest or in the exercise of official authority vested in the Company.<br/>\n" +
      "· <b>Legitimate interests:</b> Processing Personal Data is necessary for the purposes of the legitimate interests pursued by the Company.<br/><br/>\n" +
      "In any case, the Company will gladly help to clarify the specific legal basis that applies to the processing, and in particular whether the provision of Personal Data is a statutory or contractual requirement, or a requirement necessary to enter into a contract.<br/><br/>\n" +
      "<b>Your Rights under the GDPR</b><br/><br/>\n" +
      "The Company undertakes to respect the confidentiality of Your Personal Data and to guarantee You can exercise Your rights.<br/><br/>\n" +
      "You have the right under this Privacy Policy, and by law if You are within the EU, to:<br/><br/>\n" +
      "· <b>Request access to Your Personal Data</b>. The right to access, update or delete the information We have on You. Whenever made possible, you can access, update or request deletion of Your Personal Data directly within Your account settings section. If you are unable to perform these actions yourself, please contact Us to assist You. This also enables You to receive a copy of the Personal Data We hold about You.<br/>\n" +
      "· <b>Request correction of the Personal Data that We hold about You.</b> You have the right to to have any incomplete or inaccurate information We hold about You corrected.<br/>\n" +
      "· <b>Object to processing of Your Personal Data.</b> This right exists where We are relying on a legitimate interest as the legal basis for Our processing and there is something about Your particular situation, which makes You want to object to our processing of Your Personal Data on this ground. You also have the right to object where We are processing Your Personal Data for direct marketing purposes.<br/>\n" +
      "· <b>Request erasure of Your Personal Data.</b> You have the right to ask Us to delete or remove Personal Data when there is no good reason for Us to continue processing it.<br/>\n" +
      "· <b>Request the transfer of Your Personal Data.</b> We will provide to You, or to a third-party You have chosen, Your Personal Data in a structured, commonly used, machine-readable format. Please note that this right only applies to automated information which You initially provided consent for Us to use or where We used the information to perform a contract with You.<br/>\n" +
      "· <b>Withdraw Your consent.</b> You have the right to withdraw Your consent on using your Personal Data. If You withdraw Your consent, We may not be able to provide You with access to certain specific functionalities of the Service.<br/><br/>\n" +
      "<b>Exercising of Your GDPR Data Protection Rights</b><br/><br/>\n" +
      "You may exercise Your rights of access, rectification, cancellation and opposition by contacting Us. Please note that we may ask You to verify Your identity before responding to such requests. If You make a request, We will try our best to respond to You as soon as possible.<br/><br/>\n" +
      "You have the right to complain to a Data Protection Authority about Our collection and use of Your Personal Data. For more information, if You are in the European Economic Area (EEA), please contact Your local data protection authority in the EEA.<br/><br/>\n" +
      "<b>GDPR local contacts</b><br/><br/>\n" +
      "<b>EU contact</b><br/><br/>\n" +
      "· <b>Company name:</b> Instant EU GDPR Representative Ltd <br/>\n" +
      "· <b>Address:</b> Office 2 12A Lower Main Street, Lucan Co. Dublin K78 X5P8 Ireland <br/>\n" +
      "· <b>Name:</b> Jane Doe <br/>\n" +
      "· <b>Email:</b> representative@privacy-rep.example <br/>\n" +
      "· <b>Tel:</b> + 000 00 000 001 <br/><br/>\n" +
      "<b>UK contact</b><br/><br/>\n" +
      "· <b>Company name:</b> GDPR Local Ltd <br/>\n" +
      "· <b>Address:</b> GDPR Local Ltd 1st Floor Front Suite 27-29 North Street, Brighton England BN1 1EB <br/>\n" +
      "· <b>Name:</b> Jane Doe <br/>\n" +
      "· <b>Email:</b> representative@privacy-rep.example <br/>\n" +
      "· <b>Tel:</b> + 000 000 000 002 <br/><br/>\n" +
      "<b>Facebook Fan Page</b><br/><br/>\n" +
      "<b>Data Controller for the Facebook Fan Page</b><br/><br/>\n" +
      "The Company is the Data Controller of Your Personal Data collected while using the Service. As operator of the Facebook Fan Page ( https://fanpage.example/AcmeHealth ), the Company and the operator of the social network Facebook are Joint Controllers.<br/><br/>\n" +
      "The Company has entered into agreements with Facebook that define the terms for use of the Facebook Fan Page, among other things. These terms are mostly based on the Facebook Terms of Service:  https://www.facebook.com/terms.php <br/><br/>\n" +
      "Visit the Facebook Privacy Policy  https://www.facebook.com/policy.php  for more information about how Facebook manages Personal data or contact Facebook online, or by mail: Facebook, Inc. ATTN, Privacy Operations, 1601 Willow Road, Menlo Park, CA 94025, United States.<br/><br/>\n" +
      "<b>Facebook Insights</b><br/><br/>\n" +
      "We use the Facebook Insights function in connection with the operation of the Facebook Fan Page and on the basis of the GDPR, in order to obtain anonymized statistical data about Our users.<br/><br/>\n" +
      "For this purpose, Facebook places a Cookie on the device of the user visiting Our Facebook Fan Page. Each Cookie contains a unique identifier code and remains active for a period of two years, except when it is deleted before the end of this period.<br/><br/>\n" +
      "Facebook receives, records and processes the information stored in the Cookie, especially when the user visits the Facebook services, services that are provided by other members of the Facebook Fan Page and services by other companies that use Facebook services.<br/><br/>\n" +
      "For more information on the privacy practices of Facebook, please visit Facebook Privacy Policy here:  https://www.facebook.com/full_data_use_policy  <br/><br/>\n" +
      "<b>CCPA Privacy </b><br/><br/>\n" +
      "<b>Your Rights under the CCPA</b><br/><br/>\n" +
      "Under this Privacy Policy, and by law if You are a resident of California, You have the following rights:<br/><br/>\n" +
      "· <b>The right to notice.</b> You must be properly notified which categories of Personal Data are being collected and the purposes for which the Personal Data is being used.<br/>\n" +
      "· <b>The right to access / the right to request.</b> The CCPA permits You to request and obtain from the Company information regarding the disclosure of Your Personal Data that has been collected in the past 12 months by the Company or its subsidiaries to a third-party for the third party's direct marketing purposes.<br/>\n" +
      "· <b>The right to say no to the sale of Personal Data. </b> You also have the right to ask the Company not to sell Your Personal Data to third parties. You can submit such a request by visiting our “Do Not Sell My Personal Information“ section or web page.<br/>\n" +
      "· <b>The right to know about Your Personal Data.</b> You have the right to request and obtain from the Company information regarding the disclosure of the following:<br/>\n" +
      "· The categories of Personal Data collected<br/>\n" +
      "· The sources from which the Personal Data was collected<br/>\n" +
      "· The business or commercial purpose for collecting or selling the Personal Data<br/>\n" +
      "· Categories of third parties with whom We share Personal Data<br/>\n" +
      "· The specific pieces of Personal Data we collected about You<br/>\n" +
      "· <b>The right to delete Personal Data.</b> You also have the right to request the deletion of Your Personal Data that have been collected in the past 12 months.<br/>\n" +
      "· <b>The right not to be discriminated against.</b> You have the right not to be discriminated against for exercising any of Your Consumer's rights, including by:<br/>\n" +
      "· Denying goods or services to You<br/>\n" +
      "· Charging different prices or rates for goods or services, including the use of discounts or other benefits or imposing penalties<br/>\n" +
      "· Providing a different level or quality of goods or services to You<br/>\n" +
      "· Suggesting that You will receive a different price or rate for goods or services or a different level or quality of goods or services.<br/><br/>\n" +
      "<b> Exercising Your CCPA Data Protection Rights</b><br/><br/>\n" +
      "In order to exercise any of Your rights under the CCPA, and if you are a California resident, You can email or call us or visit our \"Do Not Sell My Personal Information\" section or web page.<br/><br/>\n" +
      "The Company will disclose and deliver the required information free of charge within 45 days of receiving Your verifiable request. The time period to provide the required information may be extended once by an additional 45 days when reasonable necessary and with prior notice.<br/><br/>\n" +
      "<b>Do Not Sell My Personal Information</b><br/><br/>\n" +
      "We do not sell personal information. However, the Service Providers we partner with (for example, our advertising partners) may use technology on the Service that \"sells\" personal information as defined by the CCPA law.<br/><br/>\n" +
      "If you wish to opt out of the use of your personal information for interest-based advertising purposes and these potential sales as defined under CCPA law, you may do so by following the instructions below.<br/><br/>\n" +
      "Please note that any opt out is specific to the browser You use. You may need to opt out on every browser that you use.<br/><br/>\n" +
      "<b>Website</b><br/><br/>\n" +
      "You can opt out of receiving ads that are personalized as served by our Service Providers by following instructions presented on their Service.<br/><br/>\n" +
      "<b>Mobile Devices</b><br/><br/>\n" +
      "Your mobile device may give you the ability to opt out of the use of information about the apps you use in order to serve you ads that are targeted to your interests:<br/><br/>\n" +
      "· \"Opt out of Interest-Based Ads\" or \"Opt out of Ads Personalization\" on Android devices<br/>\n" +
      "· \"Limit Ad Tracking\" on iOS devices<br/><br/>\n" +
      "You can also stop the collection of location information from Your mobile device by changing the preferences on your mobile device.<br/><br/>\n" +
      "<b>\"Do Not Track\" Policy as Required by California Online Privacy Protection Act (CalOPPA)</b><br/><br/>\n" +
      "Our Service does not respond to Do Not Track signals.<br/><br/>\n" +
      "However, some third party websites do keep track of Your browsing activities. If You are visiting such websites, You can set Your preferences in Your web browser to inform websites that You do not want to be tracked. You can enable or disable DNT by visiting the preferences or settings page of Your web browser.<br/><br/>\n" +
      "<b>Children's Privacy</b><br/><br/>\n" +
      "Our Service does not address anyone under the age of 13. We do not knowingly collect personally identifiable information from anyone under the age of 13. If You are a parent or guardian and You are aware that Your child has provided Us with Personal Data, please contact Us. If We become aware that We have collected Personal Data from anyone under the age of 13 without verification of parental consent, We take steps to remove that information from Our servers.<br/><br/>\n" +
      "<b>Your California Privacy Rights (California's Shine the Light law)</b><br/><br/>\n" +
      "Under California Civil Code Section 1798 (California's Shine the Light law), California residents with an established business relationship with us can request information once a year about sharing their Personal Data with third parties for the third parties' direct marketing purposes.<br/><br/>\n" +
      "If you'd like to request more information under the California Shine the Light law, You can contact Us using the contact information provided below.<br/><br/>\n" +
      "<b>California Privacy Rights for Minor Users (California Business and Professions Code Section 22581)</b><br/><br/>\n" +
      "California Business and Professions Code section 22581 allow California residents under the age of 18 who are registered users of online sites, services or applications to request and obtain removal of content or information they have publicly posted.<br/><br/>\n" +
      "To request removal of such data, and if you are a California resident, You can contact Us using the contact information provided below, and include the email address associated with Your account.<br/><br/>\n" +
      "Be aware that Your request does not guarantee complete or comprehensive removal of content or information posted online and that the law may not permit or require removal in certain circumstances.<br/><br/>\n" +
      "<b>Links to Other Websites</b><br/><br/>\n" +
      "Our Service may contain links to other websites that are not operated by Us. If You click on a third party link, You will be directed to that third party's site. We strongly advise You to review the Privacy Policy of every site You visit.<br/><br/>\n" +
      "We have no control over and assume no responsibility for the content, privacy policies or practices of any third party sites or services.<br/><br/>\n" +
      "<b>Changes to this Privacy Policy</b><br/><br/>\n" +
      "We may update our Privacy Policy from time to time. We will notify You of any changes by posting the new Privacy Policy on this page.<br/><br/>\n" +
      "We will let You know via email and/or a prominent notice on Our Service, prior to the change becoming effective and update the \"Last updated\" date at the top of this Privacy Policy.<br/><br/>\n" +
      "You are advised to review this Privacy Policy periodically for any changes. Changes to this Privacy Policy are effective when they are posted on this page.<br/><br/>\n" +
      "<b>Contact Us</b><br/><br/>\n" +
      "If you have any questions about this Privacy Policy, You can contact us:<br/><br/>\n" +
      "· By email: support@acmehealth.example<br/>\n" +
      "· By visiting this page on our website: https://www.pressure-app.example/<br/><br/>";

    /**
     * Created once, during class initialization, with a null marker that the receiving constructor
     * ignores. Companion declares no fields or methods, so reading this field yields an object
     * that carries no data. The text itself comes only from VALUE.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Has no members besides its two constructors, so every instance is the same and none holds
     * state. Being a static nested class, it needs no EnglishLang instance in order to be created.
     */
    public static final class Companion {
        /**
         * Declares the real no-argument constructor and keeps it private, so code outside
         * EnglishLang can only reach it through the public overload below.
         */
        private Companion() {
        }

        /**
         * The parameter type comes from the Kotlin standard library and only gives this
         * constructor a signature distinct from the private one. The argument is never read, so
         * null, which is what the static field passes, works the same as any marker value. The
         * constructor is public, so other code can also create instances this way.
         */
        public Companion(DefaultConstructorMarker marker) {
            // Passes construction to the private constructor, so both constructors end in the same
            // empty setup and behave the same.
            this();
        }
    }
}
