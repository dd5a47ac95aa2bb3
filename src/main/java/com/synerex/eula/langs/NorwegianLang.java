/*
 * Holds one Norwegian-language privacy policy as a single constant string of HTML-style markup,
 * exposed through the public static field VALUE for other code to read or display. The class keeps
 * no mutable state and has no methods. Its only runtime object is an empty Companion instance
 * created during class initialization. Because VALUE is a compile-time constant, classes that read
 * it get the text copied into their own class files when they are compiled, so editing the text
 * means recompiling those readers as well.
 */
package com.synerex.eula.langs;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class NorwegianLang {

    /**
     * Built only from string literals joined with +, so javac folds it into one constant in the
     * class file. That constant is capped at 65535 bytes of modified UTF-8, in which æ, ø and å
     * take two bytes each, so growing the text can make compilation fail. Each piece carries its
     * own markup: <b>…</b> for headings, <br/><br/> after most paragraphs and headings, usually a
     * single <br/> after each '·' bullet item, and a trailing \n that an HTML renderer treats as
     * plain whitespace. For example, "<b>Tolkning</b><br/><br/>\n" renders as a bold heading
     * followed by one blank line. Quotes inside the text are escaped as \".
     */
    final public static String VALUE = "Sist oppdatert: 28. juni 2022<br/><br/>\n" +
            "Denne personvernerklæringen beskriver retningslinjene og prosedyrene våre for innsamling, bruk og avsløring av informasjonen din når du bruker tjenesten og forteller deg om personvernrettighetene dine og hvordan loven beskytter deg.<br/><br/>\n" +
            "Vi bruker dine personlige data for å tilby og forbedre tjenesten. Ved å bruke tjenesten godtar du innsamling og bruk av informasjon i samsvar med denne personvernerklæringen.<br/><br/>\n" +
            "<b>Tolkning og definisjoner</b><br/><br/>\n" +
            "<b>Tolkning</b><br/><br/>\n" +
            "Ordene med stor bokstav har betydninger definert under følgende forhold.<br/><br/>\n" +
            "Følgende definisjoner skal ha samme betydning uavhengig av om de vises i entall eller i flertall.<br/><br/>\n" +
            "<b>Definisjoner</b><br/><br/>\n" +
            "For formålene med denne personvernreglene:<br/><br/>\n" +
            "· <b>Du</b> betyr individet som har tilgang til eller bruker tjenesten, eller selskapet, eller annen juridisk enhet på vegne av denne personen har tilgang til eller bruker tjenesten, alt etter hva som er aktuelt.<br/>\n" +
            "· I henhold til GDPR (General Data Protection Regulation), kan du bli referert til som den registrerte eller som brukeren ettersom du er den enkelte som bruker tjenesten.<br/>\n" +
            "· <b>Selskap</b> (referert til som enten \"selskapet\", \"vi\", \"oss\" eller \"vår\" i denne avtalen) refererer til Acme Health Co. , 1 Example Road, Anytown, USA.<br/>\n" +
            "· For formålet med GDPR er selskapet dataansvarlig.<br/>\n" +
            "· <b>Helseforskning</b>, en forskningsstudie som involverer menneskelige frivillige (også kalt deltakere) som er ment å legge til medisinsk kunnskap.<br/>\n" +
            "· <b>Helsedata</b> betyr blodtrykksdata relatert til din systoliske, diastoliske, pulsfrekvens og vekt med dato og klokkeslett målinger ble tatt og tilhørende tagger, for eksempel \"Før frokost\" eller \"Etter medisinering \". Helsedata dekker også EKG-data, som er valgfrie for å synkroniseres med applikasjonen.<br/>\n" +
            "· <b>Applikasjon</b> betyr programvaren levert av selskapet, lastet ned av deg på en elektronisk enhet, kalt SmartBP<br/>\n" +
            "· <b>Tilknyttet selskap</b> betyr en enhet som kontrollerer, er kontrollert av eller er under felles kontroll med en part, der \"kontroll» betyr eierskap av 50 % eller mer av aksjene, egenkapitalandelen eller andre verdipapirer stemmerett ved valg av styremedlemmer eller annen administrerende myndighet.<br/>\n" +
            "· <b>Konto</b> betyr en unik konto som er opprettet for deg for å få tilgang til tjenesten vår eller deler av tjenesten vår.<br/>\n" +
            "· <b>Tjeneste</b> refererer til applikasjonen.<br/>\n" +
            "· <b>Land</b> refererer til: Minnesota, USA<br/>\n" +
            "· <b>Tjenesteleverandør</b> betyr enhver fysisk eller juridisk person som behandler dataene på vegne av selskapet. Det refererer til tredjepartsselskaper eller enkeltpersoner ansatt av selskapet for å tilrettelegge for tjenesten, for å levere tjenesten på på vegne av selskapet, for å utføre tjenester relatert til tjenesten eller for å hjelpe selskapet med å analysere hvordan tjenesten brukes.<br/>\n" +
            "· I henhold til GDPR anses tjenesteleverandører som databehandlere.<br/>\n" +
            "· <b>Tredjeparts sosiale medietjeneste</b> refererer til ethvert nettsted eller et sosialt nettverksnettsted der en bruker kan logge på eller opprette en konto for å bruke tjenesten.<br/>\n" +
            "· <b>Facebook Fan Page</b> er en offentlig profil kalt Acme Health, spesielt opprettet av selskapet på Facebooks sosiale nettverk, tilgjengelig fra https://acmehealth.example/facebook <br/>\n" +
            " · <b>Personlige data</b> er all informasjon som er relatert til en identifisert eller identifiserbar person.<br/>\n" +
            "· For formålene for GDPR betyr personopplysninger all informasjon som er relatert til deg, for eksempel et navn, et identifikasjonsnummer, posisjonsdata, online identifikator eller til en eller flere faktorer som er spesifikke for det fysiske, fysiologiske, genetiske, mentale, økonomiske, kulturelle eller sosial identitet.<br/>\n" +
            "· For formålet med CCPA betyr personopplysninger all informasjon som identifiserer, relaterer til, beskriver eller kan assosieres med, eller med rimelighet kan knyttes direkte eller indirekte til deg.<br/>\n" +
            "· <b>Enhet</b> betyr enhver enhet som har tilgang til tjenesten, for eksempel en datamaskin, en mobiltelefon, klokke eller et digitalt nettbrett.<br/>\n" +
            "· <b>Bruksdata</b> refererer til data som samles inn automatisk, enten generert ved bruk av tjenesten eller fra selve tjenesteinfrastrukturen (for eksempel varigheten av et sidebesøk).<br/>\n" +
            "· <b>Datakontrollør</b>, i henhold til GDPR (General Data Protection Regulation), refererer til selskapet som den juridiske personen som alene eller sammen med andre bestemmer formålene og midlene for behandlingen av personopplysninger .<br/>\n" +
            "· <b>Do Not Track</b> (DNT) er et konsept som har blitt fremmet av amerikanske regulatoriske myndigheter, spesielt US Federal Trade Commission (FTC), for at internettindustrien skal utvikle og implementere en mekanisme for å tillate Internett-brukere for å kontrollere sporingen av deres nettaktiviteter på tvers av nettsteder.<br/>\n" +
            "· <b>Bedrift</b>, for formålet med CCPA (California Consumer Privacy Act), refererer til selskapet som den juridiske enheten som samler inn forbrukernes personopplysninger og bestemmer formålene og midlene for behandlingen av forbrukernes personlig informasjon, eller på vegne av hvilken slik informasjon samles inn, og som alene, eller sammen med andre, bestemmer formålene og midlene for behandlingen av forbrukernes personopplysninger, som driver forretninger i staten California.<br/>\n" +
            " · <b>Forbruker</b>, i henhold til CCPA (California Consumer Privacy Act), betyr en fysisk person som er bosatt i California. En innbygger, som definert i loven, inkluderer (1) hver enkelt person som er i USA for annet enn et midlertidig eller forbigående formål, og (2) hver person som er bosatt i USA som er utenfor USA for et midlertidig eller forbigående formål.<br/>\n" +
            "· <b>Salg</b>, for formålet med CCPA (California Consumer Privacy Act), betyr å selge, leie, frigi, avsløre, formidle, gjøre tilgjengelig, overføre eller på annen måte kommunisere muntlig, skriftlig eller av elektronisk eller på andre måter, en forbrukers personopplysninger til en annen bedrift eller en tredjepart for pengemessige eller andre verdifulle vederlag.<br/><br/>\n" +
            "<b>Samle inn og bruke dine personlige data</b><br/><br/>\n" +
            "<b>Typer data som er samlet inn</b><br/><br/>\n" +
            "<b>Personlige data</b><br/><br/>\n" +
            "Når du bruker tjenesten vår, kan vi be deg om å gi oss visse personlig identifiserbare opplysninger som kan brukes til å kontakte eller identifisere deg. Personlig identifiserbar informasjon kan omfatte, men er ikke begrenset til:<br/><br/>\n" +
            " · E-postadresse<br/>\n" +
            "· Fornavn og etternavn<br/>\n" +
            "· Bruksdata<br/><br/>\n" +
            "<b>Bruksdata</b><br/><br/>\n" +
            "Bruksdata samles inn automatisk når du bruker tjenesten.<br/><br/>\n" +
            "Bruksdata kan inkludere informasjon som enhetens internettprotokolladresse (f.eks. IP-adresse), nettlesertype, nettleserversjon, sidene til tjenesten vår du besøker, klokkeslett og dato for besøket ditt, tiden brukt på disse sidene, unikt enhetsidentifikatorer og andre diagnostiske data.<br/><br/>\n" +
            "Når du får tilgang til tjenesten via eller via en mobilenhet, kan vi samle inn viss informasjon automatisk, inkludert, men ikke begrenset til, typen mobilenhet du bruker, mobilenhetens unike ID, IP-adressen til mobilenheten din, mobiloperativsystem, typen mobil nettleser du bruker, unike enhetsidentifikatorer og andre diagnostiske data.<br/><br/>\n" +
            "Vi kan også samle inn informasjon som nettleseren din sender når du besøker tjenesten vår eller når du får tilgang til tjenesten via eller via en mobilenhet.<br/><br/>\n" +
            "Bruksdata kan også inneholde informasjon som kvalifiserer deg til å delta i helseforskningsstudier.<br/><br/>\n" +
            "<b>Helseforskning</b><br/><br/>\n" +
            "Vi kan samarbeide med akademiske institusjoner eller andre forskningssentre for å hjelpe dem med å rekruttere deg til helseforskningsstudier. Vi kan bruke dine bruksdata for å avgjøre om du kvalifiserer for en studie, men du bestemmer om du vil delta i studien eller ikke. For å melde deg på noen studier, må du først gjennomgå og signere et informert samtykke- og autorisasjonsskjema (hvis aktuelt) (\"Informert samtykke\") for studien. Ved å bruke applikasjonen vår samtykker du til innsamling, bruk og deling av informasjonen din som beskrevet i denne personvernerklæringen og som beskrevet i det informerte samtykket. I den grad noe i denne personvernerklæringen er i konflikt med det informerte samtykket, vil vilkårene i det informerte samtykket kontrollere.<br/><br/>\n" +
            "<b>Informasjon samlet inn for helseforskningsstudier</b><br/><br/>\n" +
            "Når du laster ned applikasjonen vår, er det nedenfor eksempler på informasjonskategoriene (som kan inkludere noe personlig informasjon) som kan samles inn fra eller om deg gjennom applikasjonen vår (\"Studiedata\"). De spesifikke informasjonskategoriene som vil samles inn om deg som en del av en helseforskningsundersøkelse vil bli beskrevet i det informerte samtykket. Vi bruker informasjonen nedenfor for å kvalifisere deg for en helseforskningsstudie, men datautvekslingen av selve helseforskningsstudien er mellom deg og forskeren. Dette betyr at mens forskeren kan identifisere deg individuelt (for eksempel for å kompensere deg for studien med et gavekort), vil vi bare vite det totale antallet personer som har registrert seg i studien og analyser rundt det ( For eksempel antall ganger vi har bedt kvalifiserte brukere om å delta i studien). Igjen, selv om vi viser deg et banner i appen for å delta i studien, bestemmer du selv om du vil delta i studiet eller ikke. Vi vil aldri dele helsedataene dine uten ditt formelle samtykke.<br/><br/>\n" +
            "· <b>Kontaktinformasjon</b> som navn, e-postadresse og telefonnummer.<br/>\n" +
            "· <b>Demografisk informasjon</b>, for eksempel din alder, kjønn, bostedsstat og rase.<br/>\n" +
            "· <b>Anamnese og informasjon</b>, som blodtrykk, puls, vekt, BMI, tidligere medisinsk diagnose og testing (f.eks. hypertensjon), nåværende og tidligere bruk av visse medisiner (f.eks. blodtrykk) medisiner), visse familiehistorier (f.eks. historie med atrieflimmer) og helsevaner (f.eks. røyking). Denne informasjonen kan samles inn gjennom undersøkelser i appen eller andre helseundersøkelser som du kan bli bedt om å fylle ut.<br/>\n" +
            "· <b>Tekniske data</b>, som i mange tilfeller er ikke-personlig informasjon, dvs. data i en form som ikke i seg selv tillater direkte assosiasjon med noen bestemt person. Tekniske data inkluderer f.eks. , informasjon om appbruken din (f.eks. når en app først ble lansert), appversjon og installasjons-ID, enhetsidentifikator og tekniske data om enheten din, for eksempel operativsystem og modell.<br/>\n" +
            "· <b>Informasjon om uønskede hendelser</b>, for eksempel en bekymring, uønsket hendelse eller andre rapporterbare forhold som oppstår i en studie.<br/>\n" +
            "· <b>Annen informasjon</b>, hvis noen, beskrevet i det informerte samtykket.<br/>\n" +
            "\n" +
            "<b>Helsedata</b><br/><br/>\n" +
            "Vi tilbyr en valgfri premium betalt tjeneste (\"SmartBP Cloud Sync\") som lar deg sikkerhetskopiere helsedataene dine utenfor enheten din og lar deg få tilgang til disse helsedataene på flere enheter, inkludert iOS-telefoner, nettbrett og Android-enheter. Vi selger ikke helsedataene dine. Ved å bruke applikasjonen vår samtykker du til innsamling, bruk og deling av informasjonen din som beskrevet i denne personvernerklæringen.<br/><br/>\n" +
            "<b>Informasjon samlet inn for SmartBP Cloud Sync</b><br/><br/>\n" +
            "Når du laster ned applikasjonen vår, er det nedenfor eksempler på informasjonskategoriene (som kan inkludere noe personlig informasjon) som kan samles inn fra eller om deg gjennom applikasjonen vår.<br/><br/>\n" +
            "· <b>Kontaktinformasjon</b> som navn, e-postadresse og telefonnummer. Denne informasjonen brukes til å registrere kontoen din på SmartBP Cloud Sync-tjenesten.<br/>\n" +
            "· <b>Helsedata</b> som blodtrykk, puls, vekt, BMI, med dato- og klokkeslettmålinger ble tatt og tilhørende tagger, for eksempel \"Før frokost\" eller \"Etter medisinering\". Helsedata dekker også EKG-data, som er valgfrie for å bli synkronisert inn i applikasjonen. Denne informasjonen vil bli lagret av tjenesten vår utenfor appen og kan nås på alle andre mobile enheter via din SmartBP Cloud Sync-konto.<br/>\n" +
            " · <b>Tekniske data</b>, som i mange tilfeller er ikke-personlig informasjon, dvs. data i en form som ikke i seg selv tillater direkte assosiasjon med noen bestemt person. Tekniske data inkluderer f.eks. , informasjon om appbruken din (f.eks. når en app først ble lansert), appversjon og installasjons-ID, enhetsidentifikator og tekniske data om enheten din, for eksempel operativsystem og modell.<br/>\n" +
            "<b>Sikkerhet for helsedataene dine</b><br/><br/>\n" +
            "Vi har implementert rimelige forholdsregler for å beskytte informasjonen vi samler inn mot tap, misbruk og uautorisert tilgang, avsløring, endring og ødeleggelse. Vær oppmerksom på at til tross for vår beste innsats, kan ingen datasikkerhetstiltak garantere sikkerhet.<br/>\n" +
            "Du bør ta skritt for å beskytte mot uautorisert tilgang til passordet ditt, telefonen og datamaskinen din ved blant annet å logge av etter å ha brukt en delt datamaskin, velge et robust passord som ingen andre vet eller lett kan gjette, og føre logg- inn og passord privat. Vi er ikke ansvarlige for tapte, stjålne eller kompromitterte passord eller for aktivitet på kontoen din via uautorisert passordaktivitet.<br/>\n" +
            "<b>Annen informasjon samlet inn under bruk av applikasjonen</b><br/>\n" +
            "Mens vi bruker applikasjonen vår, for å tilby funksjonene i applikasjonen vår, kan vi samle inn, med din forhåndstillatelse:<br/>\n" +
            "· <b>Kontaktinformasjon</b> som navn, e-postadresse og telefonnummer.<br/><br/>\n" +
            "Vi bruker denne informasjonen til å tilby funksjoner i tjenesten vår, for å forbedre og tilpasse tjenesten vår. For eksempel kan vi publisere en spørreundersøkelse i appen eller gjennom push-varsling for bedre å forstå en potensiell ny funksjon, idé eller en ny applikasjonsidee . Informasjonen, for eksempel svaret ditt på undersøkelsen, kan lastes opp til selskapets servere og/eller en tjenesteleverandørs server eller den lagres ganske enkelt på enheten din.<br/><br/>\n" +
            "<b>Bruk av dine personlige data</b><br/><br/>\n" +
            "Selskapet kan bruke personopplysninger til følgende formål:<br/><br/>\n" +
            "· <b>For å tilby og vedlikeholde tjenesten vår</b>, inkludert for å overvåke bruken av tjenesten vår.<br/>\n" +
            "· <b>For å administrere kontoen din</b>: for å administrere registreringen din som bruker av tjenesten. Personopplysningene du oppgir kan gi deg tilgang til forskjellige funksjoner i tjenesten som er tilgjengelige for deg som registrert bruker. <br/>\n" +
            "· <b>For gjennomføring av en kontrakt</b>: utvikling, overholdelse og forpliktelse av kjøpskontrakten for produktene, varene eller tjenestene du har kjøpt eller en annen kontrakt med oss \u200b\u200bgjennom tjenesten.<br/ >\n" +
            "· <b>For å kontakte deg</b>: For å kontakte deg via e-post, telefonsamtaler, SMS eller andre tilsvarende former for elektronisk kommunikasjon, for eksempel en mobilapplikasjons push-varslinger angående oppdateringer eller informativ kommunikasjon relatert til funksjonene, produktene eller avtalte tjenester, inkludert sikkerhetsoppdateringene, når det er nødvendig eller rimelig for implementeringen av dem. Vi kan kontakte deg med undersøkelser eller andre meldinger relatert til helseforskningsstudiene gjennom varslinger i appen, e-post eller annet.<br/>\n" +
            "· <b>For å gi deg</b> nyheter, spesialtilbud og generell informasjon om andre varer, tjenester og arrangementer som vi tilbyr som ligner på de du allerede har kjøpt eller spurt om med mindre du har valgt å ikke motta slik informasjon.<br/>\n" +
            "· <b>For å administrere forespørslene dine</b>: For å delta og administrere forespørslene dine til oss.<br/>\n" +
            "· <b>For å registrere deg i en helseforskningsstudie</b>, inkludert å avgjøre om du er kvalifisert for å delta i studien.<br/>\n" +
            "· <b>For å gjennomføre</b>, støtte og utstede forskningsfunn og relaterte rapporter for en helseforskningsstudie som du godtok å delta i.<br/>\n" +
            "· <b>Å utvikle</b> helserelaterte produkter og forbedringsaktiviteter.<br/><br/>\n" +
            "Vi kan dele din personlige informasjon i følgende situasjoner:<br/>\n" +
            "· <b>Med tjenesteleverandører:</b> Vi kan dele din personlige informasjon med tjenesteleverandører for å overvåke og analysere bruken av tjenesten vår, for å vise annonser til deg for å støtte og vedlikeholde tjenesten vår, for å annonsere på tredjeparter nettsteder til deg etter at du besøkte tjenesten vår, for betalingsbehandling, for å kontakte deg.<br/>\n" +
            "· <b>For virksomhetsoverføringer:</b> Vi kan dele eller overføre din personlige informasjon i forbindelse med, eller under forhandlinger om, enhver fusjon, salg av selskapets eiendeler, finansiering eller oppkjøp av hele eller deler av virksomheten vår til et annet selskap.<br/>\n" +
            "· <b>Med tilknyttede selskaper:</b> Vi kan dele informasjonen din med våre tilknyttede selskaper, i så fall vil vi kreve at disse tilknyttede selskapene overholder denne personvernerklæringen. Tilknyttede selskaper inkluderer vårt morselskap og eventuelle andre datterselskaper, joint venture-partnere eller andre selskaper som vi kontrollerer eller som er under felles kontroll med oss.<br/>\n" +
            "· <b>Med forretningspartnere:</b> Vi kan dele informasjonen din med våre forretningspartnere for å tilby deg visse produkter, tjenester eller kampanjer.<br/><br/>\n" +
            "· <b>Med andre brukere:</b> når du deler personlig informasjon eller på annen måte samhandler i de offentlige områdene med andre brukere, kan slik informasjon bli sett av alle brukere og kan distribueres offentlig utenfor. Hvis du samhandler med andre brukere eller registrer deg gjennom en tredjeparts sosiale medietjeneste, kan dine kontakter på tredjeparts sosiale medier se ditt navn, profil, bilder og beskrivelse av aktiviteten din. På samme måte vil andre brukere kunne se beskrivelser av aktiviteten din, kommunisere med deg og se profilen din.<br/><br/>\n" +
            "<b>Oppbevaring av dine personlige data</b><br/><br/>\n" +
            "Selskapet vil beholde dine personopplysninger bare så lenge det er nødvendig for formålene angitt i denne personvernerklæringen. Vi vil beholde og bruke dine personopplysninger i den grad det er nødvendig for å overholde våre juridiske forpliktelser (for eksempel hvis vi er kreves for å beholde dataene dine for å overholde gjeldende lover), løse tvister og håndheve våre juridiske avtaler og retningslinjer.<br/><br/>\n" +
            "Selskapet vil også beholde bruksdata for interne analyseformål. Bruksdata oppbevares generelt i en kortere periode, bortsett fra når disse dataene brukes til å styrke sikkerheten eller forbedre funksjonaliteten til tjenesten vår, eller vi er juridisk forpliktet til å oppbevar disse dataene i lengre perioder.<br/><br/>\n" +
            "<b>Overføring av dine personlige data</b><br/><br/>\n" +
            "Din informasjon, inkludert personopplysninger, behandles på selskapets driftskontorer og på andre steder der partene som er involvert i behandlingen befinner seg. Det betyr at denne informasjonen kan overføres til - og vedlikeholdes på - datamaskiner som befinner seg utenfor staten din. , provins, land eller annen statlig jurisdiksjon der databeskyttelseslovene kan avvike fra din jurisdiksjon.<br/><br/>\n" +
            "Ditt samtykke til denne personvernreglene etterfulgt av din innsending av slik informasjon representerer din samtykke til den overføringen.<br/><br/>\n" +
            "Selskapet vil ta alle nødvendige skritt for å sikre at dataene dine behandles sikkert og i samsvar med denne personvernerklæringen, og ingen overføring av dine personopplysninger vil finne sted til en organisasjon eller et land med mindre det er tilstrekkelige kontroller på plass, inkludert sikkerheten av dine data og annen personlig informasjon.<br/><br/>\n" +
            "<b>Offentliggjøring av dine personlige data</b><br/><br/>\n" +
            "<b>Forretningstransaksjoner</b><br/><br/>\n" +
            "Hvis selskapet er involvert i en fusjon, oppkjøp eller salg av eiendeler, kan dine personopplysninger bli overført. Vi vil varsle før dine personlige data overføres og blir underlagt en annen personvernpolicy.<br/><br/>\n" +
            "<b>Lovhåndhevelse</b><br/><br/>\n" +
            "Under visse omstendigheter kan selskapet bli pålagt å avsløre dine personopplysninger hvis det er pålagt å gjøre det ved lov eller som svar på gyldige forespørsler fra offentlige myndigheter (f.eks. en domstol eller et offentlig organ).<br/><br/>\n" +
            "<b>Andre juridiske krav</b><br/><br/>\n" +
            "Selskapet kan avsløre dine personopplysninger i god tro om at slik handling er nødvendig for å:<br/><br/>\n" +
            "· Overhold en juridisk forpliktelse<br/>\n" +
            "· Beskytt og forsvar rettighetene eller eiendommen til selskapet<br/>\n" +
            "· Forhindre eller undersøke mulige forseelser i forbindelse med tjenesten<br/>\n" +
            "· Beskytt den personlige sikkerheten til brukere av tjenesten eller offentligheten<br/>\n" +
            "· Beskytt mot juridisk ansvar<br/><br/>\n" +
            "<b>Sikkerhet for dine personlige data</b><br/><br/>\n" +
            "Sikkerheten til dine personlige data er viktig for oss, men husk at ingen metode for overføring over Internett, eller metode for elektronisk lagring er 100 % sikker. Selv om vi streber etter å bruke kommersielt akseptable midler for å beskytte dine personlige data, kan vi ikke garantere dens absolutte sikkerhet.<br/><br/>\n" +
            "<b>Detaljert informasjon om behandlingen av dine personopplysninger</b><br/><br/>\n" +
            "Tjenesteleverandører har kun tilgang til dine personopplysninger for å utføre oppgavene sine på våre vegne og er forpliktet til ikke å avsløre eller bruke dem til andre formål.<br/><br/>\n" +
            "<b>Skydatatjenester</b><br/><br/>\n" +
            "Du har muligheten til å benytte deg av våre valgfrie premium SmartBP Cloud-tjenester som krever et abonnement. Denne tjenesten lar deg lagre dataene dine på skytjenesten vår og få tilgang til dem på flere enheter.<br/><br/>\n" +
            "<b>Amazon Web Services (AWS)</b><br/><br/>\n" +
            "· AWS er levert av Amazon<br/>\n" +
            "· Hvis du har lagret data på AWS, kan du slette dataene dine når som helst på egen hånd fra SmartBP-appen <br/>\n" +
            "· For mer informasjon om hvordan AWS bruker den innsamlede informasjonen, vennligst besøk: https://aws.amazon.com/privacy/ <br/><br/>\n" +
            "<b>Fildelingstjenester</b><br/><br/>\n" +
            "Du har muligheten til å benytte våre valgfrie premium SmartBP fildelingstjenester som krever et abonnement. Denne tjenesten lar deg dele dataene dine med Dropbox- eller Google Drive-kontoen din.<br/><br/>\n" +
            "<b>Google Drive</b><br/><br/>\n" +
            "· Google Disk er levert av Google <br/>\n" +
            "· Hvis du bestemmer deg for å dele dataene dine på Google Disk-kontoen din, vil dataene dine bli behandlet i henhold til Googles retningslinjer for databehandling <br/>\n" +
            "· For mer informasjon om hvordan Google kan bruke den innsamlede informasjonen din, besøk: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Dropbox</b><br/><br/>\n" +
            "· Dropbox er en filvertstjeneste som drives av Dropbox, Inc. <br/>\n" +
            "· Hvis du bestemmer deg for å dele dataene dine på Dropbox-kontoen din, vil dataene dine bli behandlet i henhold til Dropboxs retningslinjer for databehandling <br/>\n" +
            "· For mer informasjon om hvordan Dropbox kan bruke den innsamlede informasjonen din, besøk: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Samsvar</b><br/><br/>\n" +
            "Vi bruker følgende tjenesteleverandører for å hjelpe oss med å overvåke overholdelse av HIPAA og GDPR<br/><br/>\n" +
            "· <b>Vanta:</b> Vi bruker Vanta for å hjelpe oss å strømlinjeforme vår HIPAA- og GDPR-overholdelse. Personvernreglene deres kan sees her: https://www.vanta.com/privacy <br/>\n" +
            "· <b>GDPR lokalt:</b> Vi bruker GDPR Local som våre representanter i EU og Storbritannia. Personvernreglene deres kan sees her: https://gdprlocal.com/privacy-statement/# <br/>\n" +
            "· <b>Termly:</b> Vi bruker Termly for vårt samtykke for informasjonskapsler på nettstedet. Personvernreglene deres kan sees her: https://termly.io/our-privacy-policy/ <br/><br/>\n" +
            "<b>Analytics</b><br/><br/>\n" +
            "Vi kan bruke tredjeparts tjenesteleverandører for å overvåke og analysere bruken av tjenesten vår.<br/><br/>\n" +
            "<b>Google Analytics</b><br/><br/>\n" +
            "· Google Analytics er en nettanalysetjeneste som tilbys av Google som sporer og rapporterer nettstedtrafikk. Google bruker dataene som samles inn til å spore og overvåke bruken av tjenesten vår. Disse dataene deles med andre Google-tjenester. Google kan bruke de innsamlede dataene til å kontekstualisere og tilpasse annonsene til sitt eget annonsenettverk.<br/>\n" +
            "· Du kan velge bort visse Google Analytics-funksjoner gjennom innstillingene for mobilenheter, for eksempel annonseinnstillingene for enheten eller ved å følge instruksjonene gitt av Google i personvernreglene deres: https://policies.google.com/privacy?hl =no <br/>\n" +
            "· For mer informasjon om personvernpraksisen til Google, besøk Googles nettside for personvern og vilkår: https://policies.google.com/privacy?hl=no <br/><br/>\n" +
            "<b>Firebase</b><br/><br/>\n" +
            "· Firebase er en analysetjeneste levert av Google Inc.<br/>\n" +
            "· Du kan velge bort visse Firebase-funksjoner gjennom innstillingene for mobilenheten din, for eksempel annonseinnstillingene for enheten din eller ved å følge instruksjonene gitt av Google i personvernreglene deres: https://policies.google.com/privacy?hl= no <br/>\n" +
            "· Vi oppfordrer deg også til å lese gjennom Googles retningslinjer for sikring av dataene dine: https://support.google.com/analytics/answer/6004245. <br/>\n" +
            "· For mer informasjon om hvilken type informasjon Firebase samler inn, vennligst besøk Googles nettside for personvern og vilkår: https://policies.google.com/privacy?hl=no <br/><br/>\n" +
            "<b>Flurry Analytics</b><br/><br/>\n" +
            "· Flurry Analytics-tjenesten leveres av Yahoo! Inc.<br/>\n" +
            "· Du kan velge bort Flurry Analytics-tjenesten for å forhindre Flurry Analytics fra å bruke og dele informasjonen din ved å besøke Flurrys bortvalgsside: https://developer.yahoo.com/flurry/end-user-opt-out/ <br/>\n" +
            "· For mer informasjon om personvernpraksis og retningslinjer for Yahoo!, vennligst besøk deres personvernpolicyside: https://policies.yahoo.com/xa/en/yahoo/privacy/index.htm <br/><br/ >\n" +
            "<b>Annonsering</b><br/><br/>\n" +
            "Vi kan bruke tjenesteleverandører til å vise annonser til deg for å hjelpe deg med å støtte og vedlikeholde tjenesten vår.<br/><br/>\n" +
            "<b>Google AdSense og DoubleClick Cookie</b><br/><br/>\n" +
            "· Google, som en tredjepartsleverandør, bruker informasjonskapsler for å vise annonser på tjenesten vår. Googles bruk av DoubleClick-informasjonskapselen gjør det mulig for Google og dets partnere å vise annonser til brukerne våre basert på deres besøk på tjenesten vår eller andre nettsteder på Internett. <br/>\n" +
            "· Du kan velge bort bruken av DoubleClick-informasjonskapselen for interessebasert annonsering ved å gå til nettsiden for Google Ads Settings: http://www.google.com/ads/preferences/ <br/><br/>\n" +
            "<b>AdMob fra Google</b><br/><br/>\n" +
            "· AdMob av Google er levert av Google Inc.<br/>\n" +
            "· Du kan velge bort AdMob by Google-tjenesten ved å følge instruksjonene beskrevet av Google: https://support.google.com/ads/answer/2662922?hl=no <br/>\n" +
            "· For mer informasjon om hvordan Google bruker den innsamlede informasjonen, vennligst besøk siden \"Hvordan Google bruker data når du bruker partnernes nettsteder eller app»: https://policies.google.com/technologies/partner-sites eller besøk Googles personvernerklæring: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Facebook Pixel</b><br/><br/>\n" +
            "· Facebook Pixel er et stykke kode som er innebygd på nettstedet vårt for å hjelpe oss med å spore konverteringer og vise annonser til relevante målgrupper <br/>\n" +
            "· Du kan velge bort det når du besøker nettstedet vårt ved å avslå banneret for informasjonskapselsamtykke. <br/><br/>\n" +
            "<b>E-postmarkedsføring</b><br/><br/>\n" +
            "Vi kan bruke dine personopplysninger til å kontakte deg med nyhetsbrev, markedsførings- eller reklamemateriell og annen informasjon som kan være av interesse for deg. Du kan velge bort å motta noen, eller alle, disse kommunikasjonene fra oss ved å følge avmeldingslenken eller instruksjoner gitt i en e-post vi sender eller ved å kontakte oss.<br/><br/>\n" +
            "Vi kan bruke tjenesteleverandører for e-postmarkedsføring til å administrere og sende e-poster til deg.<br/><br/>\n" +
            "<b>E-postmarkedsføring av MailChimp</b><br/><br/>\n" +
            "· Mailchimp er levert av Intuit <br/>\n" +
            "· Du kan velge bort e-postene våre ved å klikke på avmeldingslenken <br/>\n" +
            "· For mer informasjon om hvordan Mailchimp bruker den innsamlede informasjonen, vennligst besøk: https://mailchimp.com/legal/ <br/><br/>\n" +
            "<b>Kunde- og teknisk støttetjenester</b><br/><br/>\n" +
            "Vi bruker følgende tjenester for å gi kundestøtte og teknisk støtte.<br/><br/>\n" +
            "<b>Gmail/Google Workspace</b><br/><br/>\n" +
            "· Gmail er levert av Google <br/>\n" +
            "· Vi bruker Gmail til å kommunisere med deg via e-post <br/>\n" +
            "· For mer informasjon om hvordan Google bruker den innsamlede informasjonen, vennligst besøk: https://policies.google.com/privacy?hl=no-NO <br/><br/>\n" +
            "<b>Webflow</b><br/><br/>\n" +
            "· Nettstedet vårt er bygget på og hostet av Webflow <br/>\n" +
            "· Vi bruker nettstedet vårt hovedsakelig for å tilby pedagogisk innhold, lære om våre produkter og tjenester, FAQ, kontaktskjemaer for støtte og lenker for å laste ned appen vår. <br/>\n" +
            "· For mer informasjon om hvordan Webflow bruker den innsamlede informasjonen, vennligst besøk: https://webflow.com/legal/privacy <br/><br/>\n" +
            "<b>Trello</b><br/><br/>\n" +
            "· Trello er levert av Atlassian <br/>\n" +
            "· Vi bruker Trello til prosjektledelsesaktiviteter og kan dele dine forespørsler om nye funksjoner eller problemer her. <br/>\n" +
            "· For mer informasjon om hvordan Webflow bruker den innsamlede informasjonen, vennligst besøk: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>JIRA</b><br/><br/>\n" +
            "· JIRA er levert av Atlassian <br/>\n" +
            "· Vi bruker JIRA for å spore problemer og planlegge spurtene våre og kan dele dine forespørsler om nye funksjoner eller problemer her. <br/>\n" +
            "· For mer informasjon om hvordan Webflow bruker den innsamlede informasjonen, vennligst besøk: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>Slack</b><br/><br/>\n" +
            "· Slack er levert av Salesforce <br/>\n" +
            "· Vi bruker Slack for meldingskommunikasjon i teamet vårt og kan dele dine forespørsler om nye funksjoner eller problemer her. <br/>\n" +
            "· For mer informasjon om hvordan Webflow bruker den innsamlede informasjonen, vennligst besøk: https://slack.com/trust/privacy/privacy-policy <br/><br/>\n" +
            "<b>Google Translate</b><br/><br/>\n" +
            "· Google Translate er en oversettelsesprogramvaretjeneste levert av Google <br/>\n" +
            "· For å gi teknisk og kundestøtte til våre ikke-engelsktalende brukere, bruker vi google translate. <br/>\n" +
            "· For mer informasjon om hvordan Google bruker den innsamlede informasjonen, vennligst besøk: https://policies.google.com/privacy?hl=no-NO <br/><br/>\n" +
            "<b>Weglot</b><br/><br/>\n" +
            "· Weglot er en programvaretjeneste for oversettelse av nettsteder <br/>\n" +
            "· Vi bruker Weglot på nettstedet vårt for å gi flerspråklig støtte. <br/>\n" +
            "· For mer informasjon om hvordan Weglot bruker den innsamlede informasjonen, vennligst besøk: https://weglot.com/privacy/ <br/><br/>\n" +
            "<b>Google Meet</b><br/><br/>\n" +
            "· Google Meet er en videokonferanseprogramvare levert av Google <br/>\n" +
            "· Vi bruker Google Meet til teammøter og kan diskutere de forespurte funksjonene eller problemene dine her <br/>\n" +
            "· For mer informasjon om hvordan Google bruker den innsamlede informasjonen, vennligst besøk: https://policies.google.com/privacy?hl=no-NO <br/><br/>\n" +
            "<b>Betalinger</b><br/><br/>\n" +
            "Vi kan tilby betalte produkter og/eller tjenester innenfor tjenesten. I så fall kan vi bruke tredjepartstjenester for betalingsbehandling (f.eks. betalingsbehandlere).<br/><br/>\n" +
            "Vi vil ikke lagre eller samle inn betalingskortdetaljene dine. Denne informasjonen gis direkte til våre tredjeparts betalingsbehandlere hvis bruk av din personlige informasjon er styrt av deres personvernpolicy. Disse betalingsbehandlerne følger standardene satt av PCI-DSS som administrert av PCI Security Standards Council, som er en felles innsats av merker som Visa, Mastercard, American Express og Discover. PCI-DSS-krav bidrar til å sikre sikker håndtering av betalingsinformasjon.<br/><br/>\n" +
            "· <b>Apple Store-betalinger i appen</b>. Personvernreglene deres kan sees på https://www.apple.com/legal/privacy/en-ww/ <br/>\n" +
            "· <b>Google Play-betalinger i appen</b>. Personvernreglene deres kan sees på https://www.google.com/policies/privacy/ <br/>\n" +
            "<b>GDPR-personvern </b><br/><br/>\n" +
            "<b>Juridisk grunnlag for behandling av personopplysninger under GDPR</b><br/><br/>\n" +
            "Vi kan behandle personopplysninger under følgende betingelser:<br/><br/>\n" +
            "· <b>Samtykke:</b> Du har gitt ditt samtykke til å behandle personopplysninger for ett eller flere spesifikke formål.<br/>\n" +
            "· <b>Utføring av en kontrakt:</b> Levering av personopplysninger er nødvendig for gjennomføring av en avtale med deg og/eller for eventuelle forpliktelser før kontrakten.<br/>\n" +
            "· <b>Juridiske forpliktelser:</b> Behandling av personopplysninger er nødvendig for å overholde en juridisk forpliktelse som selskapet er underlagt.<br/>\n" +
            "· <b>Vitale interesser:</b> Behandling av personopplysninger er nødvendig for å beskytte dine vitale interesser eller til en annen fysisk person.<br/>\n" +
            "· <b>Offentlige interesser:</b> Behandling av personopplysninger er relatert til en oppgave som utføres i allmennhetens interesse eller i utøvelse av offisiell myndighet som er tillagt selskapet.<br/>\n" +
            "· <b>Legitime interesser:</b> Behandling av personopplysninger er nødvendig for formålet med de legitime interessene selskapet forfølger.<br/><br/>\n" +
            "Under alle omstendigheter vil Selskapet gjerne hjelpe til med å klargjøre det konkrete rettslige grunnlaget som gjelder for behandlingen, og spesielt om utlevering av personopplysninger er et lov- eller kontraktsmessig krav, eller et krav som er nødvendig for å inngå en kontrakt.<br /><br/>\n" +
            "<b>Dine rettigheter under GDPR</b><br/><br/>\n" +
            "Selskapet forplikter seg til å respektere konfidensialiteten til dine personopplysninger og garantere at du kan utøve rettighetene dine.<br/><br/>\n" +
            "Du har rett i henhold til denne personvernerklæringen, og ved lov hvis du er innenfor EU, til å:<br/><br/>\n" +
            "· <b>Be om tilgang til dine personlige data</b>. Retten til å få tilgang til, oppdatere eller slette informasjonen vi har om deg. Når det er mulig, kan du få tilgang til, oppdatere eller be om sletting av dine personlige data direkte i din kontoinnstillinger. Hvis du ikke er i stand til å utføre disse handlingene selv, vennligst kontakt oss for å hjelpe deg. Dette lar deg også motta en kopi av personopplysningene vi har om deg.<br/>\n" +
            "· <b>Be om korrigering av personopplysningene vi har om deg.</b> Du har rett til å få ufullstendig eller unøyaktig informasjon vi har om deg rettet.<br/>\n" +
            "· <b>Gjenstand mot behandling av dine personopplysninger.</b> Denne retten eksisterer der vi stoler på en legitim interesse som det juridiske grunnlaget for vår behandling og det er noe med din spesielle situasjon som gjør at du ønsker å protestere til vår behandling av dine personopplysninger på denne grunn. Du har også rett til å protestere der vi behandler dine personopplysninger for direkte markedsføringsformål.<br/>\n" +
            "· <b>Be om sletting av dine personlige data.</b> Du har rett til å be oss om å slette eller fjerne personopplysninger når det ikke er noen god grunn for oss til å fortsette å behandle dem.<br/>\n" +
            "· <b>Be om overføring av dine personlige data.</b> Vi vil gi deg, eller til en tredjepart du har valgt, dine personlige data i et strukturert, vanlig brukt, maskinlesbart format. Vær oppmerksom på at denne rettigheten kun gjelder for automatisert informasjon som du opprinnelig ga samtykke til at vi kunne bruke eller hvor vi brukte informasjonen til å utføre en kontrakt med deg.<br/>\n" +
            "· <b>Trekk tilbake ditt samtykke.</b> Du har rett til å trekke tilbake samtykket ditt ved bruk av dine personopplysninger. Hvis du trekker tilbake samtykket ditt, kan det hende at vi ikke kan gi deg tilgang til visse spesifikke funksjoner i tjenesten .<br/><br/>\n" +
            "<b>Utøvelse av GDPR-databeskyttelsesrettighetene dine</b><br/><br/>\n" +
            "Du kan utøve dine rettigheter til tilgang, retting, kansellering og motstand ved å kontakte oss. Vær oppmerksom på at vi kan be deg om å bekrefte identiteten din før du svarer på slike forespørsler. Hvis du sender en forespørsel, vil vi gjøre vårt beste for å svare deg så snart som mulig.<br/><br/>\n" +
            "Du har rett til å klage til et datatilsyn om vår innsamling og bruk av dine personopplysninger. For mer informasjon, hvis du er i det europeiske økonomiske samarbeidsområdet (EØS), vennligst kontakt din lokale databeskyttelsesmyndighet i EØS.<br/><br/>\n" +
            "<b>GDPR lokale kontakter</b><br/><br/>\n" +
            "<b>EU-kontakt</b><br/><br/>\n" +
            "· <b>Selskapsnavn:</b> Instant EU GDPR Representative Ltd <br/>\n" +
            "· <b>Adresse:</b> Office 2 12A Lower Main Street, Lucan Co. Dublin K78 X5P8 Ireland <br/>\n" +
            "· <b>Navn:</b> Alex Sample <br/>\n" +
            "· <b>E-post:</b> contact@gdprlocal.com <br/>\n" +
            "· <b>Tlf:</b> + 353 15 549 700 <br/><br/>\n" +
            "<b>UK contact</b><br/><br/>\n" +
            "· <b>Selskapsnavn:</b> GDPR Local Ltd <br/>\n" +
            "· <b>Adresse:</b> GDPR Local Ltd 1st Floor Front Suite 27-29 North Street, Brighton England BN1 1EB <br/>\n" +
            "· <b>Navn:</b> Alex Sample <br/>\n" +
            "· <b>E-post:</b> contact@gdprlocal.com <br/>\n" +
            "· <b>Tlf:</b> + 441 772 217 800 <br/><br/>\n" +
            "<b>Facebook-fanside</b><br/><br/>\n" +
            "<b>Datakontroller for Facebook-fansiden</b><br/><br/>\n" +
            "Selskapet er dataansvarlig for dine personlige data som samles inn mens du bruker tjenesten. Som operatør av Facebook-fansiden ( https://acmehealth.example/facebook ), er selskapet og operatøren av det sosiale nettverket Facebook felles Kontrollere.<br/><br/>\n" +
            "Selskapet har inngått avtaler med Facebook som definerer vilkårene for bruk av Facebook Fan-siden, blant annet. Disse vilkårene er for det meste basert på Facebooks vilkår for bruk: https://www.facebook.com/terms.php <br/><br/>\n" +
            "Besøk Facebooks retningslinjer for personvern https://www.facebook.com/policy.php for mer informasjon om hvordan Facebook administrerer personopplysninger eller kontakt Facebook online, eller via e-post: Facebook, Inc. ATTN, Privacy Operations, 1601 Willow Road, Menlo Park, CA 94025, USA.<br/><br/>\n" +
            "<b>Facebook Insights</b><br/><br/>\n" +
            "Vi bruker Facebook Insights-funksjonen i forbindelse med driften av Facebook-fansiden og på grunnlag av GDPR, for å få anonymiserte statistiske data om våre brukere.<br/><br/>\n" +
            "For dette formål plasserer Facebook en informasjonskapsel på enheten til brukeren som besøker vår Facebook-fanside. Hver informasjonskapsel inneholder en unik identifikasjonskode og forblir aktiv i en periode på to år, bortsett fra når den slettes før slutten av denne perioden. <br/><br/>\n" +
            "Facebook mottar, registrerer og behandler informasjonen som er lagret i informasjonskapselen, spesielt når brukeren besøker Facebook-tjenestene, tjenester som leveres av andre medlemmer av Facebook-fansiden og tjenester fra andre selskaper som bruker Facebook-tjenester.<br/><br/>\n" +
            "For mer informasjon om personvernpraksisen til Facebook, vennligst besøk Facebooks personvernerklæring her: https://www.facebook.com/full_data_use_policy <br/><br/>\n" +
            "<b>CCPA-personvern </b><br/><br/>\n" +
            "<b>Dine rettigheter under CCPA</b><br/><br/>\n" +
            "Under denne personvernreglene, og ved lov hvis du er bosatt i California, har du følgende rettigheter:<br/><br/>\n" +
            "· <b>Retten til å varsle.</b> Du må varsles på riktig måte hvilke kategorier av personopplysninger som samles inn og formålene som personopplysningene brukes til.<br/>\n" +
            "· <b>Retten til tilgang / retten til å forespørre.</b> CCPA tillater deg å be om og innhente informasjon fra selskapet om utlevering av dine personlige data som har blitt samlet inn de siste 12 månedene av selskapet eller dets datterselskaper til en tredjepart for tredjepartens direkte markedsføringsformål.<br/>\n" +
            "· <b>Retten til å si nei til salg av personopplysninger. </b> Du har også rett til å be selskapet om ikke å selge dine personopplysninger til tredjeparter. Du kan sende inn en slik forespørsel ved å gå til vår \" Ikke selg min personlige informasjon\"-delen eller nettsiden.<br/>\n" +
            "· <b>Retten til å vite om dine personopplysninger.</b> Du har rett til å be om og innhente informasjon fra selskapet om utlevering av følgende:<br/>\n" +
            "· Kategoriene for personopplysninger som samles inn<br/>\n" +
            "· Kildene som personopplysningene ble samlet inn fra<br/>\n" +
            "· Det forretningsmessige eller kommersielle formålet med å samle inn eller selge personopplysningene<br/>\n" +
            "· Kategorier av tredjeparter som vi deler personopplysninger med<br/>\n" +
            "· De spesifikke delene av personopplysningene vi har samlet inn om deg<br/>\n" +
            "· <b>Retten til å slette personopplysninger.</b> Du har også rett til å be om sletting av dine personlige data som har blitt samlet inn de siste 12 månedene.<br/>\n" +
            "· <b>Retten til ikke å bli diskriminert.</b> Du har rett til ikke å bli diskriminert for å utøve noen av forbrukerens rettigheter, inkludert av:<br/>\n" +
            "· Å nekte deg varer eller tjenester<br/>\n" +
            "· Belastning av forskjellige priser eller priser for varer eller tjenester, inkludert bruk av rabatter eller andre fordeler eller pålegg om straff<br/>\n" +
            "· Gi et annet nivå eller kvalitet på varer eller tjenester til deg<br/>\n" +
            "· Foreslår at du vil motta en annen pris eller pris for varer eller tjenester eller et annet nivå eller kvalitet på varer eller tjenester.<br/><br/>\n" +
            "<b> Utøvelse av CCPA-databeskyttelsesrettighetene dine</b><br/><br/>\n" +
            "For å utøve noen av dine rettigheter under CCPA, og hvis du er bosatt i California, kan du sende e-post eller ringe oss eller besøke vår \"Ikke selg min personlige informasjon\"-seksjon eller nettside.<br/><br/>\n" +
            "Selskapet vil avsløre og levere den nødvendige informasjonen gratis innen 45 dager etter mottak av din verifiserbare forespørsel. Tidsperioden for å gi den nødvendige informasjonen kan forlenges én gang med ytterligere 45 dager når det er rimelig nødvendig og med forhåndsvarsel.<br/ ><br/>\n" +
            "<b>Ikke selg min personlige informasjon</b><br/><br/>\n" +
            "Vi selger ikke personlig informasjon. Tjenesteleverandørene vi samarbeider med (for eksempel våre annonsepartnere) kan imidlertid bruke teknologi på tjenesten som \"selger\" personlig informasjon som definert av CCPA-loven.<br/><br/>\n" +
            "Hvis du ønsker å velge bort bruken av din personlige informasjon til interessebaserte annonseringsformål og disse potensielle salgene som definert under CCPA-loven, kan du gjøre det ved å følge instruksjonene nedenfor.<br/><br/>\n" +
            " Vennligst vær oppmerksom på at enhver bortmelding er spesifikk for nettleseren du bruker. Det kan hende du må velge bort i alle nettlesere du bruker.<br/><br/>\n" +
            "<b>Nettsted</b><br/><br/>\n" +
            "Du kan velge bort å motta annonser som er personlig tilpasset slik de vises av tjenesteleverandørene våre ved å følge instruksjonene på tjenesten deres.<br/><br/>\n" +
            "<b>Mobile enheter</b><br/><br/>\n" +
            "Mobilenheten din kan gi deg muligheten til å velge bort bruken av informasjon om appene du bruker for å vise deg annonser som er målrettet mot dine interesser:<br/><br/>\n" +
            "· \"Velg bort interessebaserte annonser\" eller \"Velg bort personlig tilpasning av annonser\" på Android-enheter<br/>\n" +
            "· \"Begrens annonsesporing\" på iOS-enheter<br/><br/>\n" +
            "Du kan også stoppe innsamlingen av posisjonsinformasjon fra mobilenheten din ved å endre preferansene på mobilenheten din.<br/><br/>\n" +
            "<b>\"Ikke spor\" retningslinjer som kreves av California Online Privacy Protection Act (CalOPPA)</b><br/><br/>\n" +
            "Tjenesten vår reagerer ikke på Ikke spor-signaler.<br/><br/>\n" +
            "Noen tredjeparts nettsteder holder imidlertid oversikt over nettlesingsaktivitetene dine. Hvis du besøker slike nettsteder, kan du angi innstillingene dine i nettleseren din for å informere nettsteder om at du ikke ønsker å bli sporet. Du kan aktivere eller deaktivere DNT ved å besøker preferanse- eller innstillingssiden til nettleseren din.<br/><br/>\n" +
            "<b>Barns personvern</b><br/><br/>\n" +
            "Tjenesten vår henvender seg ikke til noen under 13 år. Vi samler ikke bevisst inn personlig identifiserbar informasjon fra noen under 13 år. Hvis du er en forelder eller verge og du er klar over at barnet ditt har gitt oss personopplysninger, vennligst kontakt oss. Hvis vi blir oppmerksomme på at vi har samlet inn personopplysninger fra noen under 13 år uten bekreftelse av foreldrenes samtykke, tar vi skritt for å fjerne denne informasjonen fra serverne våre.<br/><br/>\n" +
            "<b>Dine personvernrettigheter i California (Californias Shine the Light-lov)</b><br/><br/>\n" +
            "I henhold til California Civil Code Section 1798 (Californias Shine the Light-lov) kan innbyggere i California med et etablert forretningsforhold med oss \u200b\u200bbe om informasjon en gang i året om deling av personopplysninger med tredjeparter for tredjeparters direkte markedsføringsformål.<br/ ><br/>\n" +
            "Hvis du vil be om mer informasjon under California Shine the Light-loven, kan du kontakte oss ved å bruke kontaktinformasjonen nedenfor.<br/><br/>\n" +
            "<b>California personvernrettigheter for mindreårige brukere (California Business and Professions Code Section 22581)</b><br/><br/>\n" +
            "California Business and Professions Code seksjon 22581 tillater innbyggere i California under 18 år som er registrerte brukere av nettsider, tjenester eller applikasjoner, å be om og få fjerning av innhold eller informasjon de har publisert.<br/><br/>\n" +
            "For å be om fjerning av slike data, og hvis du er bosatt i California, kan du kontakte oss ved å bruke kontaktinformasjonen nedenfor, og inkludere e-postadressen knyttet til kontoen din.<br/><br/>\n" +
            "Vær oppmerksom på at forespørselen din ikke garanterer fullstendig eller omfattende fjerning av innhold eller informasjon som er lagt ut på nettet, og at loven kanskje ikke tillater eller krever fjerning under visse omstendigheter.<br/><br/>\n" +
            "<b>Koblinger til andre nettsteder</b><br/><br/>\n" +
            "Tjenesten vår kan inneholde lenker til andre nettsteder som ikke drives av oss. Hvis du klikker på en tredjepartslenke, vil du bli dirigert til denne tredjepartens nettsted. Vi anbefaler deg på det sterkeste å gå gjennom personvernreglene for hvert nettsted du besøker. <br/><br/>\n" +
            "Vi har ingen kontroll over og påtar oss intet ansvar for innholdet, personvernreglene eller praksisen til tredjeparts nettsteder eller tjenester.<br/><br/>\n" +
            "<b>Endringer i denne personvernreglene</b><br/><br/>\n" +
            "Vi kan oppdatere personvernreglene våre fra tid til annen. Vi vil varsle deg om eventuelle endringer ved å legge ut de nye personvernreglene på denne siden.<br/><br/>\n" +
            "Vi vil gi deg beskjed via e-post og/eller en fremtredende melding på tjenesten vår før endringen trer i kraft og oppdaterer \"Sist oppdatert\"-datoen øverst i denne personvernerklæringen.<br/><br/> \n" +
            "Du anbefales å gjennomgå disse personvernreglene med jevne mellomrom for eventuelle endringer. Endringer i denne personvernreglene trer i kraft når de legges ut på denne siden.<br/><br/>\n" +
            "<b>Kontakt oss</b><br/><br/>\n" +
            "Hvis du har spørsmål om denne personvernerklæringen, kan du kontakte oss:<br/><br/>\n" +
            "· På e-post: support@acmehealth.example<br/>\n" +
            "· Ved å besøke denne siden på nettstedet vårt: https://www.acmehealth.example/<br/><br/>";

    /**
     * Created once, during class initialization, and shared by every caller. The null argument
     * selects the marker constructor, which never reads its marker. Reading VALUE from another
     * class does not initialize NorwegianLang, because a constant variable is inlined into the
     * reader. This instance therefore exists only after something else triggers initialization,
     * such as reading this field.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Has no fields or methods, so its single instance carries no data and serves only as the
     * object the Companion field refers to. The field and this nested class share the simple name
     * Companion. In an expression such as NorwegianLang.Companion, Java resolves the name to the
     * field, while in a type position it means this class.
     */
    public static final class Companion {
        /**
         * Private, so only code inside NorwegianLang and this nested class can call it directly.
         * All other code has to go through the public constructor that takes the marker.
         */
        private Companion() {
        }

        // Synthetic constructor used for the companion instance
        public Companion(DefaultConstructorMarker marker) {
            // Delegates to the private constructor so there is a single construction path. The
            // marker parameter is ignored, which is why the null passed when the Companion field
            // is initialized is accepted.
            this();
        }
    }
}
