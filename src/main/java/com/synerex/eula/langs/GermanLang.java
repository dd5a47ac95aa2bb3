/*
 * Holds the full German text of a privacy policy as one string constant, written with simple HTML
 * markup, for whatever part of the program shows or loads the policy in that language. The class
 * keeps no state that changes: VALUE is fixed at compile time, and the Companion field is created
 * once when the class is first initialised. Nothing here has to be called in a particular order;
 * reading VALUE needs no setup.
 */
package com.synerex.eula.langs;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The androidx Keep annotation tells code shrinking during the build not to remove or rename this
 * class and its members. Without it, a shrinker could drop or rename members that only look unused
 * in a static scan, which would break any access by name or by reflection.
 */
@Keep
public final class GermanLang {

	/**
	 * Created during class initialisation by passing null to the marker constructor, because the
	 * no-argument constructor of Companion is private. A field and a nested type may share the
	 * name Companion in Java. In expression context, GermanLang.Companion resolves to this field;
	 * in type context, it resolves to the nested class. Since Companion declares no members, this
	 * instance carries no data and no behaviour of its own.
	 */
	public final static Companion Companion = new Companion(null);

	/**
	 * Built only from string literals joined with plus, so the whole expression is a compile-time
	 * constant that is folded into one string. Other Java classes that read GermanLang.VALUE get
	 * the text copied into their own class files, so a change here only reaches them after they
	 * are recompiled too. Paragraphs and headings are split by br tags, bold headings use b tags,
	 * list items start with a middle dot, and each segment ends with a newline. When the text is
	 * parsed as HTML, those newlines count only as whitespace, and the br tags make the visible
	 * line breaks. Double quotes inside the text must be escaped with a backslash to keep the
	 * literal valid. One constant string may use at most 65535 bytes in the class file's modified
	 * UTF-8 encoding, and each umlaut or middle dot takes two bytes, so adding text moves this
	 * constant toward that limit.
	 */
	public final static String VALUE =
			"Zuletzt aktualisiert: 28. Juni 2022<br/><br/>\n" +
					"Diese Datenschutzrichtlinie beschreibt unsere Richtlinien und Verfahren zur Erfassung, Verwendung und Offenlegung Ihrer Daten, wenn Sie den Service nutzen, und informiert Sie über Ihre Datenschutzrechte und wie das Gesetz Sie schützt.<br/><br/>\n" +
					"Wir verwenden Ihre personenbezogenen Daten, um den Dienst bereitzustellen und zu verbessern. Durch die Nutzung des Dienstes stimmen Sie der Erfassung und Verwendung von Informationen gemäß dieser Datenschutzrichtlinie zu.<br/><br/>\n" +
					"<b>Interpretation und Definitionen</b><br/><br/>\n" +
					"<b>Interpretation</b><br/><br/>\n" +
					"Die Wörter, deren Anfangsbuchstabe großgeschrieben wird, haben eine Bedeutung, die unter den folgenden Bedingungen definiert ist.<br/><br/>\n" +
					"Die folgenden Definitionen haben die gleiche Bedeutung, unabhängig davon, ob sie im Singular oder im Plural erscheinen.<br/><br/>\n" +
					"<b>Definitionen</b><br/><br/>\n" +
					"Für die Zwecke dieser Datenschutzrichtlinie:<br/><br/>\n" +
					"· <b>Sie</b> bezeichnet die Person, die auf den Dienst zugreift oder ihn nutzt, oder das Unternehmen oder eine andere juristische Person, in deren Namen diese Person auf den Dienst zugreift oder ihn nutzt, falls zutreffend.<br/>\n" +
					"· Gemäß der DSGVO (Datenschutz-Grundverordnung) können Sie als betroffene Person oder als Nutzer bezeichnet werden, da Sie die Person sind, die den Dienst nutzt.<br/>\n" +
					"· <b>Unternehmen</b> (in dieser Vereinbarung entweder als \"das Unternehmen\", \"Wir\", \"Uns\" oder \"unser\" bezeichnet) bezieht sich auf Example Health Devices Co. , 100 Example Street Suite 1 Sampletown, 00000, USA.<br/>\n" +
					"· Im Sinne der DSGVO ist das Unternehmen der Datenverantwortliche.<br/>\n" +
					"· <b>Gesundheitsforschungsstudie</b>, eine Forschungsstudie mit menschlichen Freiwilligen (auch Teilnehmer genannt), die das medizinische Wissen erweitern soll.<br/>\n" +
					"· <b>Gesundheitsdaten</b> bezeichnet Blutdruckdaten in Bezug auf Ihre systolische, diastolische, Pulsfrequenz und Ihr Gewicht mit Datum und Uhrzeit der Messung und zugehörigen Tags, wie z. B. \"Vor dem Frühstück\" oder \"Nach der Medikation \". Gesundheitsdaten umfassen auch EKG-Daten, die optional mit der Anwendung synchronisiert werden können.<br/>\n" +
					"· <b>Anwendung</b> bezeichnet das vom Unternehmen bereitgestellte Softwareprogramm, das von Ihnen auf ein elektronisches Gerät namens SmartBP heruntergeladen wird<br/>\n" +
					"· <b>Tochtergesellschaft</b> bezeichnet ein Unternehmen, das eine Partei kontrolliert, von dieser kontrolliert wird oder unter gemeinsamer Kontrolle mit einer Partei steht, wobei \"Kontrolle\" den Besitz von 50 % oder mehr der Aktien, Beteiligungen oder anderen Wertpapiere bedeutet stimmberechtigt für die Wahl von Direktoren oder anderen Verwaltungsbehörden.<br/>\n" +
					"· <b>Konto</b> bezeichnet ein einzigartiges Konto, das für Sie erstellt wurde, um auf unseren Dienst oder Teile unseres Dienstes zuzugreifen.<br/>\n" +
					"· <b>Dienst</b> bezieht sich auf die Anwendung.<br/>\n" +
					"· <b>Land</b> bezieht sich auf: Minnesota, Vereinigte Staaten<br/>\n" +
					"· <b>Dienstleister</b> bezeichnet jede natürliche oder juristische Person, die die Daten im Auftrag des Unternehmens verarbeitet. Dies bezieht sich auf Drittunternehmen oder Einzelpersonen, die vom Unternehmen zur Ermöglichung des Dienstes oder zur Bereitstellung des Dienstes auf im Namen des Unternehmens, um Dienstleistungen im Zusammenhang mit dem Dienst zu erbringen oder dem Unternehmen bei der Analyse der Nutzung des Dienstes zu helfen.<br/>\n" +
					"· Im Sinne der DSGVO gelten Dienstleister als Auftragsverarbeiter.<br/>\n" +
					"· <b>Social Media-Dienst von Drittanbietern</b> bezieht sich auf jede Website oder jede Website eines sozialen Netzwerks, über die sich ein Benutzer anmelden oder ein Konto erstellen kann, um den Dienst zu nutzen.<br/>\n" +
					"· <b>Facebook-Fanseite</b> ist ein öffentliches Profil namens Example Health Devices, das speziell vom Unternehmen im sozialen Netzwerk Facebook erstellt wurde und über https://www.facebook.com/ExampleHealthDevices <br/>\n" +
					" . zugänglich ist · <b>Personenbezogene Daten</b> sind alle Informationen, die sich auf eine identifizierte oder identifizierbare Person beziehen.<br/>\n" +
					"· Für die Zwecke der DSGVO sind personenbezogene Daten alle Informationen über Sie, wie z oder soziale Identität.<br/>\n" +
					"· Für die Zwecke des CCPA sind personenbezogene Daten alle Informationen, die Sie identifizieren, sich auf Sie beziehen, beschreiben oder mit Ihnen in Verbindung gebracht werden können oder vernünftigerweise direkt oder indirekt mit Ihnen in Verbindung gebracht werden könnten.<br/>\n" +
					"· <b>Gerät</b> bezeichnet jedes Gerät, das auf den Dienst zugreifen kann, wie ein Computer, ein Mobiltelefon, eine Uhr oder ein digitales Tablet.<br/>\n" +
					"· <b>Nutzungsdaten</b> bezieht sich auf automatisch gesammelte Daten, die entweder durch die Nutzung des Dienstes oder von der Dienstinfrastruktur selbst generiert werden (z. B. die Dauer eines Seitenbesuchs).<br/>\n" +
					"· <b>Datenverantwortlicher</b> im Sinne der DSGVO (Datenschutz-Grundverordnung) bezeichnet das Unternehmen als die juristische Person, die allein oder gemeinsam mit anderen über die Zwecke und Mittel der Verarbeitung personenbezogener Daten entscheidet. .<br/>\n" +
					"· <b>Do Not Track</b> (DNT) ist ein Konzept, das von US-Regulierungsbehörden, insbesondere der US-amerikanischen Federal Trade Commission (FTC), gefördert wurde, damit die Internetindustrie einen Mechanismus entwickeln und implementieren kann, der es erlaubt, Internetnutzer, um die Verfolgung ihrer Online-Aktivitäten über Websites hinweg zu steuern.<br/>\n" +
					"· <b>Business</b> bezieht sich im Sinne des CCPA (California Consumer Privacy Act) auf das Unternehmen als die juristische Person, die die personenbezogenen Daten von Verbrauchern sammelt und die Zwecke und Mittel der Verarbeitung von Verbraucherdaten festlegt. personenbezogenen Daten oder in deren Namen diese Daten erhoben werden und die allein oder gemeinsam mit anderen die Zwecke und Mittel der Verarbeitung personenbezogener Daten von Verbrauchern bestimmen, die im US-Bundesstaat Kalifornien geschäftlich tätig sind.<br/>\n" +
					" · <b>Verbraucher</b> im Sinne des CCPA (California Consumer Privacy Act) bezeichnet eine natürliche Person mit Wohnsitz in Kalifornien. Ein Einwohner im Sinne des Gesetzes umfasst (1) jede natürliche Person, die sich zu einem anderen als einem vorübergehenden oder vorübergehenden Zweck in den USA aufhält, und (2) jede Person mit Wohnsitz in den USA, die sich zu einem vorübergehenden oder vorübergehenden Zweck außerhalb der USA aufhält.<br/>\n" +
					"· <b>Verkauf</b> bedeutet im Sinne des CCPA (California Consumer Privacy Act) den Verkauf, die Vermietung, die Freigabe, die Offenlegung, die Verbreitung, die Bereitstellung, die Übertragung oder die anderweitige mündliche, schriftliche oder anderweitige Kommunikation elektronisch oder auf andere Weise, die personenbezogenen Daten eines Verbrauchers an ein anderes Unternehmen oder einen Dritten gegen Geld- oder andere wertvolle Gegenleistung.<br/><br/>\n" +
					"<b>Erhebung und Verwendung Ihrer personenbezogenen Daten</b><br/><br/>\n" +
					"<b>Arten der erfassten Daten</b><br/><br/>\n" +
					"<b>Personenbezogene Daten</b><br/><br/>\n" +
					"Bei der Nutzung unseres Dienstes bitten wir Sie möglicherweise, uns bestimmte personenbezogene Daten zur Verfügung zu stellen, die verwendet werden können, um Sie zu kontaktieren oder zu identifizieren. Zu den personenbezogenen Daten können unter anderem gehören:<br/><br/>\n" +
					" · E-Mail-Adresse<br/>\n" +
					"· Vor- und Nachname<br/>\n" +
					"· Nutzungsdaten<br/><br/>\n" +
					"<b>Nutzungsdaten</b><br/><br/>\n" +
					"Nutzungsdaten werden bei der Nutzung des Dienstes automatisch erfasst.<br/><br/>\n" +
					"Nutzungsdaten können Informationen wie die Internetprotokoll-Adresse Ihres Geräts (z. B. IP-Adresse), Browsertyp, Browserversion, die Seiten unseres Dienstes, die Sie besuchen, die Uhrzeit und das Datum Ihres Besuchs, die auf diesen Seiten verbrachte Zeit, einzigartige Gerätekennungen und andere Diagnosedaten.<br/><br/>\n" +
					"Wenn Sie über oder über ein Mobilgerät auf den Dienst zugreifen, erfassen wir möglicherweise automatisch bestimmte Informationen, einschließlich, aber nicht beschränkt auf die Art des von Ihnen verwendeten Mobilgeräts, die eindeutige ID Ihres Mobilgeräts, die IP-Adresse Ihres Mobilgeräts, Ihre mobiles Betriebssystem, die Art des von Ihnen verwendeten mobilen Internetbrowsers, eindeutige Gerätekennungen und andere Diagnosedaten.<br/><br/>\n" +
					"Wir können auch Informationen erfassen, die Ihr Browser sendet, wenn Sie unseren Dienst besuchen oder wenn Sie über ein mobiles Gerät auf den Dienst zugreifen.<br/><br/>\n" +
					"Nutzungsdaten können auch Informationen enthalten, die Sie zur Teilnahme an Gesundheitsforschungsstudien qualifizieren.<br/><br/>\n" +
					"<b>Studien zur Gesundheitsforschung</b><br/><br/>\n" +
					"Wir können mit akademischen Einrichtungen oder anderen Forschungszentren zusammenarbeiten, um ihnen zu helfen, Sie für Gesundheitsforschungsstudien zu rekrutieren. Wir können Ihre Nutzungsdaten verwenden, um festzustellen, ob Sie sich für eine Studie qualifizieren, aber Sie entscheiden, ob Sie an der Studie teilnehmen möchten oder nicht. Um sich für eine Studie einzuschreiben, müssen Sie zunächst ein Einverständnis- und Autorisierungsformular (sofern zutreffend) (\"Informed Consent\") für die Studie lesen und unterzeichnen. Durch die Nutzung unserer Anwendung stimmen Sie der Erfassung, Verwendung und Weitergabe von Ihre Informationen, wie in dieser Datenschutzrichtlinie beschrieben und in der Einwilligungserklärung beschrieben. Soweit etwas in dieser Datenschutzrichtlinie mit der Einwilligungserklärung in Konflikt steht, haben die Bedingungen der Einwilligungserklärung Vorrang.<br/><br/>\n" +
					"<b>Gesammelte Informationen für Gesundheitsforschungsstudien</b><br/><br/>\n" +
					"Wenn Sie unsere Anwendung herunterladen, finden Sie unten Beispiele für die Kategorien von Informationen (die einige personenbezogene Daten enthalten können), die über unsere Anwendung von oder über Sie erfasst werden können („Studiendaten“). Die spezifischen Kategorien von Informationen, die im Rahmen einer Gesundheitsforschungsstudie über Sie erhoben werden, wird in der Einwilligungserklärung beschrieben. Wir verwenden die folgenden Informationen, um Sie für eine Gesundheitsforschungsstudie zu qualifizieren, aber der Datenaustausch der Gesundheitsforschungsstudie selbst findet zwischen Ihnen und dem Forscher statt bedeutet, dass der Forscher Sie zwar möglicherweise individuell identifizieren kann (z. B. um Sie mit einer Geschenkkarte für die Studie zu entschädigen), wir jedoch nur die Gesamtzahl der Personen kennen, die sich erfolgreich für die Studie und die damit verbundenen Analysen eingeschrieben haben ( Zum Beispiel, wie oft wir qualifizierte Benutzer zur Teilnahme an der Studie aufgefordert haben. Auch wenn wir Ihnen in der App ein Banner zur Teilnahme an der Studie zeigen, entscheiden Sie selbst, ob Sie teilnehmen möchten im Studium oder nicht. Wir werden Ihre Gesundheitsdaten niemals ohne Ihre formelle Zustimmung weitergeben.<br/><br/>\n" +
					"· <b>Kontaktinformationen</b> wie Name, E-Mail-Adresse und Telefonnummer.<br/>\n" +
					"· <b>Demografische Informationen</b>, wie Alter, Geschlecht, Wohnsitzstaat und Rasse.<br/>\n" +
					"· <b>Anamnese und Informationen</b>, wie Blutdruck, Puls, Gewicht, BMI, frühere medizinische Diagnosen und Tests (z. B. Bluthochdruck), aktuelle und frühere Einnahme bestimmter Medikamente (z. B. Blutdruck) Medikamente), bestimmte Familienanamnese (z. B. Vorhofflimmern) und Gesundheitsgewohnheiten (z. B. Rauchen). Diese Informationen können durch In-App-Umfragen oder andere Gesundheitsumfragen gesammelt werden, die Sie möglicherweise ausfüllen müssen.<br/>\n" +
					"· <b>Technische Daten</b>, bei denen es sich in vielen Fällen um nicht personenbezogene Daten handelt, also um Daten in einer Form, die für sich genommen keinen direkten Bezug zu einer bestimmten Person zulassen. Zu den technischen Daten zählen beispielsweise , Informationen über Ihre App-Nutzung (z. B. wann eine App zum ersten Mal gestartet wurde), App-Version und Installations-ID, Gerätekennung und technische Daten zu Ihrem Gerät, wie Betriebssystem und Modell.<br/>\n" +
					"· <b>Informationen zu unerwünschten Ereignissen</b>, z. B. Bedenken, Nebenwirkungen oder andere meldepflichtige Angelegenheiten, die in einer Studie auftreten.<br/>\n" +
					"· <b>Weitere Informationen</b>, falls vorhanden, in der Einwilligungserklärung beschrieben.<br/>\n\n" +
					"<b>Gesundheitsdaten</b><br/><br/>\n" +
					"Wir bieten einen optionalen kostenpflichtigen Premium-Dienst (\"SmartBP Cloud Sync\") an, der es Ihnen ermöglicht, Ihre Gesundheitsdaten außerhalb Ihres Geräts zu sichern und auf diese Gesundheitsdaten auf mehreren Geräten zuzugreifen, einschließlich iOS-Telefonen, Tablets und Android-Geräten. Wir verkaufen Ihre Gesundheitsdaten nicht. Durch die Nutzung unserer Anwendung stimmen Sie der Erfassung, Verwendung und Weitergabe Ihrer Daten wie in dieser Datenschutzrichtlinie beschrieben zu.<br/><br/>\n" +
					"<b>Für SmartBP Cloud Sync gesammelte Informationen</b><br/><br/>\n" +
					"Wenn Sie unsere Anwendung herunterladen, finden Sie unten Beispiele für die Kategorien von Informationen (die einige personenbezogene Daten enthalten können), die über unsere Anwendung von oder über Sie gesammelt werden können.<br/><br/>\n" +
					"· <b>Kontaktinformationen</b> wie Ihr Name, E-Mail-Adresse und Telefonnummer. Diese Informationen werden verwendet, um Ihr Konto beim SmartBP Cloud Sync-Dienst zu registrieren.<br/>\n" +
					"· <b>Gesundheitsdaten</b> wie Blutdruck, Puls, Gewicht, BMI, mit Datum und Uhrzeit der Messung und zugehörigen Tags, wie beispielsweise \"Vor dem Frühstück\" oder \"Nach der Medikation\". Gesundheitsdaten umfassen auch EKG-Daten, die optional mit der Anwendung synchronisiert werden können. Diese Informationen werden von unserem Dienst außerhalb der App gespeichert und können auf jedem anderen Mobilgerät über Ihr SmartBP Cloud Sync-Konto abgerufen werden.<br/>\n" +
					" · <b>Technische Daten</b>, bei denen es sich in vielen Fällen um nicht personenbezogene Daten handelt, also um Daten in einer Form, die für sich genommen keinen direkten Bezug zu einer bestimmten Person zulassen. Zu den technischen Daten zählen beispielsweise , Informationen über Ihre App-Nutzung (z. B. wann eine App zum ersten Mal gestartet wurde), App-Version und Installations-ID, Gerätekennung und technische Daten zu Ihrem Gerät, wie Betriebssystem und Modell.<br/>\n" +
					"<b>Sicherheit Ihrer Gesundheitsdaten</b><br/><br/>\n" +
					"Wir haben angemessene Vorkehrungen getroffen, um die von uns gesammelten Informationen vor Verlust, Missbrauch und unbefugtem Zugriff, Offenlegung, Änderung und Zerstörung zu schützen. Bitte beachten Sie, dass trotz unserer Bemühungen keine Datensicherheitsmaßnahmen die Sicherheit garantieren können.<br/>\n" +
					"Sie sollten Maßnahmen zum Schutz vor unbefugtem Zugriff auf Ihr Passwort, Ihr Telefon und Ihren Computer ergreifen, indem Sie sich unter anderem nach der Nutzung eines gemeinsam genutzten Computers abmelden, ein robustes Passwort wählen, das niemand sonst kennt oder leicht erraten kann, und Ihr Protokoll führen. in und Passwort privat. Wir sind nicht verantwortlich für verlorene, gestohlene oder kompromittierte Passwörter oder für Aktivitäten in Ihrem Konto durch nicht autorisierte Passwortaktivitäten.<br/>\n" +
					"<b>Andere Informationen, die während der Nutzung der Anwendung gesammelt werden</b><br/>\n" +
					"Während der Nutzung unserer Anwendung können wir mit Ihrer vorherigen Zustimmung Folgendes erfassen, um Funktionen unserer Anwendung bereitzustellen:<br/>\n" +
					"· <b>Kontaktinformationen</b> wie Name, E-Mail-Adresse und Telefonnummer.<br/><br/>\n" +
					"Wir verwenden diese Informationen, um Funktionen unseres Dienstes bereitzustellen, um unseren Dienst zu verbessern und anzupassen. Zum Beispiel können wir in der App oder durch Push-Benachrichtigung einen Umfragelink veröffentlichen, um ein potenzielles neues Feature, eine Idee oder eine neue Anwendungsidee besser zu verstehen. . Die Informationen, beispielsweise Ihre Antwort auf die Umfrage, können auf die Server des Unternehmens und/oder den Server eines Dienstanbieters hochgeladen oder einfach auf Ihrem Gerät gespeichert werden.<br/><br/>\n" +
					"<b>Verwendung Ihrer personenbezogenen Daten</b><br/><br/>\n" +
					"Das Unternehmen kann personenbezogene Daten für die folgenden Zwecke verwenden:<br/><br/>\n" +
					"· <b>Um unseren Dienst bereitzustellen und zu warten</b>, einschließlich der Überwachung der Nutzung unseres Dienstes.<br/>\n" +
					"· <b>Um Ihr Konto zu verwalten</b>: Um Ihre Registrierung als Benutzer des Dienstes zu verwalten. Die von Ihnen bereitgestellten personenbezogenen Daten können Ihnen Zugang zu verschiedenen Funktionen des Dienstes verschaffen, die Ihnen als registrierter Benutzer zur Verfügung stehen. <br/>\n" +
					"· <b>Für die Erfüllung eines Vertrags</b>: die Entwicklung, Einhaltung und Durchführung des Kaufvertrags für die Produkte, Artikel oder Dienstleistungen, die Sie gekauft haben, oder eines anderen Vertrages mit uns über den Dienst.<br/ >\n" +
					"· <b>Um Sie zu kontaktieren</b>: Um Sie per E-Mail, Telefonanruf, SMS oder anderen gleichwertigen Formen der elektronischen Kommunikation zu kontaktieren, z oder vertraglich vereinbarte Dienste, einschließlich der Sicherheitsupdates, wenn dies für deren Implementierung erforderlich oder angemessen ist. Wir können Sie mit Umfragen oder anderen Nachrichten im Zusammenhang mit den Gesundheitsforschungsstudien durch In-App-Benachrichtigungen, E-Mail oder auf andere Weise kontaktieren.<br/>\n" +
					"· <b>Um Ihnen</b> Neuigkeiten, Sonderangebote und allgemeine Informationen über andere von uns angebotene Waren, Dienstleistungen und Veranstaltungen zu liefern, die denen ähneln, die Sie bereits gekauft oder angefragt haben, es sei denn, Sie haben sich gegen den Erhalt entschieden solche Informationen.<br/>\n" +
					"· <b>Um Ihre Anfragen zu verwalten</b>: Um Ihre Anfragen an uns zu bearbeiten und zu verwalten.<br/>\n" +
					"· <b>Um Sie in eine Gesundheitsforschungsstudie einzuschreiben</b>, einschließlich der Feststellung Ihrer Berechtigung zur Teilnahme an der Studie.<br/>\n" +
					"· <b>Durchführung</b>, Unterstützung und Herausgabe von Forschungsergebnissen und zugehörigen Berichten für eine Gesundheitsforschungsstudie, an der Sie zugestimmt haben.<br/>\n" +
					"· <b>Entwicklung</b> gesundheitsbezogener Produkte und Verbesserungsaktivitäten.<br/><br/>\n" +
					"Wir können Ihre personenbezogenen Daten in den folgenden Situationen weitergeben:<br/>\n" +
					"· <b>An Dienstanbieter:</b> Wir können Ihre personenbezogenen Daten an Dienstanbieter weitergeben, um die Nutzung unseres Dienstes zu überwachen und zu analysieren, Ihnen Werbung anzuzeigen, um unseren Dienst zu unterstützen und zu warten, um bei Dritten zu werben Websites an Sie, nachdem Sie unseren Service besucht haben, zur Zahlungsabwicklung, um Sie zu kontaktieren.<br/>\n" +
					"· <b>Für Geschäftsübertragungen:</b> Wir können Ihre personenbezogenen Daten im Zusammenhang mit oder während der Verhandlungen über eine Fusion, den Verkauf von Unternehmensvermögen, die Finanzierung oder den Erwerb unseres gesamten oder eines Teils unseres Geschäfts weitergeben oder übertragen. an ein anderes Unternehmen.<br/>\n" +
					"· <b>An verbundene Unternehmen:</b> Wir können Ihre Daten an unsere verbundenen Unternehmen weitergeben. In diesem Fall verlangen wir von diesen verbundenen Unternehmen, dass sie diese Datenschutzrichtlinie einhalten. Zu den verbundenen Unternehmen gehören unsere Muttergesellschaft und alle anderen Tochtergesellschaften, Joint-Venture-Partner oder andere Unternehmen, die wir kontrollieren oder die mit uns unter gemeinsamer Kontrolle stehen.<br/>\n" +
					"· <b>An Geschäftspartner:</b> Wir können Ihre Daten an unsere Geschäftspartner weitergeben, um Ihnen bestimmte Produkte, Dienstleistungen oder Werbeaktionen anzubieten.<br/><br/>\n" +
					"· <b>Mit anderen Benutzern:</b> Wenn Sie personenbezogene Daten teilen oder anderweitig in öffentlichen Bereichen mit anderen Benutzern interagieren, können diese Informationen von allen Benutzern eingesehen und nach außen öffentlich verbreitet werden. Wenn Sie mit anderen Benutzern interagieren oder sich über einen Social Media-Dienst eines Drittanbieters registrieren, können Ihre Kontakte auf dem Social Media-Dienst eines Drittanbieters Ihren Namen, Ihr Profil, Ihre Bilder und eine Beschreibung Ihrer Aktivitäten sehen. In ähnlicher Weise können andere Benutzer Beschreibungen Ihrer Aktivitäten anzeigen und kommunizieren mit Ihnen und sehen Sie sich Ihr Profil an.<br/><br/>\n" +
					"<b>Aufbewahrung Ihrer personenbezogenen Daten</b><br/><br/>\n" +
					"Das Unternehmen speichert Ihre personenbezogenen Daten nur so lange, wie es für die in dieser Datenschutzrichtlinie dargelegten Zwecke erforderlich ist. Wir werden Ihre personenbezogenen Daten in dem Umfang aufbewahren und verwenden, der zur Erfüllung unserer gesetzlichen Verpflichtungen erforderlich ist (z. B. wenn wir erforderlich, Ihre Daten aufzubewahren, um geltende Gesetze einzuhalten), Streitigkeiten beizulegen und unsere rechtlichen Vereinbarungen und Richtlinien durchzusetzen.<br/><br/>\n" +
					"Das Unternehmen speichert Nutzungsdaten auch zu internen Analysezwecken. Nutzungsdaten werden im Allgemeinen für einen kürzeren Zeitraum aufbewahrt, es sei denn, diese Daten werden verwendet, um die Sicherheit zu erhöhen oder die Funktionalität unseres Dienstes zu verbessern, oder wir sind gesetzlich dazu verpflichtet diese Daten für längere Zeiträume aufbewahren.<br/><br/>\n" +
					"<b>Übertragung Ihrer personenbezogenen Daten</b><br/><br/>\n" +
					"Ihre Informationen, einschließlich personenbezogener Daten, werden in den Betriebsbüros des Unternehmens und an jedem anderen Ort verarbeitet, an dem sich die an der Verarbeitung beteiligten Parteien befinden. Dies bedeutet, dass diese Informationen an Computer außerhalb Ihres Staates übertragen und dort gespeichert werden können , Provinz, Land oder andere staatliche Gerichtsbarkeit, in der die Datenschutzgesetze von denen Ihrer Gerichtsbarkeit abweichen können.<br/><br/>\n" +
					"Ihre Zustimmung zu dieser Datenschutzrichtlinie gefolgt von Ihrer Übermittlung dieser Informationen stellt Ihre Zustimmung zu dieser Übertragung dar.<br/><br/>\n" +
					"Das Unternehmen wird alle vernünftigerweise notwendigen Schritte unternehmen, um sicherzustellen, dass Ihre Daten sicher und in Übereinstimmung mit dieser Datenschutzrichtlinie behandelt werden und keine Übertragung Ihrer personenbezogenen Daten an eine Organisation oder ein Land stattfindet, es sei denn, es gibt angemessene Kontrollen, einschließlich der Sicherheit Ihrer Daten und anderer persönlicher Informationen.<br/><br/>\n" +
					"<b>Offenlegung Ihrer personenbezogenen Daten</b><br/><br/>\n" +
					"<b>Geschäftstransaktionen</b><br/><br/>\n" +
					"Wenn das Unternehmen an einer Fusion, Übernahme oder einem Verkauf von Vermögenswerten beteiligt ist, können Ihre personenbezogenen Daten übertragen werden. Wir werden Sie benachrichtigen, bevor Ihre personenbezogenen Daten übertragen werden und einer anderen Datenschutzrichtlinie unterliegen.<br/><br/>\n" +
					"<b>Strafverfolgung</b><br/><br/>\n" +
					"Unter bestimmten Umständen kann das Unternehmen verpflichtet sein, Ihre personenbezogenen Daten offenzulegen, wenn dies gesetzlich vorgeschrieben ist oder als Reaktion auf gültige Anfragen von Behörden (z. B. einem Gericht oder einer Regierungsbehörde).<br/><br/>\n" +
					"<b>Weitere rechtliche Anforderungen</b><br/><br/>\n" +
					"Das Unternehmen kann Ihre personenbezogenen Daten in gutem Glauben offenlegen, dass solche Maßnahmen erforderlich sind, um:<br/><br/>\n" +
					"· Erfüllen Sie eine gesetzliche Verpflichtung<br/>\n" +
					"· Schutz und Verteidigung der Rechte oder des Eigentums des Unternehmens<br/>\n" +
					"· Verhindern oder untersuchen Sie mögliches Fehlverhalten im Zusammenhang mit dem Dienst<br/>\n" +
					"· Schützen Sie die persönliche Sicherheit der Nutzer des Dienstes oder der Öffentlichkeit<br/>\n" +
					"· Schutz vor gesetzlicher Haftung<br/><br/>\n" +
					"<b>Sicherheit Ihrer personenbezogenen Daten</b><br/><br/>\n" +
					"Die Sicherheit Ihrer personenbezogenen Daten ist uns wichtig, aber denken Sie daran, dass keine Methode der Übertragung über das Internet oder Methode der elektronischen Speicherung zu 100 % sicher ist. Obwohl wir uns bemühen, kommerziell akzeptable Mittel zum Schutz Ihrer personenbezogenen Daten zu verwenden, können wir keine Garantie dafür übernehmen seine absolute Sicherheit.<br/><br/>\n" +
					"<b>Detaillierte Informationen zur Verarbeitung Ihrer personenbezogenen Daten</b><br/><br/>\n" +
					"Dienstleister haben nur Zugriff auf Ihre personenbezogenen Daten, um ihre Aufgaben in unserem Namen zu erfüllen und sind verpflichtet, diese nicht weiterzugeben oder für andere Zwecke zu verwenden.<br/><br/>\n" +
					"<b>Cloud-Datendienste</b><br/><br/>\n" +
					"Sie haben die Möglichkeit, unsere optionalen Premium-SmartBP-Cloud-Dienste in Anspruch zu nehmen, für die ein Abonnement erforderlich ist. Dieser Dienst ermöglicht es Ihnen, Ihre Daten in unserem Cloud-Dienst zu speichern und auf mehreren Geräten darauf zuzugreifen.<br/><br/>\n" +
					"<b>Amazon Web Services (AWS)</b><br/><br/>\n" +
					"· AWS wird von Amazon bereitgestellt<br/>\n" +
					"· Wenn Sie Daten auf AWS gespeichert haben, können Sie Ihre Daten jederzeit selbst aus der SmartBP-App löschen <br/>\n" +
					"· Weitere Informationen darüber, wie AWS die gesammelten Informationen verwendet, finden Sie unter: https://aws.amazon.com/privacy/ <br/><br/>\n" +
					"<b>File-Sharing-Dienste</b><br/><br/>\n" +
					"Sie haben die Möglichkeit, unsere optionalen Premium-SmartBP-Dateifreigabedienste in Anspruch zu nehmen, für die ein Abonnement erforderlich ist. Dieser Dienst ermöglicht es Ihnen, Ihre Daten mit Ihrem Dropbox- oder Google Drive-Konto zu teilen.<br/><br/>\n" +
					"<b>Google Drive</b><br/><br/>\n" +
					"· Google Drive wird von Google bereitgestellt <br/>\n" +
					"· Wenn Sie sich entscheiden, Ihre Daten in Ihrem Google Drive-Konto zu teilen, werden Ihre Daten gemäß der Datenverarbeitungsrichtlinie von Google verarbeitet <br/>\n" +
					"· Weitere Informationen darüber, wie Google Ihre gesammelten Informationen verwenden kann, finden Sie unter: https://policies.google.com/privacy <br/><br/>\n" +
					"<b>Dropbox</b><br/><br/>\n" +
					"· Dropbox ist ein Datei-Hosting-Dienst, der von Dropbox, Inc. betrieben wird. <br/>\n" +
					"· Wenn Sie sich entscheiden, Ihre Daten in Ihrem Dropbox-Konto zu teilen, werden Ihre Daten gemäß der Datenverarbeitungsrichtlinie von Dropbox verarbeitet <br/>\n" +
					"· Weitere Informationen darüber, wie Dropbox Ihre gesammelten Informationen verwenden kann, finden Sie unter: https://policies.google.com/privacy <br/><br/>\n" +
					"<b>Beachtung</b><br/><br/>\n" +
					"Wir verwenden die folgenden Dienstanbieter, um uns bei der Überwachung der Einhaltung von HIPAA und GDPR zu unterstützen<br/><br/>\n" +
					"· <b>Vanta:</b> Wir verwenden Vanta, um unsere HIPAA- und DSGVO-Compliance zu optimieren. Ihre Datenschutzerklärung kann hier eingesehen werden: https://www.vanta.com/privacy <br/>\n" +
					"· <b>GDPR Local:</b> Wir verwenden GDPR Local als unsere Vertreter in der EU und im Vereinigten Königreich. Ihre Datenschutzerklärung kann hier eingesehen werden: https://gdprlocal.com/privacy-statement/# <br/>\n" +
					"· <b>Terminlich:</b> Wir verwenden Termly für unsere Website-Cookie-Einwilligung. Ihre Datenschutzerklärung kann hier eingesehen werden: https://termly.io/our-privacy-policy/ <br/><br/>\n" +
					"<b>Analytik</b><br/><br/>\n" +
					"Wir können Drittanbieter einsetzen, um die Nutzung unseres Dienstes zu überwachen und zu analysieren.<br/><br/>\n" +
					"<b>Google Analytics</b><br/><br/>\n" +
					"· Google Analytics ist ein von Google angebotener Webanalysedienst, der den Website-Verkehr verfolgt und meldet. Google verwendet die gesammelten Daten, um die Nutzung unseres Dienstes zu verfolgen und zu überwachen. Diese Daten werden mit anderen Google-Diensten geteilt. Google kann die gesammelten Daten verwenden, um kontextualisieren und personalisieren Sie die Anzeigen seines eigenen Werbenetzwerks.<br/>\n" +
					"· Sie können sich von bestimmten Google Analytics-Funktionen über die Einstellungen Ihres Mobilgeräts abmelden, z =de <br/>\n" +
					"· Weitere Informationen zu den Datenschutzpraktiken von Google finden Sie auf der Webseite von Google Privacy & Terms: https://policies.google.com/privacy?hl=de <br/><br/>\n" +
					"<b>Firebase</b><br/><br/>\n" +
					"· Firebase ist ein Analysedienst von Google Inc.<br/>\n" +
					"· Sie können bestimmte Firebase-Funktionen über die Einstellungen Ihres Mobilgeräts deaktivieren, z de <br/>\n" +
					"· Wir empfehlen Ihnen außerdem, die Richtlinien von Google zum Schutz Ihrer Daten zu lesen: https://support.google.com/analytics/answer/6004245. <br/>\n" +
					"· Weitere Informationen darüber, welche Art von Informationen Firebase erfasst, finden Sie auf der Webseite zu Datenschutz und Nutzungsbedingungen von Google: https://policies.google.com/privacy?hl=de <br/><br/>\n" +
					"<b>Flurry-Analyse</b><br/><br/>\n" +
					"· Der Flurry Analytics-Dienst wird von Yahoo! Inc. bereitgestellt.<br/>\n" +
					"· Sie können sich vom Flurry Analytics-Dienst abmelden, um zu verhindern, dass Flurry Analytics Ihre Informationen verwendet und weitergibt, indem Sie die Abmeldeseite von Flurry besuchen: https://developer.yahoo.com/flurry/end-user-opt-out/ <br/>\n" +
					"· Weitere Informationen zu den Datenschutzpraktiken und -richtlinien von Yahoo! finden Sie auf der Seite mit den Datenschutzrichtlinien: https://policies.yahoo.com/xa/en/yahoo/privacy/index.htm <br/><br/" +
					" >\n" +
					"<b>Werbung</b><br/><br/>\n" +
					"Wir können Dienstanbieter einsetzen, um Ihnen Werbung anzuzeigen, um unseren Service zu unterstützen und zu warten.<br/><br/>\n" +
					"<b>Google AdSense- und DoubleClick-Cookie</b><br/><br/>\n" +
					"· Google verwendet als Drittanbieter Cookies, um Anzeigen in unserem Dienst zu schalten. Die Verwendung des DoubleClick-Cookies durch Google ermöglicht es Google und seinen Partnern, unseren Nutzern basierend auf ihrem Besuch unseres Dienstes oder anderer Websites im Internet Anzeigen zu schalten. <br/>\n" +
					"· Sie können die Verwendung des DoubleClick-Cookies für interessenbezogene Werbung deaktivieren, indem Sie die Webseite mit den Google-Anzeigeneinstellungen besuchen: http://www.google.com/ads/preferences/ <br/><br/>\n" +
					"<b>AdMob von Google</b><br/><br/>\n" +
					"· AdMob von Google wird von Google Inc. bereitgestellt.<br/>\n" +
					"· Sie können sich vom AdMob by Google-Dienst abmelden, indem Sie den Anweisungen von Google folgen: https://support.google.com/ads/answer/2662922?hl=de <br/>\n" +
					"· Weitere Informationen zur Verwendung der gesammelten Informationen durch Google finden Sie auf der Seite \"Datennutzung durch Google bei der Nutzung der Websites oder Apps unserer Partner\": https://policies.google.com/technologies/partner-sites oder besuchen Sie die Datenschutzerklärung von Google: https://policies.google.com/privacy <br/><br/>\n" +
					"<b>Facebook Pixel</b><br/><br/>\n" +
					"· Facebook Pixel ist ein Code, der auf unserer Website eingebettet ist, um uns dabei zu helfen, Konversionen zu verfolgen und Anzeigen für relevante Zielgruppen zu schalten <br/>\n" +
					"· Sie können sich abmelden, wenn Sie unsere Website besuchen, indem Sie das Cookie-Zustimmungsbanner ablehnen. <br/><br/>\n" +
					"<b>E-Mail-Marketing</b><br/><br/>\n" +
					"Wir können Ihre personenbezogenen Daten verwenden, um Sie mit Newslettern, Marketing- oder Werbematerialien und anderen Informationen zu kontaktieren, die für Sie von Interesse sein könnten. Sie können den Erhalt dieser Mitteilungen von uns ganz oder teilweise abbestellen, indem Sie dem Abmeldelink folgen oder Anweisungen in einer E-Mail, die wir senden oder indem Sie uns kontaktieren.<br/><br/>\n" +
					"Wir können E-Mail-Marketing-Dienstleister einsetzen, um E-Mails zu verwalten und an Sie zu senden.<br/><br/>\n" +
					"<b>E-Mail-Marketing von MailChimp</b><br/><br/>\n" +
					"· Mailchimp wird von Intuit bereitgestellt <br/>\n" +
					"· Sie können unsere E-Mails abbestellen, indem Sie auf den Abmeldelink klicken <br/>\n" +
					"· Weitere Informationen darüber, wie Mailchimp die gesammelten Informationen verwendet, finden Sie unter: https://mailchimp.com/legal/ <br/><br/>\n" +
					"<b>Kundendienst und technischer Support</b><br/><br/>\n" +
					"Wir verwenden die folgenden Dienste, um Kunden- und technischen Support bereitzustellen.<br/><br/>\n" +
					"<b>Gmail/Google Workspace</b><br/><br/>\n" +
					"· Google Mail wird von Google bereitgestellt <br/>\n" +
					"· Wir verwenden Gmail, um mit Ihnen per E-Mail zu kommunizieren <br/>\n" +
					"· Weitere Informationen darüber, wie Google die gesammelten Informationen verwendet, finden Sie unter: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
					"<b>Webflow</b><br/><br/>\n" +
					"· Unsere Website basiert auf und wird von Webflow gehostet <br/>\n" +
					"· Wir nutzen unsere Website hauptsächlich, um Bildungsinhalte bereitzustellen, mehr über unsere Produkte und Dienstleistungen zu erfahren, FAQ, Kontaktformulare für Support und Links zum Herunterladen unserer App. <br/>\n" +
					"· Weitere Informationen darüber, wie Webflow die gesammelten Informationen verwendet, finden Sie unter: https://webflow.com/legal/privacy <br/><br/>\n" +
					"<b>Trello</b><br/><br/>\n" +
					"· Trello wird von Atlassian bereitgestellt <br/>\n" +
					"· Wir verwenden Trello für Projektmanagementaktivitäten und können Ihre Anfragen zu neuen Funktionen oder Problemen hier teilen. <br/>\n" +
					"· Weitere Informationen darüber, wie Webflow die gesammelten Informationen verwendet, finden Sie unter: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
					"<b>JIRA</b><br/><br/>\n" +
					"· JIRA wird von Atlassian bereitgestellt <br/>\n" +
					"· Wir verwenden JIRA, um Probleme zu verfolgen und unsere Sprints zu planen, und können Ihre Anfragen zu neuen Funktionen oder Problemen hier teilen. <br/>\n" +
					"· Weitere Informationen darüber, wie Webflow die gesammelten Informationen verwendet, finden Sie unter: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
					"<b>Slack</b><br/><br/>\n" +
					"· Slack wird von Salesforce bereitgestellt <br/>\n" +
					"· Wir verwenden Slack für die Messaging-Kommunikation unseres Teams und können Ihre Anfragen zu neuen Funktionen oder Problemen hier teilen. <br/>\n" +
					"· Weitere Informationen darüber, wie Webflow die gesammelten Informationen verwendet, finden Sie unter: https://slack.com/trust/privacy/privacy-policy <br/><br/>\n" +
					"<b>Google Translate</b><br/><br/>\n" +
					"· Google Translate ist ein von Google bereitgestellter Übersetzungssoftwaredienst <br/>\n" +
					"· Um technischen Support und Kundensupport für unsere nicht englischsprachigen Benutzer bereitzustellen, verwenden wir Google Translate. <br/>\n" +
					"· Weitere Informationen darüber, wie Google die gesammelten Informationen verwendet, finden Sie unter: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
					"<b>Weglot</b><br/><br/>\n" +
					"· Weglot ist ein Softwaredienst für die Übersetzung von Webseiten <br/>\n" +
					"· Wir verwenden Weglot auf unserer Website, um mehrsprachigen Support zu bieten. <br/>\n" +
					"· Weitere Informationen darüber, wie Weglot die gesammelten Informationen verwendet, finden Sie unter: https://weglot.com/privacy/ <br/><br/>\n" +
					"<b>Google Meet</b><br/><br/>\n" +
					"· Google Meet ist eine von Google bereitgestellte Videokonferenzsoftware <br/>\n" +
					"· Wir verwenden Google Meet für Teambesprechungen und können Ihre gewünschten Funktionen oder Probleme hier besprechen <br/>\n" +
					"· Weitere Informationen darüber, wie Google die gesammelten Informationen verwendet, finden Sie unter: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
					"<b>Zahlungen</b><br/><br/>\n" +
					"Wir können innerhalb des Dienstes kostenpflichtige Produkte und/oder Dienstleistungen anbieten. In diesem Fall können wir Dienste von Drittanbietern für die Zahlungsabwicklung verwenden (z. B. Zahlungsabwickler).<br/><br/>\n" +
					"Wir werden Ihre Zahlungskartendaten nicht speichern oder sammeln. Diese Informationen werden direkt an unsere Drittanbieter-Zahlungsabwickler weitergegeben, deren Verwendung Ihrer personenbezogenen Daten durch deren Datenschutzrichtlinie geregelt ist. Diese Zahlungsabwickler halten sich an die Standards von PCI-DSS as verwaltet vom PCI Security Standards Council, einer gemeinsamen Initiative von Marken wie Visa, Mastercard, American Express und Discover. PCI-DSS-Anforderungen tragen dazu bei, den sicheren Umgang mit Zahlungsinformationen zu gewährleisten.<br/><br/>\n" +
					"· <b>Apple Store In-App-Zahlungen</b>. Ihre Datenschutzrichtlinie kann unter https://www.apple.com/legal/privacy/en-ww/ eingesehen werden. <br/>\n" +
					"· <b>Google Play In-App-Zahlungen</b>. Deren Datenschutzrichtlinie kann unter https://www.google.com/policies/privacy/ eingesehen werden. <br/>\n" +
					"<b>DSGVO-Datenschutz </b><br/><br/>\n" +
					"<b>Rechtsgrundlage für die Verarbeitung personenbezogener Daten gemäß DSGVO</b><br/><br/>\n" +
					"Wir können personenbezogene Daten unter den folgenden Bedingungen verarbeiten:<br/><br/>\n" +
					"· <b>Einwilligung:</b> Sie haben Ihre Einwilligung zur Verarbeitung personenbezogener Daten für einen oder mehrere bestimmte Zwecke gegeben.<br/>\n" +
					"· <b>Vertragserfüllung:</b> Die Bereitstellung personenbezogener Daten ist für die Erfüllung einer Vereinbarung mit Ihnen und/oder für alle vorvertraglichen Verpflichtungen daraus erforderlich.<br/>\n" +
					"· <b>Rechtliche Verpflichtungen:</b> Die Verarbeitung personenbezogener Daten ist zur Erfüllung einer rechtlichen Verpflichtung erforderlich, der das Unternehmen unterliegt.<br/>\n" +
					"· <b>Lebenswichtige Interessen:</b> Die Verarbeitung personenbezogener Daten ist erforderlich, um Ihre lebenswichtigen Interessen oder die einer anderen natürlichen Person zu schützen.<br/>\n" +
					"· <b>Öffentliches Interesse:</b> Die Verarbeitung personenbezogener Daten steht im Zusammenhang mit einer Aufgabe, die im öffentlichen Interesse liegt oder in Ausübung öffentlicher Gewalt erfolgt, die dem Unternehmen übertragen wurde.<br/>\n" +
					"· <b>Berechtigte Interessen:</b> Die Verarbeitung personenbezogener Daten ist zur Wahrung der berechtigten Interessen des Unternehmens erforderlich.<br/><br/>\n" +
					"Die Gesellschaft hilft in jedem Fall gerne bei der Klärung der konkreten Rechtsgrundlagen der Verarbeitung, insbesondere ob die Bereitstellung der personenbezogenen Daten gesetzlich oder vertraglich vorgeschrieben oder für einen Vertragsabschluss erforderlich ist.<br /><br/>\n" +
					"<b>Ihre Rechte gemäß der DSGVO</b><br/><br/>\n" +
					"Das Unternehmen verpflichtet sich, die Vertraulichkeit Ihrer personenbezogenen Daten zu respektieren und zu garantieren, dass Sie Ihre Rechte ausüben können.<br/><br/>\n" +
					"Sie haben gemäß dieser Datenschutzrichtlinie und gemäß dem Gesetz, wenn Sie sich innerhalb der EU befinden, das Recht:<br/><br/>\n" +
					"· <b>Zugriff auf Ihre personenbezogenen Daten anfordern</b>. Das Recht, auf die Informationen, die wir über Sie haben, zuzugreifen, sie zu aktualisieren oder zu löschen. Wann immer möglich, können Sie auf Ihre personenbezogenen Daten direkt in Ihrem . zugreifen, diese aktualisieren oder deren Löschung anfordern Abschnitt Kontoeinstellungen. Wenn Sie diese Aktionen nicht selbst durchführen können, kontaktieren Sie uns bitte, um Ihnen zu helfen. Dadurch erhalten Sie auch eine Kopie der personenbezogenen Daten, die wir über Sie gespeichert haben.<br/>\n" +
					"· <b>Beantragen Sie die Berichtigung der personenbezogenen Daten, die wir über Sie gespeichert haben.</b> Sie haben das Recht, unvollständige oder ungenaue Informationen, die wir über Sie gespeichert haben, korrigieren zu lassen.<br/>\n" +
					"· <b>Einspruch gegen die Verarbeitung Ihrer personenbezogenen Daten.</b> Dieses Recht besteht, wenn wir uns auf ein berechtigtes Interesse als Rechtsgrundlage für unsere Verarbeitung berufen und es etwas an Ihrer besonderen Situation gibt, das Sie dazu veranlasst, Widerspruch einzulegen unserer Verarbeitung Ihrer personenbezogenen Daten aus diesem Grund. Sie haben auch das Recht auf Widerspruch, wenn wir Ihre personenbezogenen Daten für Direktmarketingzwecke verarbeiten.<br/>\n" +
					"· <b>Löschung Ihrer personenbezogenen Daten anfordern.</b> Sie haben das Recht, uns aufzufordern, personenbezogene Daten zu löschen oder zu entfernen, wenn es keinen triftigen Grund für uns gibt, diese weiter zu verarbeiten.<br/>\n" +
					"· <b>Die Übertragung Ihrer personenbezogenen Daten anfordern.</b> Wir werden Ihnen oder einem von Ihnen ausgewählten Dritten Ihre personenbezogenen Daten in einem strukturierten, gängigen und maschinenlesbaren Format zur Verfügung stellen. Bitte beachten Sie dass dieses Recht nur für automatisierte Informationen gilt, deren Verwendung Sie uns ursprünglich zugestimmt haben oder für die wir die Informationen verwendet haben, um einen Vertrag mit Ihnen zu erfüllen.<br/>\n" +
					"· <b>Ihre Zustimmung widerrufen.</b> Sie haben das Recht, Ihre Zustimmung zur Verwendung Ihrer personenbezogenen Daten zu widerrufen. Wenn Sie Ihre Zustimmung widerrufen, können wir Ihnen möglicherweise keinen Zugriff auf bestimmte spezifische Funktionen des Dienstes gewähren .<br/><br/>\n" +
					"<b>Ausübung Ihrer DSGVO-Datenschutzrechte</b><br/><br/>\n" +
					"Sie können Ihre Rechte auf Zugang, Berichtigung, Löschung und Widerspruch ausüben, indem Sie uns kontaktieren. Bitte beachten Sie, dass wir Sie möglicherweise bitten können, Ihre Identität zu überprüfen, bevor Sie auf solche Anfragen antworten. Wenn Sie eine Anfrage stellen, werden wir unser Bestes tun, um Ihnen zu antworten so schnell wie möglich.<br/><br/>\n" +
					"Sie haben das Recht, sich bei einer Datenschutzbehörde über unsere Erhebung und Verwendung Ihrer personenbezogenen Daten zu beschweren. Für weitere Informationen, wenn Sie sich im Europäischen Wirtschaftsraum (EWR) befinden, wenden Sie sich bitte an Ihre örtliche Datenschutzbehörde im EWR.<br/><br/>\n" +
					"<b>DSGVO-Kontakte vor Ort</b><br/><br/>\n" +
					"<b>EU contact</b><br/><br/>\n" +
					"· <b>Name der Firma:</b> Instant EU GDPR Representative Ltd <br/>\n" +
					"· <b>Adresse:</b> Office 2 12A Lower Main Street, Lucan Co. Dublin K78 X5P8 Ireland <br/>\n" +
					"· <b>Name:</b> Jordan Sample <br/>\n" +
					"· <b>Email:</b> contact@gdprlocal.com <br/>\n" +
					"· <b>Tel:</b> + 353 15 549 700 <br/><br/>\n" +
					"<b>UK-Kontakt</b><br/><br/>\n" +
					"· <b>Name der Firma:</b> GDPR Local Ltd <br/>\n" +
					"· <b>Adresse:</b> GDPR Local Ltd 1st Floor Front Suite 27-29 North Street, Brighton England BN1 1EB <br/>\n" +
					"· <b>Name:</b> Jordan Sample <br/>\n" +
					"· <b>Email:</b> contact@gdprlocal.com <br/>\n" +
					"· <b>Tel:</b> + 441 772 217 800 <br/><br/>\n" +
					"<b>Facebook-Fanseite</b><br/><br/>\n" +
					"<b>Datenverantwortlicher für die Facebook-Fanseite</b><br/><br/>\n" +
					"Das Unternehmen ist der Datenverantwortliche für Ihre personenbezogenen Daten, die während der Nutzung des Dienstes erhoben werden. Als Betreiber der Facebook-Fanseite ( https://www.facebook.com/ExampleHealthDevices ) sind das Unternehmen und der Betreiber des sozialen Netzwerks Facebook Gemeinsame Controller.<br/><br/>\n" +
					"Das Unternehmen hat mit Facebook Vereinbarungen getroffen, die unter anderem die Bedingungen für die Nutzung der Facebook-Fanpage festlegen. Diese Bedingungen basieren im Wesentlichen auf den Facebook-Nutzungsbedingungen: https://www.facebook.com/terms.php <br/><br/>\n" +
					"Besuchen Sie die Facebook-Datenschutzrichtlinie https://www.facebook.com/policy.php für weitere Informationen darüber, wie Facebook personenbezogene Daten verwaltet, oder kontaktieren Sie Facebook online oder per E-Mail: Facebook, Inc. ATTN, Privacy Operations, 1601 Willow Road, Menlo Park, CA 94025, USA.<br/><br/>\n" +
					"<b>Facebook Insights</b><br/><br/>\n" +
					"Wir nutzen die Facebook Insights Funktion im Zusammenhang mit dem Betrieb der Facebook Fanpage und auf Grundlage der DSGVO, um anonymisierte statistische Daten über unsere Nutzer zu erhalten.<br/><br/>\n" +
					"Zu diesem Zweck platziert Facebook ein Cookie auf dem Gerät des Benutzers, der unsere Facebook-Fanseite besucht. Jedes Cookie enthält einen eindeutigen Identifizierungscode und bleibt für einen Zeitraum von zwei Jahren aktiv, es sei denn, er wird vor Ablauf dieser Frist gelöscht. <br/><br/>\n" +
					"Facebook erhält, erfasst und verarbeitet die im Cookie gespeicherten Informationen, insbesondere wenn der Nutzer die Facebook-Dienste besucht, Dienste, die von anderen Mitgliedern der Facebook-Fanpage bereitgestellt werden und Dienste anderer Unternehmen, die Facebook-Dienste nutzen.<br/><br/>\n" +
					"Weitere Informationen zu den Datenschutzpraktiken von Facebook finden Sie hier in den Datenschutzrichtlinien von Facebook: https://www.facebook.com/full_data_use_policy <br/><br/>\n" +
					"<b>CCPA-Datenschutz </b><br/><br/>\n" +
					"<b>Ihre Rechte gemäß dem CCPA</b><br/><br/>\n" +
					"Im Rahmen dieser Datenschutzrichtlinie und gesetzlich, wenn Sie in Kalifornien ansässig sind, haben Sie die folgenden Rechte:<br/><br/>\n" +
					"· <b>Das Recht auf Mitteilung.</b> Sie müssen ordnungsgemäß darüber informiert werden, welche Kategorien personenbezogener Daten erhoben werden und für welche Zwecke die personenbezogenen Daten verwendet werden.<br/>\n" +
					"· <b>Das Recht auf Zugang / das Recht auf Anfrage.</b> Der CCPA erlaubt Ihnen, Informationen bezüglich der Offenlegung Ihrer personenbezogenen Daten, die das Unternehmen in den letzten 12 Monaten gesammelt hat, vom Unternehmen anzufordern und zu erhalten oder deren Tochtergesellschaften an einen Dritten für Direktmarketingzwecke des Dritten.<br/>\n" +
					"· <b>Das Recht, den Verkauf personenbezogener Daten abzulehnen. </b> Sie haben auch das Recht, das Unternehmen aufzufordern, Ihre personenbezogenen Daten nicht an Dritte zu verkaufen. Sie können eine solche Anfrage einreichen, indem Sie unsere \" Meine persönlichen Daten nicht verkaufen\" Abschnitt oder Webseite.<br/>\n" +
					"· <b>Das Recht, Ihre personenbezogenen Daten zu kennen.</b> Sie haben das Recht, vom Unternehmen Informationen zur Offenlegung der folgenden Informationen anzufordern und zu erhalten:<br/>\n" +
					"· Die Kategorien der erhobenen personenbezogenen Daten<br/>\n" +
					"· Die Quellen, aus denen die personenbezogenen Daten erhoben wurden<br/>\n" +
					"· Der geschäftliche oder kommerzielle Zweck der Erhebung oder des Verkaufs der personenbezogenen Daten<br/>\n" +
					"· Kategorien von Dritten, mit denen wir personenbezogene Daten teilen<br/>\n" +
					"· Die spezifischen personenbezogenen Daten, die wir über Sie gesammelt haben<br/>\n" +
					"· <b>Das Recht, personenbezogene Daten zu löschen.</b> Sie haben auch das Recht, die Löschung Ihrer personenbezogenen Daten zu verlangen, die in den letzten 12 Monaten gesammelt wurden.<br/>\n" +
					"· <b>Das Recht, nicht diskriminiert zu werden.</b> Sie haben das Recht, nicht diskriminiert zu werden, wenn Sie eines Ihrer Verbraucherrechte ausüben, einschließlich durch:<br/>\n" +
					"· Ihnen Waren oder Dienstleistungen verweigern<br/>\n" +
					"· Berechnung unterschiedlicher Preise oder Tarife für Waren oder Dienstleistungen, einschließlich der Nutzung von Rabatten oder anderen Vorteilen oder der Verhängung von Strafen<br/>\n" +
					"· Bereitstellung eines anderen Niveaus oder einer anderen Qualität von Waren oder Dienstleistungen für Sie<br/>\n" +
					"· Vorschlagen, dass Sie einen anderen Preis oder Satz für Waren oder Dienstleistungen oder ein anderes Niveau oder eine andere Qualität von Waren oder Dienstleistungen erhalten.<br/><br/>\n" +
					"<b> Ausübung Ihrer CCPA-Datenschutzrechte</b><br/><br/>\n" +
					"Um Ihre Rechte gemäß dem CCPA auszuüben, und wenn Sie in Kalifornien ansässig sind, können Sie uns eine E-Mail senden oder uns anrufen oder unseren Abschnitt \"Meine persönlichen Daten nicht verkaufen\" oder unsere Webseite besuchen.<br/><br/>\n" +
					"Das Unternehmen wird die erforderlichen Informationen innerhalb von 45 Tagen nach Erhalt Ihrer überprüfbaren Anfrage kostenlos offenlegen und liefern. Die Frist zur Bereitstellung der erforderlichen Informationen kann einmal um weitere 45 Tage verlängert werden, wenn dies angemessen und mit vorheriger Ankündigung erforderlich ist.<br/ ><br/>\n" +
					"<b>Meine persönlichen Daten nicht verkaufen</b><br/><br/>\n" +
					"Wir verkaufen keine personenbezogenen Daten. Die Dienstanbieter, mit denen wir zusammenarbeiten (z. B. unsere Werbepartner) können jedoch Technologien für den Dienst verwenden, die personenbezogene Daten gemäß der Definition des CCPA-Gesetzes \"verkaufen\".<br/><br/>\n" +
					"Wenn Sie die Verwendung Ihrer personenbezogenen Daten für interessenbezogene Werbezwecke und diese potenziellen Verkäufe gemäß der Definition des CCPA-Gesetzes ablehnen möchten, können Sie dies tun, indem Sie die folgenden Anweisungen befolgen.<br/><br/>\n" +
					" Bitte beachten Sie, dass jede Abmeldung für den von Ihnen verwendeten Browser spezifisch ist. Möglicherweise müssen Sie sich bei jedem von Ihnen verwendeten Browser abmelden.<br/><br/>\n" +
					"<b>Website</b><br/><br/>\n" +
					"Sie können den Erhalt personalisierter Anzeigen deaktivieren, die von unseren Dienstanbietern bereitgestellt werden, indem Sie den Anweisungen in deren Diensten folgen.<br/><br/>\n" +
					"<b>Mobilgeräte</b><br/><br/>\n" +
					"Ihr Mobilgerät bietet Ihnen möglicherweise die Möglichkeit, die Verwendung von Informationen über die von Ihnen verwendeten Apps zu deaktivieren, um Ihnen auf Ihre Interessen ausgerichtete Anzeigen zu schalten:<br/><br/>\n" +
					"· \"Interessenbasierte Werbung deaktivieren\" oder \"Personalisierte Werbung deaktivieren\" auf Android-Geräten<br/>\n" +
					"· \"Anzeigenverfolgung einschränken\" auf iOS-Geräten<br/><br/>\n" +
					"Sie können die Erfassung von Standortinformationen von Ihrem Mobilgerät auch stoppen, indem Sie die Einstellungen auf Ihrem Mobilgerät ändern.<br/><br/>\n" +
					"<b>\"Do Not Track\"-Richtlinie gemäß dem California Online Privacy Protection Act (CalOPPA)</b><br/><br/>\n" +
					"Unser Service reagiert nicht auf Do-Not-Track-Signale.<br/><br/>\n" +
					"Einige Websites von Drittanbietern verfolgen jedoch Ihre Browsing-Aktivitäten. Wenn Sie solche Websites besuchen, können Sie Ihre Einstellungen in Ihrem Webbrowser festlegen, um Websites zu informieren, dass Sie nicht verfolgt werden möchten. Sie können DNT aktivieren oder deaktivieren, indem Sie Besuchen Sie die Einstellungs- oder Einstellungsseite Ihres Webbrowsers.<br/><br/>\n" +
					"<b>Datenschutz von Kindern</b><br/><br/>\n" +
					"Unser Service richtet sich nicht an Personen unter 13 Jahren. Wir erheben wissentlich keine personenbezogenen Daten von Personen unter 13 Jahren. Bitte kontaktieren Sie uns. Wenn wir erfahren, dass wir personenbezogene Daten von Personen unter 13 Jahren ohne Bestätigung der Zustimmung der Eltern erhoben haben, unternehmen wir Schritte, um diese Informationen von unseren Servern zu entfernen.<br/><br/>\n" +
					"<b>Ihre kalifornische Datenschutzrechte (Kaliforniens Gesetz \"Shine the Light\")</b><br/><br/>\n" +
					"Nach California Civil Code Section 1798 (Californias Shine the Light-Gesetz) können Einwohner Kaliforniens, die eine etablierte Geschäftsbeziehung mit uns haben, einmal im Jahr Informationen über die Weitergabe ihrer personenbezogenen Daten an Dritte für Direktmarketingzwecke dieser Drittanbieter anfordern.<br/ ><br/>\n" +
					"Wenn Sie weitere Informationen gemäß dem California Shine the Light-Gesetz anfordern möchten, können Sie uns über die unten angegebenen Kontaktdaten kontaktieren.<br/><br/>\n" +
					"<b>Kalifornische Datenschutzrechte für minderjährige Benutzer (California Business and Professions Code Section 22581)</b><br/><br/>\n" +
					"California Business and Professions Code Abschnitt 22581 erlaubt Einwohnern Kaliforniens unter 18 Jahren, die registrierte Benutzer von Online-Sites, -Diensten oder -Anwendungen sind, die Entfernung von Inhalten oder Informationen, die sie öffentlich veröffentlicht haben, zu beantragen und zu erhalten.<br/><br/>\n" +
					"Um die Entfernung solcher Daten zu beantragen und wenn Sie in Kalifornien ansässig sind, können Sie uns über die unten angegebenen Kontaktinformationen kontaktieren und die mit Ihrem Konto verknüpfte E-Mail-Adresse angeben.<br/><br/>\n" +
					"Beachten Sie, dass Ihre Anfrage keine vollständige oder umfassende Entfernung von Inhalten oder Informationen garantiert, die online veröffentlicht wurden, und dass das Gesetz die Entfernung unter bestimmten Umständen möglicherweise nicht erlaubt oder verlangt.<br/><br/>\n" +
					"<b>Links zu anderen Websites</b><br/><br/>\n" +
					"Unser Service kann Links zu anderen Websites enthalten, die nicht von uns betrieben werden. Wenn Sie auf einen Link eines Drittanbieters klicken, werden Sie auf die Website dieses Drittanbieters weitergeleitet. Wir empfehlen Ihnen dringend, die Datenschutzrichtlinien jeder von Ihnen besuchten Website zu lesen. <br/><br/>\n" +
					"Wir haben keine Kontrolle über und übernehmen keine Verantwortung für die Inhalte, Datenschutzrichtlinien oder Praktiken von Websites oder Diensten Dritter.<br/><br/>\n" +
					"<b>Änderungen an dieser Datenschutzrichtlinie</b><br/><br/>\n" +
					"Wir können unsere Datenschutzrichtlinie von Zeit zu Zeit aktualisieren. Wir werden Sie über alle Änderungen informieren, indem wir die neue Datenschutzrichtlinie auf dieser Seite veröffentlichen.<br/><br/>\n" +
					"Wir werden Sie per E-Mail und/oder einem auffälligen Hinweis auf unseren Service informieren, bevor die Änderung wirksam wird, und das Datum \"Letzte Aktualisierung\" oben in dieser Datenschutzrichtlinie aktualisieren.<br/><br/> \n" +
					"Es wird empfohlen, diese Datenschutzrichtlinie regelmäßig auf Änderungen zu überprüfen. Änderungen dieser Datenschutzrichtlinie werden wirksam, wenn sie auf dieser Seite veröffentlicht werden.<br/><br/>\n" +
					"<b>Kontakt</b><br/><br/>\n" +
					"Wenn Sie Fragen zu dieser Datenschutzrichtlinie haben, können Sie uns kontaktieren:<br/><br/>\n" +
					"· Per E-Mail: support@healthdevices.example<br/>\n" +
					"· Durch den Besuch dieser Seite auf unserer Website: https://www.healthdevices.example/<br/><br/>";


	/**
	 * Nested holder type with no fields and no methods, used only for the single instance in the
	 * static Companion field. Its only creation path is the public constructor that takes a marker
	 * argument.
	 */
	public static final class Companion {
		/**
		 * Private so that nothing outside this class can make an instance without going through
		 * the marker constructor. Because it has an empty body, building a Companion sets no
		 * state.
		 */
		private Companion() {
		}

		/**
		 * DefaultConstructorMarker comes from the Kotlin standard library and serves only to give
		 * this constructor a signature distinct from the private no-argument one. The argument is
		 * never read, so null, which the static field passes, works the same as any other value.
		 */
		public Companion(DefaultConstructorMarker marker) {
			// Delegates to the private constructor, so both construction paths end in the same
			// empty body.
			this();
		}
	}
}
