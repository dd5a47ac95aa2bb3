package com.synerex.eula.langs;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class DanishLang {
    /**
     * Every part is a string literal joined with +, so the compiler folds the whole expression
     * into one constant. It then copies that text into each class that reads VALUE, so editing the
     * policy requires recompiling those callers or they keep showing the old text. A class-file
     * string constant is capped at 65535 bytes in modified UTF-8, where each æ, ø or å takes two
     * bytes, so growing the text past that makes compilation fail. On screen, line breaks come
     * only from the <br/> tags, because an HTML renderer turns the newline characters after each
     * segment into plain spaces.
     */
    public static final String VALUE = "Sidst opdateret: 28. juni 2022<br/><br/>\n" +
            "Denne privatlivspolitik beskriver vores politikker og procedurer for indsamling, brug og videregivelse af dine oplysninger, n\u00e5r du bruger tjenesten, og fort\u00e6ller dig om dine rettigheder til privatlivets fred, og hvordan loven beskytter dig.<br/><br/>\n" +
            "Vi bruger dine personlige data til at levere og forbedre tjenesten. Ved at bruge tjenesten accepterer du indsamling og brug af oplysninger i overensstemmelse med denne privatlivspolitik.<br/><br/>\n" +
            "<b>Fortolkning og definitioner</b><br/><br/>\n" +
            "<b>Fortolkning</b><br/><br/>\n" +
            "De ord, hvoraf det f\u00f8rste bogstav er stort, har betydninger defineret under f\u00f8lgende betingelser.<br/><br/>\n" +
            "F\u00f8lgende definitioner skal have samme betydning, uanset om de optr\u00e6der i ental eller flertal.<br/><br/>\n" +
            "<b>Definitioner</b><br/><br/>\n" +
            "Med henblik p\u00e5 denne privatlivspolitik:<br/><br/>\n" +
            "\u00b7 <b>Du</b> betyder den person, der tilg\u00e5r eller bruger Tjenesten, eller den virksomhed eller anden juridisk enhed, p\u00e5 vegne af hvilken den p\u00e5g\u00e6ldende person tilg\u00e5r eller bruger Tjenesten, alt efter hvad der er relevant.<br/>\n" +
            "\u00b7 I henhold til GDPR (General Data Protection Regulation), kan du blive omtalt som den registrerede eller som brugeren, da du er den person, der bruger tjenesten.<br/>\n" +
            "\u00b7 <b>Virksomhed</b> (ben\u00e6vnt enten \"virksomheden\", \"vi\", \"os\" eller \"vores\" i denne aftale) henviser til Northwind Health Labs, LLC , 100 Example Street Suite 1 Springfield, ST 00000, USA.<br/>\n" +
            "\u00b7 I forbindelse med GDPR er virksomheden den dataansvarlige.<br/>\n" +
            "\u00b7 <b>Health Research Study</b>, En forskningsunders\u00f8gelse, der involverer menneskelige frivillige (ogs\u00e5 kaldet deltagere), som har til form\u00e5l at tilf\u00f8je medicinsk viden.<br/>\n" +
            "\u00b7 <b>Sundhedsdata</b> betyder blodtryksdata relateret til din systoliske, diastoliske, pulsfrekvens og v\u00e6gt med dato og klokkesl\u00e6t, m\u00e5linger blev taget og tilh\u00f8rende tags, s\u00e5som \"F\u00f8r morgenmad\" eller \"Efter medicinering \". Sundhedsdata d\u00e6kker ogs\u00e5 EKG-data, som er valgfrit at blive synkroniseret med applikationen.<br/>\n" +
            "\u00b7 <b>Applikation</b> betyder softwareprogrammet leveret af virksomheden, som du har downloadet p\u00e5 enhver elektronisk enhed, kaldet SmartBP<br/>\n" +
            "\u00b7 <b>Associeret selskab</b> betyder en enhed, der kontrollerer, kontrolleres af eller er under f\u00e6lles kontrol med en part, hvor \"kontrol\" betyder ejerskab af 50 % eller mere af aktierne, kapitalandele eller andre v\u00e6rdipapirer berettiget til at stemme til valg af direkt\u00f8rer eller anden administrerende myndighed.<br/>\n" +
            "\u00b7 <b>Konto</b> betyder en unik konto, der er oprettet for dig for at f\u00e5 adgang til vores tjeneste eller dele af vores tjeneste.<br/>\n" +
            "\u00b7 <b>Tjeneste</b> henviser til applikationen.<br/>\n" +
            "\u00b7 <b>Land</b> henviser til: Minnesota, USA<br/>\n" +
            "\u00b7 <b>Tjenesteudbyder</b> betyder enhver fysisk eller juridisk person, der behandler dataene p\u00e5 vegne af Selskabet. Det henviser til tredjepartsvirksomheder eller enkeltpersoner ansat af Selskabet til at facilitere Tjenesten, for at levere Tjenesten p\u00e5 p\u00e5 vegne af virksomheden, for at udf\u00f8re tjenester relateret til tjenesten eller for at hj\u00e6lpe virksomheden med at analysere, hvordan tjenesten bruges.<br/>\n" +
            "\u00b7 I forbindelse med GDPR betragtes tjenesteudbydere som databehandlere.<br/>\n" +
            "\u00b7 <b>Tredjeparts sociale medietjeneste</b> henviser til ethvert websted eller ethvert socialt netv\u00e6rkswebsted, hvorigennem en bruger kan logge ind eller oprette en konto for at bruge tjenesten.<br/>\n" +
            "\u00b7 <b>Facebook Fan Page</b> er en offentlig profil ved navn Northwind Health Labs, der specifikt er oprettet af virksomheden p\u00e5 det sociale netv\u00e6rk p\u00e5 Facebook, tilg\u00e6ngelig fra https://www.facebook.com/NorthwindHealthLabs <br/>\n" +
            " \u00b7 <b>Personlige data</b> er enhver information, der vedr\u00f8rer en identificeret eller identificerbar person.<br/>\n" +
            "\u00b7 I forbindelse med GDPR betyder persondata enhver information, der vedr\u00f8rer dig, s\u00e5som et navn, et identifikationsnummer, lokalitetsdata, online identifikator eller en eller flere faktorer, der er specifikke for det fysiske, fysiologiske, genetiske, mentale, \u00f8konomiske, kulturelle eller social identitet.<br/>\n" +
            "\u00b7 I forbindelse med CCPA betyder persondata enhver information, der identificerer, relaterer til, beskriver eller kan associeres med eller med rimelighed kan linkes direkte eller indirekte til dig.<br/>\n" +
            "\u00b7 <b>Enhed</b> betyder enhver enhed, der kan f\u00e5 adgang til Tjenesten, s\u00e5som en computer, en mobiltelefon, et ur eller en digital tablet.<br/>\n" +
            "\u00b7 <b>Brugsdata</b> refererer til data, der indsamles automatisk, enten genereret af brugen af \u200b\u200btjenesten eller fra selve tjenestens infrastruktur (f.eks. varigheden af \u200b\u200bet sidebes\u00f8g).<br/>\n" +
            "\u00b7 <b>Dataansvarlig</b> henviser i forbindelse med GDPR (General Data Protection Regulation) til virksomheden som den juridiske person, der alene eller sammen med andre bestemmer form\u00e5lene og midlerne til behandlingen af \u200b\u200bpersonoplysninger .<br/>\n" +
            "\u00b7 <b>Do Not Track</b> (DNT) er et koncept, der er blevet fremmet af amerikanske regulerende myndigheder, is\u00e6r US Federal Trade Commission (FTC), for at internetindustrien kan udvikle og implementere en mekanisme til at tillade internetbrugere til at kontrollere sporingen af \u200b\u200bderes onlineaktiviteter p\u00e5 tv\u00e6rs af websteder.<br/>\n" +
            "\u00b7 <b>Virksomhed</b> henviser i forbindelse med CCPA (California Consumer Privacy Act) til virksomheden som den juridiske enhed, der indsamler forbrugernes personlige oplysninger og bestemmer form\u00e5lene og midlerne til behandlingen af \u200b\u200bforbrugernes personlige oplysninger, eller p\u00e5 vegne af hvilke s\u00e5danne oplysninger indsamles, og som alene eller sammen med andre bestemmer form\u00e5lene og midlerne til behandlingen af \u200b\u200bforbrugernes personlige oplysninger, som driver forretning i staten Californien.<br/>\n" +
            " \u00b7 <b>Forbruger</b> betyder i forbindelse med CCPA (California Consumer Privacy Act) en fysisk person, der er bosiddende i Californien. En beboer, som defineret i loven, omfatter (1) enhver person, som er i USA til andet end et midlertidigt eller forbig\u00e5ende form\u00e5l, og (2) enhver person, der er hjemmeh\u00f8rende i USA, som er uden for USA til et midlertidigt eller forbig\u00e5ende form\u00e5l.<br/>\n" +
            "\u00b7 <b>Salg</b> betyder i henhold til CCPA (California Consumer Privacy Act) salg, leje, frigivelse, offentligg\u00f8relse, formidling, tilg\u00e6ngeligg\u00f8relse, overf\u00f8rsel eller p\u00e5 anden m\u00e5de kommunikere mundtligt, skriftligt eller pr. elektronisk eller p\u00e5 anden m\u00e5de, en forbrugers personlige oplysninger til en anden virksomhed eller en tredjepart for penge eller andre v\u00e6rdifulde vederlag.<br/><br/>\n" +
            "<b>Indsamling og brug af dine personlige data</b><br/><br/>\n" +
            "<b>Typer af indsamlet data</b><br/><br/>\n" +
            "<b>Personlige data</b><br/><br/>\n" +
            "Mens vi bruger vores tjeneste, kan vi bede dig om at give os visse personligt identificerbare oplysninger, som kan bruges til at kontakte eller identificere dig. Personligt identificerbare oplysninger kan omfatte, men er ikke begr\u00e6nset til:<br/><br/>\n" +
            " \u00b7 E-mailadresse<br/>\n" +
            "\u00b7 Fornavn og efternavn<br/>\n" +
            "\u00b7 Brugsdata<br/><br/>\n" +
            "<b>Brugsdata</b><br/><br/>\n" +
            "Brugsdata indsamles automatisk, n\u00e5r tjenesten bruges.<br/><br/>\n" +
            "Brugsdata kan omfatte oplysninger s\u00e5som din enheds internetprotokoladresse (f.eks. IP-adresse), browsertype, browserversion, siderne i vores tjeneste, du bes\u00f8ger, tidspunktet og datoen for dit bes\u00f8g, den tid, der er brugt p\u00e5 disse sider, unikke enhedsidentifikatorer og andre diagnostiske data.<br/><br/>\n" +
            "N\u00e5r du f\u00e5r adgang til tjenesten via eller via en mobilenhed, kan vi indsamle visse oplysninger automatisk, herunder, men ikke begr\u00e6nset til, typen af \u200b\u200bmobilenhed, du bruger, din mobilenheds unikke id, din mobilenheds IP-adresse, din mobiloperativsystem, typen af \u200b\u200bmobil internetbrowser, du bruger, unikke enhedsidentifikatorer og andre diagnostiske data.<br/><br/>\n" +
            "Vi kan ogs\u00e5 indsamle oplysninger, som din browser sender, hver gang du bes\u00f8ger vores tjeneste, eller n\u00e5r du f\u00e5r adgang til tjenesten via eller via en mobilenhed.<br/><br/>\n" +
            "Brugsdata kan ogs\u00e5 omfatte oplysninger, der kvalificerer dig til at deltage i sundhedsforskningsstudier.<br/><br/>\n" +
            "<b>Sundhedsforskning</b><br/><br/>\n" +
            "Vi kan samarbejde med akademiske institutioner eller andre forskningscentre for at hj\u00e6lpe dem med at rekruttere dig til sundhedsforskningsstudier. Vi kan bruge dine brugsdata til at afg\u00f8re, om du er kvalificeret til en unders\u00f8gelse, men du beslutter, om du vil deltage i unders\u00f8gelsen eller ej. For at tilmelde dig nogen unders\u00f8gelser skal du f\u00f8rst gennemg\u00e5 og underskrive en informeret samtykke- og autorisationsformular (hvis relevant) (\"Informeret samtykke\") for unders\u00f8gelsen. Ved at bruge vores applikation giver du samtykke til indsamling, brug og deling af dine oplysninger som beskrevet i denne privatlivspolitik og som beskrevet i det informerede samtykke. I det omfang noget i denne privatlivspolitik er i konflikt med det informerede samtykke, er det vilk\u00e5rene for det informerede samtykke, der styrer.<br/><br/>\n" +
            "<b>Information indsamlet til sundhedsforskningsstudier</b><br/><br/>\n" +
            "N\u00e5r du downloader vores applikation, er der nedenfor eksempler p\u00e5 de kategorier af oplysninger (som kan omfatte nogle personlige oplysninger), der kan indsamles fra eller om dig gennem vores applikation (\"Studiedata\"). De specifikke kategorier af oplysninger, der vil indsamles om dig som en del af en sundhedsforskningsunders\u00f8gelse, vil blive beskrevet i det informerede samtykke. Vi bruger nedenst\u00e5ende oplysninger til at kvalificere dig til en sundhedsforskningsunders\u00f8gelse, men dataudvekslingen af \u200b\u200bselve sundhedsforskningsunders\u00f8gelsen er mellem dig og forskeren. Dette betyder, at selvom forskeren muligvis er i stand til at identificere dig individuelt (for eksempel for at kompensere dig for unders\u00f8gelsen med et gavekort), vil vi kun kende det samlede antal personer, der har tilmeldt sig unders\u00f8gelsen og analyser omkring det ( For eksempel antal gange, vi har bedt kvalificerede brugere om at deltage i unders\u00f8gelsen). Igen, selvom vi viser dig et banner i appen for at deltage i unders\u00f8gelsen, bestemmer du, om du vil deltage i studiet eller ej. Vi deler aldrig dine helbredsdata uden dit formelle samtykke.<br/><br/>\n" +
            "\u00b7 <b>Kontaktoplysninger</b> s\u00e5som dit navn, e-mailadresse og telefonnummer.<br/>\n" +
            "\u00b7 <b>Demografiske oplysninger</b>, s\u00e5som din alder, k\u00f8n, bop\u00e6lsstat og race.<br/>\n" +
            "\u00b7 <b>Sygehistorie og information</b>, s\u00e5som dit blodtryk, puls, v\u00e6gt, BMI, tidligere medicinsk diagnose og test (f.eks. hypertension), nuv\u00e6rende og tidligere brug af visse l\u00e6gemidler (f.eks. blodtryk) medicin), visse familiehistorier (f.eks. historie med atrieflimren) og sundhedsvaner (f.eks. rygning). Disse oplysninger kan indsamles gennem unders\u00f8gelser i appen eller andre helbredsunders\u00f8gelser, som du kan blive bedt om at udfylde.<br/>\n" +
            "\u00b7 <b>Tekniske data</b>, som i mange tilf\u00e6lde er ikke-personlige oplysninger, dvs. data i en form, der ikke i sig selv tillader direkte tilknytning til en bestemt person. Tekniske data omfatter f.eks. , oplysninger om din app-brug (f.eks. hvorn\u00e5r en app blev lanceret f\u00f8rste gang), appversion og installations-id, enheds-id og tekniske data om din enhed, s\u00e5som operativsystem og model.<br/>\n" +
            "\u00b7 <b>Oplysninger om u\u00f8nskede h\u00e6ndelser</b>, s\u00e5som en bekymring, u\u00f8nsket h\u00e6ndelse eller andre rapporterbare forhold, der opst\u00e5r i en unders\u00f8gelse.<br/>\n" +
            "\u00b7 <b>Andre oplysninger</b>, hvis nogen, beskrevet i det informerede samtykke.<br/>\n" +
            "\n" +
            "<b>Sundhedsdata</b><br/><br/>\n" +
            "Vi tilbyder en valgfri premium betalt tjeneste (\"SmartBP Cloud Sync\"), der giver dig mulighed for at sikkerhedskopiere dine sundhedsdata uden for din enhed og giver dig adgang til disse sundhedsdata p\u00e5 flere enheder, inklusive iOS-telefoner, tablets og Android-enheder. Vi s\u00e6lger ikke dine sundhedsdata. Ved at bruge vores applikation giver du samtykke til indsamling, brug og deling af dine oplysninger som beskrevet i denne privatlivspolitik.<br/><br/>\n" +
            "<b>Information indsamlet til SmartBP Cloud Sync</b><br/><br/>\n" +
            "N\u00e5r du downloader vores applikation, er der nedenfor eksempler p\u00e5 de kategorier af oplysninger (som kan omfatte nogle personlige oplysninger), der kan indsamles fra eller om dig gennem vores applikation.<br/><br/>\n" +
            "\u00b7 <b>Kontaktoplysninger</b> s\u00e5som dit navn, e-mailadresse og telefonnummer. Disse oplysninger bruges til at registrere din konto p\u00e5 SmartBP Cloud Sync-tjenesten.<br/>\n" +
            "\u00b7 <b>Sundhedsdata</b> s\u00e5som blodtryk, puls, v\u00e6gt, BMI, med dato- og klokkesl\u00e6tsm\u00e5linger blev taget og tilh\u00f8rende tags, s\u00e5som \"F\u00f8r morgenmad\" eller \"Efter medicin\". Sundhedsdata d\u00e6kker ogs\u00e5 EKG-data, som er valgfrit at blive synkroniseret med applikationen. Disse oplysninger vil blive gemt af vores tjeneste uden for appen og kan tilg\u00e5s p\u00e5 alle andre mobile enheder via din SmartBP Cloud Sync-konto.<br/>\n" +
            " \u00b7 <b>Tekniske data</b>, som i mange tilf\u00e6lde er ikke-personlige oplysninger, dvs. data i en form, der ikke i sig selv tillader direkte tilknytning til en bestemt person. Tekniske data omfatter f.eks. , oplysninger om din app-brug (f.eks. hvorn\u00e5r en app blev lanceret f\u00f8rste gang), appversion og installations-id, enheds-id og tekniske data om din enhed, s\u00e5som operativsystem og model.<br/>\n" +
            "<b>Sikkerhed for dine helbredsdata</b><br/><br/>\n" +
            "Vi har implementeret rimelige forholdsregler for at beskytte de oplysninger, vi indsamler mod tab, misbrug og uautoriseret adgang, offentligg\u00f8relse, \u00e6ndring og \u00f8del\u00e6ggelse. V\u00e6r opm\u00e6rksom p\u00e5, at trods vores bedste bestr\u00e6belser kan ingen datasikkerhedsforanstaltninger garantere sikkerheden.<br/>\n" +
            "Du b\u00f8r tage skridt til at beskytte mod uautoriseret adgang til din adgangskode, telefon og computer ved blandt andet at logge af efter brug af en delt computer, v\u00e6lge en robust adgangskode, som ingen andre kender eller nemt kan g\u00e6tte, og f\u00f8re din log- ind og adgangskode privat. Vi er ikke ansvarlige for mistede, stj\u00e5lne eller kompromitterede adgangskoder eller for aktivitet p\u00e5 din konto via uautoriseret adgangskodeaktivitet.<br/>\n" +
            "<b>Andre oplysninger indsamlet under brug af applikationen</b><br/>\n" +
            "Mens vi bruger vores applikation, kan vi for at levere funktioner i vores applikation indsamle, med din forudg\u00e5ende tilladelse:<br/>\n" +
            "\u00b7 <b>Kontaktoplysninger</b> s\u00e5som dit navn, e-mailadresse og telefonnummer.<br/><br/>\n" +
            "Vi bruger disse oplysninger til at levere funktioner i vores tjeneste, til at forbedre og tilpasse vores tjeneste. For eksempel kan vi offentligg\u00f8re et unders\u00f8gelseslink i appen eller gennem push-meddelelser for bedre at forst\u00e5 en potentiel ny funktion, id\u00e9 eller en ny applikationsid\u00e9 Oplysningerne, for eksempel dit svar p\u00e5 unders\u00f8gelsen, kan uploades til virksomhedens servere og/eller en tjenesteudbyders server, eller de kan simpelthen gemmes p\u00e5 din enhed.<br/><br/>\n" +
            "<b>Brug af dine personlige data</b><br/><br/>\n" +
            "Virksomheden kan bruge personlige data til f\u00f8lgende form\u00e5l:<br/><br/>\n" +
            "\u00b7 <b>For at levere og vedligeholde vores Tjeneste</b>, herunder at overv\u00e5ge brugen af \u200b\u200bvores Tjeneste.<br/>\n" +
            "\u00b7 <b>For at administrere din konto</b>: at administrere din registrering som bruger af tjenesten. De personlige data, du giver, kan give dig adgang til forskellige funktioner i tjenesten, som er tilg\u00e6ngelige for dig som en registreret bruger. <br/>\n" +
            "\u00b7 <b>Til opfyldelse af en kontrakt</b>: udvikling, overholdelse og forpligtelse af k\u00f8bskontrakten for de produkter, varer eller tjenester, du har k\u00f8bt, eller af enhver anden kontrakt med os gennem tjenesten.<br/ >\n" +
            "\u00b7 <b>For at kontakte dig</b>: For at kontakte dig via e-mail, telefonopkald, SMS eller andre tilsvarende former for elektronisk kommunikation, s\u00e5som en mobilapplikations push-meddelelser vedr\u00f8rende opdateringer eller informativ kommunikation relateret til funktionerne, produkterne eller aftalte tjenester, herunder sikkerhedsopdateringerne, n\u00e5r det er n\u00f8dvendigt eller rimeligt for deres implementering. Vi kan kontakte dig med unders\u00f8gelser eller andre meddelelser relateret til sundhedsforskningsunders\u00f8gelserne gennem meddelelser i appen, e-mail eller p\u00e5 anden m\u00e5de.<br/>\n" +
            "\u00b7 <b>For at give dig</b> nyheder, s\u00e6rlige tilbud og generel information om andre varer, tjenester og begivenheder, som vi tilbyder, der ligner dem, du allerede har k\u00f8bt eller spurgt om, medmindre du har valgt ikke at modtage s\u00e5danne oplysninger.<br/>\n" +
            "\u00b7 <b>For at administrere dine anmodninger</b>: For at deltage og administrere dine anmodninger til os.<br/>\n" +
            "\u00b7 <b>At tilmelde dig et sundhedsforskningsstudie</b>, herunder at bestemme din berettigelse til at deltage i unders\u00f8gelsen.<br/>\n" +
            "\u00b7 <b>At udf\u00f8re</b>, st\u00f8tte og udsende forskningsresultater og relaterede rapporter til en sundhedsforskningsunders\u00f8gelse, som du accepterede at deltage i.<br/>\n" +
            "\u00b7 <b>At udvikle</b> sundhedsrelaterede produkter og forbedringsaktiviteter.<br/><br/>\n" +
            "Vi deler muligvis dine personlige oplysninger i f\u00f8lgende situationer:<br/>\n" +
            "\u00b7 <b>Med tjenesteudbydere:</b> Vi kan dele dine personlige oplysninger med tjenesteudbydere for at overv\u00e5ge og analysere brugen af \u200b\u200bvores tjeneste, for at vise annoncer til dig for at hj\u00e6lpe med at underst\u00f8tte og vedligeholde vores tjeneste, for at annoncere p\u00e5 tredjepart websteder til dig, efter du har bes\u00f8gt vores tjeneste, til betalingsbehandling, for at kontakte dig.<br/>\n" +
            "\u00b7 <b>For virksomhedsoverdragelser:</b> Vi kan dele eller overf\u00f8re dine personlige oplysninger i forbindelse med eller under forhandlinger om enhver fusion, salg af virksomhedens aktiver, finansiering eller erhvervelse af hele eller en del af vores virksomhed til et andet firma.<br/>\n" +
            "\u00b7 <b>Med tilknyttede virksomheder:</b> Vi kan dele dine oplysninger med vores tilknyttede virksomheder, i hvilket tilf\u00e6lde vi vil kr\u00e6ve, at disse tilknyttede virksomheder overholder denne fortrolighedspolitik. Affilierede omfatter vores moderselskab og alle andre datterselskaber, joint venture-partnere eller andre virksomheder, som vi kontrollerer, eller som er under f\u00e6lles kontrol med os.<br/>\n" +
            "\u00b7 <b>Med forretningspartnere:</b> Vi deler muligvis dine oplysninger med vores forretningspartnere for at tilbyde dig visse produkter, tjenester eller kampagner.<br/><br/>\n" +
            "\u00b7 <b>Med andre brugere:</b> n\u00e5r du deler personlige oplysninger eller p\u00e5 anden m\u00e5de interagerer i de offentlige omr\u00e5der med andre brugere, kan s\u00e5danne oplysninger ses af alle brugere og kan distribueres offentligt udenfor. Hvis du interagerer med andre brugere eller tilmeld dig via en tredjeparts sociale medietjeneste, kan dine kontakter p\u00e5 tredjeparts sociale medietjeneste se dit navn, profil, billeder og beskrivelse af din aktivitet. P\u00e5 samme m\u00e5de vil andre brugere kunne se beskrivelser af din aktivitet, kommunikere med dig og se din profil.<br/><br/>\n" +
            "<b>Opbevaring af dine personlige data</b><br/><br/>\n" +
            "Virksomheden vil kun opbevare dine personlige data s\u00e5 l\u00e6nge det er n\u00f8dvendigt for de form\u00e5l, der er angivet i denne privatlivspolitik. Vi vil opbevare og bruge dine personlige data i det omfang, det er n\u00f8dvendigt for at overholde vores juridiske forpligtelser (f.eks. hvis vi er forpligtet til at opbevare dine data for at overholde g\u00e6ldende love), l\u00f8se tvister og h\u00e5ndh\u00e6ve vores juridiske aftaler og politikker.<br/><br/>\n" +
            "Virksomheden vil ogs\u00e5 opbevare brugsdata til interne analyseform\u00e5l. Brugsdata opbevares generelt i en kortere periode, undtagen n\u00e5r disse data bruges til at styrke sikkerheden eller til at forbedre funktionaliteten af \u200b\u200bvores tjeneste, eller vi er juridisk forpligtet til at gem disse data i l\u00e6ngere perioder.<br/><br/>\n" +
            "<b>Overf\u00f8rsel af dine personlige data</b><br/><br/>\n" +
            "Dine oplysninger, herunder personlige data, behandles p\u00e5 virksomhedens driftskontorer og alle andre steder, hvor parterne, der er involveret i behandlingen, befinder sig. Det betyder, at disse oplysninger kan overf\u00f8res til - og vedligeholdes p\u00e5 - computere uden for din stat. , provins, land eller anden statslig jurisdiktion, hvor databeskyttelseslovene kan afvige fra din jurisdiktion.<br/><br/>\n" +
            "Dit samtykke til denne privatlivspolitik efterfulgt af din indsendelse af s\u00e5danne oplysninger repr\u00e6senterer din accept af denne overf\u00f8rsel.<br/><br/>\n" +
            "Virksomheden vil tage alle n\u00f8dvendige skridt for at sikre, at dine data behandles sikkert og i overensstemmelse med denne privatlivspolitik, og ingen overf\u00f8rsel af dine personlige data vil finde sted til en organisation eller et land, medmindre der er tilstr\u00e6kkelig kontrol p\u00e5 plads, herunder sikkerheden af dine data og andre personlige oplysninger.<br/><br/>\n" +
            "<b>Offentligg\u00f8relse af dine personlige data</b><br/><br/>\n" +
            "<b>Forretningstransaktioner</b><br/><br/>\n" +
            "Hvis virksomheden er involveret i en fusion, opk\u00f8b eller salg af aktiver, kan dine personlige data blive overf\u00f8rt. Vi giver besked, f\u00f8r dine personlige data overf\u00f8res og bliver underlagt en anden privatlivspolitik.<br/><br/>\n" +
            "<b>Lovh\u00e5ndh\u00e6velse</b><br/><br/>\n" +
            "Under visse omst\u00e6ndigheder kan virksomheden v\u00e6re forpligtet til at videregive dine personlige data, hvis det er p\u00e5kr\u00e6vet ved lov eller som svar p\u00e5 gyldige anmodninger fra offentlige myndigheder (f.eks. en domstol eller et statsligt organ).<br/><br/>\n" +
            "<b>Andre juridiske krav</b><br/><br/>\n" +
            "Virksomheden kan videregive dine personlige data i god tro, at en s\u00e5dan handling er n\u00f8dvendig for at:<br/><br/>\n" +
            "\u00b7 Overhold en juridisk forpligtelse<br/>\n" +
            "\u00b7 Beskyt og forsvar virksomhedens rettigheder eller ejendom<br/>\n" +
            "\u00b7 Forebyg eller unders\u00f8g mulige forseelser i forbindelse med tjenesten<br/>\n" +
            "\u00b7 Beskyt den personlige sikkerhed for brugere af tjenesten eller offentligheden<br/>\n" +
            "\u00b7 Beskyt mod juridisk ansvar<br/><br/>\n" +
            "<b>Dine personlige datas sikkerhed</b><br/><br/>\n" +
            "Sikkerheden af \u200b\u200bdine personlige data er vigtig for os, men husk, at ingen metode til transmission over internettet eller metode til elektronisk lagring er 100 % sikker. Selvom vi bestr\u00e6ber os p\u00e5 at bruge kommercielt acceptable midler til at beskytte dine personlige data, kan vi ikke garantere dens absolutte sikkerhed.<br/><br/>\n" +
            "<b>Detaljerede oplysninger om behandlingen af \u200b\u200bdine personlige data</b><br/><br/>\n" +
            "Tjenesteudbydere har kun adgang til dine personlige data for at udf\u00f8re deres opgaver p\u00e5 vores vegne og er forpligtet til ikke at afsl\u00f8re eller bruge dem til andre form\u00e5l.<br/><br/>\n" +
            "<b>Cloud Data Services</b><br/><br/>\n" +
            "Du har mulighed for at benytte vores valgfri premium SmartBP Cloud-tjenester, der kr\u00e6ver et abonnement. Denne tjeneste giver dig mulighed for at gemme dine data p\u00e5 vores cloud-tjeneste og f\u00e5 adgang til dem p\u00e5 flere enheder.<br/><br/>\n" +
            "<b>Amazon Web Services (AWS)</b><br/><br/>\n" +
            "\u00b7 AWS leveres af Amazon<br/>\n" +
            "\u00b7 Hvis du har gemt data p\u00e5 AWS, kan du til enhver tid slette dine data p\u00e5 egen h\u00e5nd fra SmartBP-appen <br/>\n" +
            "\u00b7 For mere information om, hvordan AWS bruger de indsamlede oplysninger, bes\u00f8g venligst: https://aws.amazon.com/privacy/ <br/><br/>\n" +
            "<b>Fildelingstjenester</b><br/><br/>\n" +
            "Du har mulighed for at benytte vores valgfri premium SmartBP fildelingstjenester, der kr\u00e6ver et abonnement. Denne tjeneste giver dig mulighed for at dele dine data med din Dropbox- eller Google Drive-konto.<br/><br/>\n" +
            "<b>Google Drev</b><br/><br/>\n" +
            "\u00b7 Google Drev leveres af Google <br/>\n" +
            "\u00b7 Hvis du beslutter dig for at dele dine data p\u00e5 din Google Drev-konto, vil dine data blive behandlet i henhold til Googles databehandlingspolitik <br/>\n" +
            "\u00b7 For mere information om, hvordan Google kan bruge dine indsamlede oplysninger, bes\u00f8g venligst: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Dropbox</b><br/><br/>\n" +
            "\u00b7 Dropbox er en filhostingtjeneste, der drives af Dropbox, Inc. <br/>\n" +
            "\u00b7 Hvis du beslutter dig for at dele dine data p\u00e5 din Dropbox-konto, vil dine data blive behandlet i henhold til Dropbox's databehandlingspolitik <br/>\n" +
            "\u00b7 For mere information om, hvordan Dropbox kan bruge dine indsamlede oplysninger, bes\u00f8g venligst: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Overholdelse</b><br/><br/>\n" +
            "Vi bruger f\u00f8lgende tjenesteudbydere til at hj\u00e6lpe os med at overv\u00e5ge overholdelse af HIPAA og GDPR<br/><br/>\n" +
            "\u00b7 <b>Vanta:</b> Vi bruger Vanta til at hj\u00e6lpe os med at str\u00f8mline vores HIPAA- og GDPR-overholdelse. Deres privatlivspolitik kan ses her: https://www.vanta.com/privacy <br/>\n" +
            "\u00b7 <b>GDPR lokalt:</b> Vi bruger GDPR Local som vores repr\u00e6sentanter i EU og Storbritannien. Deres privatlivspolitik kan ses her: https://gdprlocal.com/privacy-statement/# <br/>\n" +
            "\u00b7 <b>Termly:</b> Vi bruger Termly til samtykke til vores hjemmeside-cookie. Deres privatlivspolitik kan ses her: https://termly.io/our-privacy-policy/ <br/><br/>\n" +
            "<b>Analytics</b><br/><br/>\n" +
            "Vi kan bruge tredjeparts tjenesteudbydere til at overv\u00e5ge og analysere brugen af \u200b\u200bvores tjeneste.<br/><br/>\n" +
            "<b>Google Analytics</b><br/><br/>\n" +
            "\u00b7 Google Analytics er en webanalysetjeneste, der tilbydes af Google, som sporer og rapporterer trafik p\u00e5 webstedet. Google bruger de indsamlede data til at spore og overv\u00e5ge brugen af \u200b\u200bvores tjeneste. Disse data deles med andre Google-tjenester. Google kan bruge de indsamlede data til at kontekstualisere og personligg\u00f8re annoncerne fra sit eget annoncenetv\u00e6rk.<br/>\n" +
            "\u00b7 Du kan frav\u00e6lge visse Google Analytics-funktioner via indstillingerne for din mobilenhed, s\u00e5som dine annonceringsindstillinger p\u00e5 din enhed eller ved at f\u00f8lge instruktionerne fra Google i deres privatlivspolitik: https://policies.google.com/privacy?hl =da <br/>\n" +
            "\u00b7 For flere oplysninger om Googles privatlivspraksis kan du bes\u00f8ge Googles hjemmeside om beskyttelse af personlige oplysninger og vilk\u00e5r: https://policies.google.com/privacy?hl=da <br/><br/>\n" +
            "<b>Firebase</b><br/><br/>\n" +
            "\u00b7 Firebase er en analysetjeneste leveret af Google Inc.<br/>\n" +
            "\u00b7 Du kan frav\u00e6lge visse Firebase-funktioner via indstillingerne for din mobilenhed, s\u00e5som dine annonceringsindstillinger p\u00e5 din enhed eller ved at f\u00f8lge instruktionerne fra Google i deres privatlivspolitik: https://policies.google.com/privacy?hl= da <br/>\n" +
            "\u00b7 Vi opfordrer dig ogs\u00e5 til at gennemg\u00e5 Googles politik for beskyttelse af dine data: https://support.google.com/analytics/answer/6004245. <br/>\n" +
            "\u00b7 For mere information om, hvilken type oplysninger Firebase indsamler, kan du bes\u00f8ge Googles hjemmeside om beskyttelse af personlige oplysninger og vilk\u00e5r: https://policies.google.com/privacy?hl=da <br/><br/>\n" +
            "<b>Flurry Analytics</b><br/><br/>\n" +
            "\u00b7 Flurry Analytics-tjenesten leveres af Yahoo! Inc.<br/>\n" +
            "\u00b7 Du kan frav\u00e6lge Flurry Analytics-tjenesten for at forhindre Flurry Analytics i at bruge og dele dine oplysninger ved at bes\u00f8ge Flurry's opt-out-side: https://developer.yahoo.com/flurry/end-user-opt-out/ <br/>\n" +
            "\u00b7 For mere information om Yahoo!s privatlivspraksis og -politikker, bes\u00f8g venligst deres privatlivspolitikside: https://policies.yahoo.com/xa/en/yahoo/privacy/index.htm <br/><br/ >\n" +
            "<b>Annoncering</b><br/><br/>\n" +
            "Vi kan bruge tjenesteudbydere til at vise annoncer til dig for at hj\u00e6lpe med at underst\u00f8tte og vedligeholde vores tjeneste.<br/><br/>\n" +
            "<b>Google AdSense & DoubleClick Cookie</b><br/><br/>\n" +
            "\u00b7 Google bruger som tredjepartsleverand\u00f8r cookies til at vise annoncer p\u00e5 vores Tjeneste. Googles brug af DoubleClick-cookien g\u00f8r det og dets partnere i stand til at vise annoncer til vores brugere baseret p\u00e5 deres bes\u00f8g p\u00e5 vores Tjeneste eller andre websteder p\u00e5 internettet. <br/>\n" +
            "\u00b7 Du kan frav\u00e6lge brugen af \u200b\u200bDoubleClick Cookie til interessebaseret annoncering ved at bes\u00f8ge Google Ads Settings-websiden: http://www.google.com/ads/preferences/ <br/><br/>\n" +
            "<b>AdMob fra Google</b><br/><br/>\n" +
            "\u00b7 AdMob af Google leveres af Google Inc.<br/>\n" +
            "\u00b7 Du kan frav\u00e6lge AdMob by Google-tjenesten ved at f\u00f8lge instruktionerne beskrevet af Google: https://support.google.com/ads/answer/2662922?hl=da <br/>\n" +
            "\u00b7 For mere information om, hvordan Google bruger de indsamlede oplysninger, bes\u00f8g venligst siden \"S\u00e5dan bruger Google data, n\u00e5r du bruger vores partneres websteder eller app\": https://policies.google.com/technologies/partner-sites eller bes\u00f8g Googles privatlivspolitik: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Facebook Pixel</b><br/><br/>\n" +
            "\u00b7 Facebook Pixel er et stykke kode, der er indlejret p\u00e5 vores hjemmeside for at hj\u00e6lpe os med at spore konverteringer og vise annoncer til relevante m\u00e5lgrupper <br/>\n" +
            "\u00b7 Du kan frav\u00e6lge, n\u00e5r du bes\u00f8ger vores hjemmeside ved at afvise cookie-samtykkebanneret. <br/><br/>\n" +
            "<b>E-mailmarketing</b><br/><br/>\n" +
            "Vi kan bruge dine personlige data til at kontakte dig med nyhedsbreve, markedsf\u00f8rings- eller salgsfremmende materialer og andre oplysninger, der kan v\u00e6re af interesse for dig. Du kan frav\u00e6lge at modtage nogen eller alle disse meddelelser fra os ved at f\u00f8lge afmeldingslinket eller instruktioner i enhver e-mail, vi sender, eller ved at kontakte os.<br/><br/>\n" +
            "Vi kan bruge e-mailmarketingtjenesteudbydere til at administrere og sende e-mails til dig.<br/><br/>\n" +
            "<b>E-mailmarkedsf\u00f8ring af MailChimp</b><br/><br/>\n" +
            "\u00b7 Mailchimp leveres af Intuit <br/>\n" +
            "\u00b7 Du kan frav\u00e6lge vores e-mails ved at klikke p\u00e5 afmeld-linket <br/>\n" +
            "\u00b7 For mere information om, hvordan Mailchimp bruger de indsamlede oplysninger, bes\u00f8g venligst: https://mailchimp.com/legal/ <br/><br/>\n" +
            "<b>Kunde- og teknisk support</b><br/><br/>\n" +
            "Vi bruger f\u00f8lgende tjenester til at yde kundesupport og teknisk support.<br/><br/>\n" +
            "<b>Gmail/Google Workspace</b><br/><br/>\n" +
            "\u00b7 Gmail leveres af Google <br/>\n" +
            "\u00b7 Vi bruger Gmail til at kommunikere med dig via e-mail <br/>\n" +
            "\u00b7 For mere information om, hvordan Google bruger de indsamlede oplysninger, bes\u00f8g venligst: https://policies.google.com/privacy?hl=da-DK <br/><br/>\n" +
            "<b>Webflow</b><br/><br/>\n" +
            "\u00b7 Vores hjemmeside er bygget p\u00e5 og hostet af Webflow <br/>\n" +
            "\u00b7 Vi bruger vores hjemmeside hovedsageligt til at levere undervisningsindhold, l\u00e6re om vores produkter og tjenester, ofte stillede sp\u00f8rgsm\u00e5l, kontaktformularer for support og links til at downloade vores app. <br/>\n" +
            "\u00b7 For mere information om, hvordan Webflow bruger de indsamlede oplysninger, bes\u00f8g venligst: https://webflow.com/legal/privacy <br/><br/>\n" +
            "<b>Trello</b><br/><br/>\n" +
            "\u00b7 Trello leveres af Atlassian <br/>\n" +
            "\u00b7 Vi bruger Trello til projektledelsesaktiviteter og deler muligvis dine anmodninger om nye funktioner eller problemer her. <br/>\n" +
            "\u00b7 For mere information om, hvordan Webflow bruger de indsamlede oplysninger, bes\u00f8g venligst: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>JIRA</b><br/><br/>\n" +
            "\u00b7 JIRA leveres af Atlassian <br/>\n" +
            "\u00b7 Vi bruger JIRA til at spore problemer og planl\u00e6gge vores sprints og kan dele dine anmodninger om nye funktioner eller problemer her. <br/>\n" +
            "\u00b7 For mere information om, hvordan Webflow bruger de indsamlede oplysninger, bes\u00f8g venligst: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>Slack</b><br/><br/>\n" +
            "\u00b7 Slack leveres af Salesforce <br/>\n" +
            "\u00b7 Vi bruger Slack til vores teammeddelelseskommunikation og deler muligvis dine anmodninger om nye funktioner eller problemer her. <br/>\n" +
            "\u00b7 For mere information om, hvordan Webflow bruger de indsamlede oplysninger, bes\u00f8g venligst: https://slack.com/trust/privacy/privacy-policy <br/><br/>\n" +
            "<b>Google Overs\u00e6t</b><br/><br/>\n" +
            "\u00b7 Google Translate er en overs\u00e6ttelsessoftwaretjeneste leveret af Google <br/>\n" +
            "\u00b7 For at yde teknisk support og kundesupport til vores ikke-engelsktalende brugere, bruger vi google translate. <br/>\n" +
            "\u00b7 For mere information om, hvordan Google bruger de indsamlede oplysninger, bes\u00f8g venligst: https://policies.google.com/privacy?hl=da-DK <br/><br/>\n" +
            "<b>Weglot</b><br/><br/>\n" +
            "\u00b7 Weglot er en overs\u00e6ttelsessoftwaretjeneste for websteder <br/>\n" +
            "\u00b7 Vi bruger Weglot p\u00e5 vores hjemmeside til at yde flersproget support. <br/>\n" +
            "\u00b7 For mere information om, hvordan Weglot bruger de indsamlede oplysninger, bes\u00f8g venligst: https://weglot.com/privacy/ <br/><br/>\n" +
            "<b>Google Meet</b><br/><br/>\n" +
            "\u00b7 Google Meet er en videokonferencesoftware leveret af Google <br/>\n" +
            "\u00b7 Vi bruger Google Meet til teamm\u00f8der og diskuterer muligvis dine \u00f8nskede funktioner eller problemer her <br/>\n" +
            "\u00b7 For mere information om, hvordan Google bruger de indsamlede oplysninger, bes\u00f8g venligst: https://policies.google.com/privacy?hl=da-DK <br/><br/>\n" +
            "<b>Betalinger</b><br/><br/>\n" +
            "Vi kan levere betalte produkter og/eller tjenester inden for Tjenesten. I s\u00e5 fald kan vi bruge tredjepartstjenester til betalingsbehandling (f.eks. betalingsbehandlere).<br/><br/>\n" +
            "Vi vil ikke gemme eller indsamle dine betalingskortoplysninger. Disse oplysninger leveres direkte til vores tredjeparts betalingsbehandlere, hvis brug af dine personlige oplysninger er underlagt deres privatlivspolitik. Disse betalingsbehandlere overholder standarderne fastsat af PCI-DSS som administreret af PCI Security Standards Council, som er en f\u00e6lles indsats af m\u00e6rker som Visa, Mastercard, American Express og Discover. PCI-DSS-krav hj\u00e6lper med at sikre sikker h\u00e5ndtering af betalingsoplysninger.<br/><br/>\n" +
            "\u00b7 <b>Apple Store-betalinger i appen</b>. Deres privatlivspolitik kan ses p\u00e5 https://www.apple.com/legal/privacy/en-ww/ <br/>\n" +
            "\u00b7 <b>Google Play-betalinger i appen</b>. Deres privatlivspolitik kan ses p\u00e5 https://www.google.com/policies/privacy/ <br/>\n" +
            "<b>GDPR Privacy </b><br/><br/>\n" +
            "<b>Retsgrundlag for behandling af personoplysninger i henhold til GDPR</b><br/><br/>\n" +
            "Vi kan behandle personlige data under f\u00f8lgende betingelser:<br/><br/>\n" +
            "\u00b7 <b>Samtykke:</b> Du har givet dit samtykke til behandling af personlige data til et eller flere specifikke form\u00e5l.<br/>\n" +
            "\u00b7 <b>Udf\u00f8relse af en kontrakt:</b> Levering af personlige data er n\u00f8dvendig for udf\u00f8relsen af \u200b\u200ben aftale med dig og/eller for eventuelle pr\u00e6kontraktuelle forpligtelser heraf.<br/>\n" +
            "\u00b7 <b>Juridiske forpligtelser:</b> Behandling af personoplysninger er n\u00f8dvendig for at overholde en juridisk forpligtelse, som virksomheden er underlagt.<br/>\n" +
            "\u00b7 <b>Vitale interesser:</b> Behandling af personlige data er n\u00f8dvendig for at beskytte dine vitale interesser eller en anden fysisk persons.<br/>\n" +
            "\u00b7 <b>Offentlige interesser:</b> Behandling af personoplysninger er relateret til en opgave, der udf\u00f8res i offentlighedens interesse eller i ud\u00f8velsen af \u200b\u200bofficiel myndighed, der er tillagt virksomheden.<br/>\n" +
            "\u00b7 <b>Legitime interesser:</b> Behandling af personoplysninger er n\u00f8dvendig af hensyn til de legitime interesser, som virksomheden forf\u00f8lger.<br/><br/>\n" +
            "Virksomheden hj\u00e6lper under alle omst\u00e6ndigheder gerne med at afklare det konkrete retsgrundlag, der g\u00e6lder for behandlingen, og i s\u00e6rdeleshed om leveringen af \u200b\u200bPersondata er et lov- eller kontraktkrav, eller et krav, der er n\u00f8dvendigt for at indg\u00e5 en kontrakt.<br /><br/>\n" +
            "<b>Dine rettigheder i henhold til GDPR</b><br/><br/>\n" +
            "Virksomheden forpligter sig til at respektere fortroligheden af \u200b\u200bdine personlige data og garantere, at du kan ud\u00f8ve dine rettigheder.<br/><br/>\n" +
            "Du har ret i henhold til denne privatlivspolitik og ved lov, hvis du er inden for EU, til:<br/><br/>\n" +
            "\u00b7 <b>Anmod om adgang til dine personlige data</b>. Retten til at f\u00e5 adgang til, opdatere eller slette de oplysninger, vi har om dig. N\u00e5r det er muligt, kan du f\u00e5 adgang til, opdatere eller anmode om sletning af dine personlige data direkte i din afsnittet kontoindstillinger. Hvis du ikke selv er i stand til at udf\u00f8re disse handlinger, bedes du kontakte os for at hj\u00e6lpe dig. Dette giver dig ogs\u00e5 mulighed for at modtage en kopi af de personlige data, vi har om dig.<br/>\n" +
            "\u00b7 <b>Anmod om rettelse af de personlige data, som vi har om dig.</b> Du har ret til at f\u00e5 rettet enhver ufuldst\u00e6ndig eller un\u00f8jagtig information, vi har om dig.<br/>\n" +
            "\u00b7 <b>Forbehold mod behandling af dine personoplysninger.</b> Denne ret eksisterer, hvor vi stoler p\u00e5 en legitim interesse som det juridiske grundlag for vores behandling, og der er noget ved din s\u00e6rlige situation, som g\u00f8r, at du \u00f8nsker at g\u00f8re indsigelse til vores behandling af dine personoplysninger p\u00e5 denne grund. Du har ogs\u00e5 ret til at g\u00f8re indsigelse, hvor vi behandler dine personoplysninger til direkte markedsf\u00f8ringsform\u00e5l.<br/>\n" +
            "\u00b7 <b>Anmod om sletning af dine personlige data.</b> Du har ret til at bede os om at slette eller fjerne personlige data, n\u00e5r der ikke er nogen god grund for os til at forts\u00e6tte med at behandle dem.<br/>\n" +
            "\u00b7 <b>Anmod om overf\u00f8rsel af dine personlige data.</b> Vi vil give dig, eller til en tredjepart, du har valgt, dine personlige data i et struktureret, almindeligt anvendt, maskinl\u00e6sbart format. Bem\u00e6rk venligst at denne ret kun g\u00e6lder for automatiserede oplysninger, som du oprindeligt gav os samtykke til at bruge, eller hvor vi brugte oplysningerne til at udf\u00f8re en kontrakt med dig.<br/>\n" +
            "\u00b7 <b>Tilbagekald dit samtykke.</b> Du har ret til at tr\u00e6kke dit samtykke tilbage ved brug af dine personlige data. Hvis du tr\u00e6kker dit samtykke tilbage, er vi muligvis ikke i stand til at give dig adgang til visse specifikke funktioner i tjenesten .<br/><br/>\n" +
            "<b>Ud\u00f8velse af dine GDPR-databeskyttelsesrettigheder</b><br/><br/>\n" +
            "Du kan ud\u00f8ve dine rettigheder til adgang, berigtigelse, annullering og modstand ved at kontakte os. Bem\u00e6rk venligst, at vi kan bede dig om at bekr\u00e6fte din identitet, f\u00f8r du svarer p\u00e5 s\u00e5danne anmodninger. Hvis du frems\u00e6tter en anmodning, vil vi g\u00f8re vores bedste for at svare dig s\u00e5 hurtigt som muligt.<br/><br/>\n" +
            "Du har ret til at klage til en databeskyttelsesmyndighed over vores indsamling og brug af dine personlige data. For mere information, hvis du er i Det Europ\u00e6iske \u00d8konomiske Samarbejdsomr\u00e5de (E\u00d8S), bedes du kontakte din lokale databeskyttelsesmyndighed i E\u00d8S.<br/><br/>\n" +
            "<b>GDPR lokale kontakter</b><br/><br/>\n" +
            "<b>EU kontakt</b><br/><br/>\n" +
            "\u00b7 <b>Firmanavn:</b> Instant EU GDPR Representative Ltd <br/>\n" +
            "\u00b7 <b>Adresse:</b> Office 2 12A Lower Main Street, Lucan Co. Dublin K78 X5P8 Irland <br/>\n" +
            "\u00b7 <b>Navn:</b> Alex Sample <br/>\n" +
            "\u00b7 <b>E-mail:</b> contact@gdprlocal.com <br/>\n" +
            "\u00b7 <b>Tlf:</b> + 353 15 549 700 <br/><br/>\n" +
            "<b>UK contact</b><br/><br/>\n" +
            "\u00b7 <b>Firmanavn:</b> GDPR Local Ltd <br/>\n" +
            "\u00b7 <b>Adresse:</b> GDPR Local Ltd 1st Floor Front Suite 27-29 North Street, Brighton England BN1 1EB <br/>\n" +
            "\u00b7 <b>Navn:</b> Alex Sample <br/>\n" +
            "\u00b7 <b>E-mail:</b> contact@gdprlocal.com <br/>\n" +
            "\u00b7 <b>Tlf:</b> + 441 772 217 800 <br/><br/>\n" +
            "<b>Facebook fanside</b><br/><br/>\n" +
            "<b>Datacontroller til Facebook-fansiden</b><br/><br/>\n" +
            "Virksomheden er den dataansvarlige for dine personlige data, der indsamles, mens du bruger tjenesten. Som operat\u00f8r af Facebook-fansiden (https://www.facebook.com/NorthwindHealthLabs), er virksomheden og operat\u00f8ren af \u200b\u200bdet sociale netv\u00e6rk Facebook f\u00e6lles Controllere.<br/><br/>\n" +
            "Virksomheden har indg\u00e5et aftaler med Facebook, der blandt andet definerer vilk\u00e5rene for brugen af \u200b\u200bFacebook Fan-siden. Disse vilk\u00e5r er for det meste baseret p\u00e5 Facebooks Servicevilk\u00e5r: https://www.facebook.com/terms.php <br/><br/>\n" +
            "Bes\u00f8g Facebooks privatlivspolitik https://www.facebook.com/policy.php for mere information om, hvordan Facebook administrerer personlige data, eller kontakt Facebook online eller via mail: Facebook, Inc. ATTN, Privacy Operations, 1601 Willow Road, Menlo Park, CA 94025, USA.<br/><br/>\n" +
            "<b>Facebook Insights</b><br/><br/>\n" +
            "Vi bruger Facebook Insights-funktionen i forbindelse med driften af \u200b\u200bFacebook-fansiden og p\u00e5 grundlag af GDPR, for at opn\u00e5 anonymiserede statistiske data om vores brugere.<br/><br/>\n" +
            "Til dette form\u00e5l placerer Facebook en cookie p\u00e5 enheden af \u200b\u200bden bruger, der bes\u00f8ger vores Facebook-fanside. Hver cookie indeholder en unik identifikationskode og forbliver aktiv i en periode p\u00e5 to \u00e5r, undtagen n\u00e5r den slettes inden udgangen af \u200b\u200bdenne periode. <br/><br/>\n" +
            "Facebook modtager, registrerer og behandler de oplysninger, der er gemt i cookien, is\u00e6r n\u00e5r brugeren bes\u00f8ger Facebook-tjenesterne, tjenester, der leveres af andre medlemmer af Facebook-fansiden og tjenester af andre virksomheder, der bruger Facebook-tjenester.<br/><br/>\n" +
            "For mere information om Facebooks privatlivspraksis, bes\u00f8g venligst Facebooks privatlivspolitik her: https://www.facebook.com/full_data_use_policy <br/><br/>\n" +
            "<b>CCPA Privacy </b><br/><br/>\n" +
            "<b>Dine rettigheder i henhold til CCPA</b><br/><br/>\n" +
            "I henhold til denne privatlivspolitik og ved lov, hvis du er bosiddende i Californien, har du f\u00f8lgende rettigheder:<br/><br/>\n" +
            "\u00b7 <b>Ret til at underrette.</b> Du skal have beh\u00f8rig besked om, hvilke kategorier af personoplysninger der indsamles, og de form\u00e5l, som de personlige data bruges til.<br/>\n" +
            "\u00b7 <b>Ret til adgang / ret til at anmode.</b> CCPA tillader dig at anmode om og indhente oplysninger fra virksomheden om videregivelse af dine personlige data, som er blevet indsamlet i de seneste 12 m\u00e5neder af virksomheden eller dets datterselskaber til en tredjepart til tredjepartens direkte markedsf\u00f8ringsform\u00e5l.<br/>\n" +
            "\u00b7 <b>Retten til at sige nej til salg af personlige data. </b> Du har ogs\u00e5 ret til at bede virksomheden om ikke at s\u00e6lge dine personlige data til tredjeparter. Du kan indsende en s\u00e5dan anmodning ved at bes\u00f8ge vores \" S\u00e6lg ikke mine personlige oplysninger\" sektion eller webside.<br/>\n" +
            "\u00b7 <b>Retten til at vide om dine personlige data.</b> Du har ret til at anmode om og indhente oplysninger fra virksomheden om videregivelse af f\u00f8lgende:<br/>\n" +
            "\u00b7 Kategorierne af indsamlede personlige data<br/>\n" +
            "\u00b7 Kilderne, hvorfra de personlige data blev indsamlet<br/>\n" +
            "\u00b7 Det forretningsm\u00e6ssige eller kommercielle form\u00e5l med at indsamle eller s\u00e6lge de personlige data<br/>\n" +
            "\u00b7 Kategorier af tredjeparter, som vi deler personlige data med<br/>\n" +
            "\u00b7 De specifikke stykker af personlige data, vi har indsamlet om dig<br/>\n" +
            "\u00b7 <b>Ret til at slette personlige data.</b> Du har ogs\u00e5 ret til at anmode om sletning af dine personlige data, der er blevet indsamlet inden for de seneste 12 m\u00e5neder.<br/>\n" +
            "\u00b7 <b>Retten til ikke at blive diskrimineret.</b> Du har ret til ikke at blive diskrimineret for at ud\u00f8ve nogen af \u200b\u200bDin Forbrugers rettigheder, herunder af:<br/>\n" +
            "\u00b7 N\u00e6gter varer eller tjenester til dig<br/>\n" +
            "\u00b7 Opkr\u00e6ve forskellige priser eller takster for varer eller tjenester, herunder brug af rabatter eller andre fordele eller p\u00e5l\u00e6ggelse af b\u00f8der<br/>\n" +
            "\u00b7 At levere et andet niveau eller kvalitet af varer eller tjenester til dig<br/>\n" +
            "\u00b7 Foresl\u00e5r, at du vil modtage en anden pris eller pris for varer eller tjenester eller et andet niveau eller kvalitet af varer eller tjenester.<br/><br/>\n" +
            "<b> Ud\u00f8velse af dine CCPA-databeskyttelsesrettigheder</b><br/><br/>\n" +
            "For at ud\u00f8ve nogen af \u200b\u200bdine rettigheder i henhold til CCPA, og hvis du er bosiddende i Californien, kan du e-maile eller ringe til os eller bes\u00f8ge vores \"S\u00e6lg ikke mine personlige oplysninger\" sektion eller webside.<br/><br/>\n" +
            "Virksomheden vil afsl\u00f8re og levere de p\u00e5kr\u00e6vede oplysninger gratis inden for 45 dage efter modtagelsen af \u200b\u200bdin verificerbare anmodning. Tidsperioden for at give de p\u00e5kr\u00e6vede oplysninger kan forl\u00e6nges \u00e9n gang med yderligere 45 dage, n\u00e5r det er rimeligt n\u00f8dvendigt og med forudg\u00e5ende varsel.<br/ ><br/>\n" +
            "<b>S\u00e6lg ikke mine personlige oplysninger</b><br/><br/>\n" +
            "Vi s\u00e6lger ikke personlige oplysninger. De tjenesteudbydere, vi samarbejder med (f.eks. vores reklamepartnere), kan dog bruge teknologi p\u00e5 tjenesten, der \"s\u00e6lger\" personlige oplysninger som defineret af CCPA-loven.<br/><br/>\n" +
            "Hvis du \u00f8nsker at frav\u00e6lge brugen af \u200b\u200bdine personlige oplysninger til interessebaserede annonceringsform\u00e5l og disse potentielle salg som defineret under CCPA-loven, kan du g\u00f8re det ved at f\u00f8lge instruktionerne nedenfor.<br/><br/>\n" +
            " Bem\u00e6rk venligst, at ethvert fravalg er specifikt for den browser, du bruger. Du skal muligvis frav\u00e6lge alle browsere, du bruger.<br/><br/>\n" +
            "<b>Websted</b><br/><br/>\n" +
            "Du kan frav\u00e6lge at modtage annoncer, der er tilpasset som vist af vores tjenesteudbydere ved at f\u00f8lge instruktionerne p\u00e5 deres tjeneste.<br/><br/>\n" +
            "<b>Mobile enheder</b><br/><br/>\n" +
            "Din mobilenhed giver dig muligvis mulighed for at frav\u00e6lge brugen af \u200b\u200boplysninger om de apps, du bruger for at vise dig annoncer, der er m\u00e5lrettet mod dine interesser:<br/><br/>\n" +
            "\u00b7 \"Frav\u00e6lg interessebaserede annoncer\" eller \"Frav\u00e6lg annoncetilpasning\" p\u00e5 Android-enheder<br/>\n" +
            "\u00b7 \"Begr\u00e6ns annoncesporing\" p\u00e5 iOS-enheder<br/><br/>\n" +
            "Du kan ogs\u00e5 stoppe indsamlingen af \u200b\u200bplaceringsoplysninger fra din mobilenhed ved at \u00e6ndre pr\u00e6ferencerne p\u00e5 din mobilenhed.<br/><br/>\n" +
            "<b>\"Do Not Track\"-politik som kr\u00e6vet af California Online Privacy Protection Act (CalOPPA)</b><br/><br/>\n" +
            "Vores service reagerer ikke p\u00e5 Don Not Track-signaler.<br/><br/>\n" +
            "Nogle tredjepartswebsteder holder dog styr p\u00e5 dine browsingaktiviteter. Hvis du bes\u00f8ger s\u00e5danne websteder, kan du indstille dine pr\u00e6ferencer i din webbrowser til at informere websteder om, at du ikke \u00f8nsker at blive sporet. Du kan aktivere eller deaktivere DNT ved at bes\u00f8ger pr\u00e6ferencer eller indstillingssiden i din webbrowser.<br/><br/>\n" +
            "<b>B\u00f8rns privatliv</b><br/><br/>\n" +
            "Vores tjeneste henvender sig ikke til nogen under 13 \u00e5r. Vi indsamler ikke bevidst personligt identificerbare oplysninger fra nogen under 13 \u00e5r. Hvis du er for\u00e6lder eller v\u00e6rge, og du er klar over, at dit barn har givet os personlige data, kontakt os venligst. Hvis vi bliver opm\u00e6rksomme p\u00e5, at vi har indsamlet personlige data fra nogen under 13 \u00e5r uden bekr\u00e6ftelse af for\u00e6ldrenes samtykke, tager vi skridt til at fjerne disse oplysninger fra vores servere.<br/><br/>\n" +
            "<b>Dine Californiske privatlivsrettigheder (Californiens Shine the Light-lov)</b><br/><br/>\n" +
            "I henhold til California Civil Code Section 1798 (Californiens Shine the Light-lov) kan indbyggere i Californien med et etableret forretningsforhold til os en gang om \u00e5ret anmode om oplysninger om deling af deres personlige data med tredjeparter til tredjeparters direkte markedsf\u00f8ringsform\u00e5l.<br/ ><br/>\n" +
            "Hvis du gerne vil anmode om flere oplysninger i henhold til California Shine the Light-loven, kan du kontakte os ved at bruge kontaktoplysningerne nedenfor.<br/><br/>\n" +
            "<b>California Privacy Rights for Mindor Users (California Business and Professions Code Section 22581)</b><br/><br/>\n" +
            "California Business and Professions Code sektion 22581 tillader californiske beboere under 18 \u00e5r, som er registrerede brugere af onlinesider, tjenester eller applikationer, at anmode om og opn\u00e5 fjernelse af indhold eller oplysninger, de har offentliggjort offentligt.<br/><br/>\n" +
            "For at anmode om fjernelse af s\u00e5danne data, og hvis du er bosiddende i Californien, kan du kontakte os ved at bruge kontaktoplysningerne nedenfor og inkludere den e-mailadresse, der er knyttet til din konto.<br/><br/>\n" +
            "V\u00e6r opm\u00e6rksom p\u00e5, at din anmodning ikke garanterer fuldst\u00e6ndig eller omfattende fjernelse af indhold eller oplysninger, der er lagt online, og at loven muligvis ikke tillader eller kr\u00e6ver fjernelse under visse omst\u00e6ndigheder.<br/><br/>\n" +
            "<b>Links til andre websteder</b><br/><br/>\n" +
            "Vores tjeneste kan indeholde links til andre websteder, der ikke drives af os. Hvis du klikker p\u00e5 et tredjepartslink, vil du blive dirigeret til den p\u00e5g\u00e6ldende tredjeparts websted. Vi anbefaler dig kraftigt at gennemg\u00e5 fortrolighedspolitikken for hvert websted, du bes\u00f8ger. <br/><br/>\n" +
            "Vi har ingen kontrol over og p\u00e5tager os intet ansvar for indholdet, privatlivspolitikkerne eller praksis p\u00e5 nogen tredjeparts websteder eller tjenester.<br/><br/>\n" +
            "<b>\u00c6ndringer af denne privatlivspolitik</b><br/><br/>\n" +
            "Vi kan opdatere vores privatlivspolitik fra tid til anden. Vi vil underrette dig om eventuelle \u00e6ndringer ved at offentligg\u00f8re den nye privatlivspolitik p\u00e5 denne side.<br/><br/>\n" +
            "Vi vil give dig besked via e-mail og/eller en fremtr\u00e6dende meddelelse p\u00e5 vores tjeneste, f\u00f8r \u00e6ndringen tr\u00e6der i kraft, og vi opdaterer \"Sidst opdateret\"-datoen \u00f8verst i denne privatlivspolitik.<br/><br/> \n" +
            "Du r\u00e5des til at gennemg\u00e5 denne privatlivspolitik med j\u00e6vne mellemrum for eventuelle \u00e6ndringer. \u00c6ndringer til denne privatlivspolitik tr\u00e6der i kraft, n\u00e5r de offentligg\u00f8res p\u00e5 denne side.<br/><br/>\n" +
            "<b>Kontakt os</b><br/><br/>\n" +
            "Hvis du har sp\u00f8rgsm\u00e5l om denne privatlivspolitik, kan du kontakte os:<br/><br/>\n" +
            "\u00b7 Via e-mail: support@northwindhealth.example<br/>\n" +
            "\u00b7 Ved at bes\u00f8ge denne side p\u00e5 vores hjemmeside: https://www.northwindhealth.example/<br/><br/>";

    /**
     * This field is created once during class initialization and is never replaced, because it is
     * final. Reading VALUE does not trigger that initialization, since the constant is inlined
     * where it is used, but touching Companion does. The null argument selects the marker-taking
     * constructor, which never reads it, so null is all that call needs. This static field plus
     * marker-constructor pair mirrors what Kotlin emits for a companion object.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Companion object for the class.
     */
    public static final class Companion {
        /**
         * This private no-argument constructor holds the actual, empty, initialization, and being
         * private means outside code can reach it only through the public marker constructor
         * below. Java would let the enclosing class call it directly, since an outer class may use
         * a nested class's private members, but the static field initializer goes through the
         * marker version instead.
         */
        private Companion() {
        }

        /**
         * This public constructor never reads its DefaultConstructorMarker parameter, so null or
         * any marker gives the same result. The parameter only gives the signature a shape
         * distinct from the private no-argument constructor. It is the entry point the static
         * field uses. Since Companion has no fields, every instance behaves the same and differs
         * only by identity, so an extra instance made here affects nothing but reference
         * comparisons.
         */
        public Companion(DefaultConstructorMarker marker) {
            // Java requires delegation with this() to be the first statement of a constructor. It
            // routes every construction through the private constructor, so any setup placed there
            // runs no matter which constructor was called.
            this();
        }
    }
}
