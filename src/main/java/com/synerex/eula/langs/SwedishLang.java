package com.synerex.eula.langs;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class SwedishLang {
    /**
     * This singleton is created eagerly during class initialization, using the synthetic-style
     * constructor with a null DefaultConstructorMarker. The marker argument is never read, so null
     * is the only value ever passed here. Reading SwedishLang.VALUE does not initialize this
     * class, because VALUE is a constant variable whose value is copied into the caller at compile
     * time. So this instance is only built when something else triggers initialization, such as
     * reading SwedishLang.Companion itself. The field is final and public, so every caller that
     * reaches it shares this one object.
     */
    public static final SwedishLang.Companion Companion = new SwedishLang.Companion(null);
    public static final String VALUE = "Senast uppdaterad: 28 juni 2022<br/><br/>\n" +
            "Denna sekretesspolicy beskriver v\u00e5ra policyer och procedurer f\u00f6r insamling, anv\u00e4ndning och avsl\u00f6jande av din information n\u00e4r du anv\u00e4nder tj\u00e4nsten och ber\u00e4ttar om dina integritetsr\u00e4ttigheter och hur lagen skyddar dig.<br/><br/>\n" +
            "Vi anv\u00e4nder dina personuppgifter f\u00f6r att tillhandah\u00e5lla och f\u00f6rb\u00e4ttra tj\u00e4nsten. Genom att anv\u00e4nda tj\u00e4nsten samtycker du till insamling och anv\u00e4ndning av information i enlighet med denna sekretesspolicy.<br/><br/>\n" +
            "<b>Tolkning och definitioner</b><br/><br/>\n" +
            "<b>Tolkning</b><br/><br/>\n" +
            "Orden vars initiala bokstav \u00e4r versal har betydelser definierade under f\u00f6ljande villkor.<br/><br/>\n" +
            "F\u00f6ljande definitioner ska ha samma betydelse oavsett om de f\u00f6rekommer i singular eller i plural.<br/><br/>\n" +
            "<b>Definitioner</b><br/><br/>\n" +
            "F\u00f6r syftet med denna integritetspolicy:<br/><br/>\n" +
            "\u00b7 <b>Du</b> avser individen som har \u00e5tkomst till eller anv\u00e4nder Tj\u00e4nsten, eller f\u00f6retaget eller annan juridisk person p\u00e5 uppdrag av vilken s\u00e5dan individ anv\u00e4nder eller anv\u00e4nder Tj\u00e4nsten, beroende p\u00e5 vad som \u00e4r till\u00e4mpligt.<br/>\n" +
            "\u00b7 Enligt GDPR (General Data Protection Regulation) kan du h\u00e4nvisas till som den registrerade eller som anv\u00e4ndaren eftersom du \u00e4r den individ som anv\u00e4nder tj\u00e4nsten.<br/>\n" +
            "\u00b7 <b>F\u00f6retag</b> (referat till som antingen \"f\u00f6retaget\", \"vi\", \"oss\" eller \"v\u00e5r\" i detta avtal) h\u00e4nvisar till Acme Health Apps, LLC , 1 Example Street Suite 100 Anytown, 00000, USA.<br/>\n" +
            "\u00b7 F\u00f6r \u00e4ndam\u00e5let med GDPR \u00e4r f\u00f6retaget personuppgiftsansvarig.<br/>\n" +
            "\u00b7 <b>Health Research Study</b>, En forskningsstudie som involverar m\u00e4nskliga frivilliga (\u00e4ven kallade deltagare) som \u00e4r avsedd att l\u00e4gga till medicinsk kunskap.<br/>\n" +
            "\u00b7 <b>H\u00e4lsodata</b> betyder blodtrycksdata relaterade till din systoliska, diastoliska, pulsfrekvens och vikt med datum och tid n\u00e4r m\u00e4tningar togs och tillh\u00f6rande taggar, som \"Innan frukost\" eller \"Efter medicinering \". H\u00e4lsodata omfattar \u00e4ven EKG-data, som \u00e4r valfria att synkroniseras med applikationen.<br/>\n" +
            "\u00b7 <b>Applikation</b> avser programvaran som tillhandah\u00e5lls av f\u00f6retaget som laddats ner av dig p\u00e5 n\u00e5gon elektronisk enhet, ben\u00e4mnd SmartBP<br/>\n" +
            "\u00b7 <b>Affiliate</b> avser en enhet som kontrollerar, kontrolleras av eller \u00e4r under gemensam kontroll med en part, d\u00e4r \"kontroll\" betyder \u00e4gande av 50 % eller mer av aktierna, \u00e4garandelen eller andra v\u00e4rdepapper ber\u00e4ttigad att r\u00f6sta f\u00f6r val av styrelseledam\u00f6ter eller annan f\u00f6rvaltningsmyndighet.<br/>\n" +
            "\u00b7 <b>Konto</b> betyder ett unikt konto som skapats f\u00f6r att du ska kunna komma \u00e5t v\u00e5r tj\u00e4nst eller delar av v\u00e5r tj\u00e4nst.<br/>\n" +
            "\u00b7 <b>Tj\u00e4nst</b> avser programmet.<br/>\n" +
            "\u00b7 <b>Land</b> avser: Minnesota, USA<br/>\n" +
            "\u00b7 <b>Tj\u00e4nsteleverant\u00f6r</b> avser varje fysisk eller juridisk person som behandlar uppgifterna f\u00f6r f\u00f6retagets r\u00e4kning. Det avser tredjepartsf\u00f6retag eller individer som \u00e4r anst\u00e4llda av f\u00f6retaget f\u00f6r att underl\u00e4tta tj\u00e4nsten, tillhandah\u00e5lla tj\u00e4nsten p\u00e5 p\u00e5 uppdrag av f\u00f6retaget, f\u00f6r att utf\u00f6ra tj\u00e4nster relaterade till tj\u00e4nsten eller f\u00f6r att hj\u00e4lpa f\u00f6retaget att analysera hur tj\u00e4nsten anv\u00e4nds.<br/>\n" +
            "\u00b7 I enlighet med GDPR anses tj\u00e4nsteleverant\u00f6rer vara databehandlare.<br/>\n" +
            "\u00b7 <b>Tredjepartstj\u00e4nst f\u00f6r sociala medier</b> h\u00e4nvisar till vilken webbplats eller vilken webbplats som helst av sociala n\u00e4tverk genom vilken en anv\u00e4ndare kan logga in eller skapa ett konto f\u00f6r att anv\u00e4nda tj\u00e4nsten.<br/>\n" +
            "\u00b7 <b>Facebook Fan Page</b> \u00e4r en offentlig profil som heter Acme Health Apps specifikt skapad av f\u00f6retaget p\u00e5 det sociala n\u00e4tverket Facebook, tillg\u00e4nglig fr\u00e5n https://social.example/AcmeHealthApps <br/>\n" +
            " \u00b7 <b>Personuppgifter</b> \u00e4r all information som relaterar till en identifierad eller identifierbar individ.<br/>\n" +
            "\u00b7 F\u00f6r \u00e4ndam\u00e5len f\u00f6r GDPR avser personuppgifter all information som relaterar till dig s\u00e5som ett namn, ett identifikationsnummer, platsdata, onlineidentifierare eller en eller flera faktorer som \u00e4r specifika f\u00f6r fysiska, fysiologiska, genetiska, mentala, ekonomiska, kulturella eller social identitet.<br/>\n" +
            "\u00b7 I CCPA:s syften inneb\u00e4r personuppgifter all information som identifierar, relaterar till, beskriver eller kan associeras med eller rimligen kan l\u00e4nkas, direkt eller indirekt, med dig.<br/>\n" +
            "\u00b7 <b>Enhet</b> avser vilken enhet som helst som kan komma \u00e5t tj\u00e4nsten s\u00e5som en dator, en mobiltelefon, klocka eller en digital surfplatta.<br/>\n" +
            "\u00b7 <b>Anv\u00e4ndningsdata</b> avser data som samlas in automatiskt, antingen genererad av anv\u00e4ndningen av tj\u00e4nsten eller fr\u00e5n sj\u00e4lva tj\u00e4nstens infrastruktur (till exempel l\u00e4ngden p\u00e5 ett sidbes\u00f6k).<br/>\n" +
            "\u00b7 <b>Datakontrollant</b>, i enlighet med GDPR (General Data Protection Regulation), h\u00e4nvisar till f\u00f6retaget som den juridiska person som ensam eller tillsammans med andra best\u00e4mmer \u00e4ndam\u00e5len och medlen f\u00f6r behandlingen av personuppgifter .<br/>\n" +
            "\u00b7 <b>Do Not Track</b> (DNT) \u00e4r ett koncept som har fr\u00e4mjats av amerikanska tillsynsmyndigheter, s\u00e4rskilt US Federal Trade Commission (FTC), f\u00f6r att internetindustrin ska utveckla och implementera en mekanism f\u00f6r att till\u00e5ta internetanv\u00e4ndare f\u00f6r att styra sp\u00e5rningen av sina onlineaktiviteter \u00f6ver webbplatser.<br/>\n" +
            "\u00b7 <b>F\u00f6retag</b>, i enlighet med CCPA (California Consumer Privacy Act), h\u00e4nvisar till f\u00f6retaget som den juridiska person som samlar in konsumenternas personliga information och best\u00e4mmer \u00e4ndam\u00e5len och medlen f\u00f6r behandlingen av konsumenternas personlig information, eller p\u00e5 uppdrag av vilken s\u00e5dan information samlas in och som ensam, eller tillsammans med andra, best\u00e4mmer \u00e4ndam\u00e5len och medlen f\u00f6r behandlingen av konsumenters personliga information, som g\u00f6r aff\u00e4rer i delstaten Kalifornien.<br/>\n" +
            " \u00b7 <b>Konsument</b>, i enlighet med CCPA (California Consumer Privacy Act), betyder en fysisk person som \u00e4r bosatt i Kalifornien. En inv\u00e5nare, enligt definitionen i lagen, inkluderar (1) varje individ som \u00e4r i USA f\u00f6r annat \u00e4n ett tillf\u00e4lligt eller tillf\u00e4lligt syfte, och (2) varje individ som \u00e4r bosatt i USA som \u00e4r utanf\u00f6r USA f\u00f6r ett tillf\u00e4lligt eller tillf\u00e4lligt syfte.<br/>\n" +
            "\u00b7 <b>F\u00f6rs\u00e4ljning</b>, f\u00f6r syftet med CCPA (California Consumer Privacy Act), betyder att s\u00e4lja, hyra, sl\u00e4ppa, avsl\u00f6ja, sprida, tillg\u00e4ngligg\u00f6ra, \u00f6verf\u00f6ra eller p\u00e5 annat s\u00e4tt kommunicera muntligt, skriftligt eller av elektroniskt eller p\u00e5 annat s\u00e4tt, en konsuments personliga information till ett annat f\u00f6retag eller en tredje part f\u00f6r pengar eller andra v\u00e4rdefulla \u00f6verv\u00e4ganden.<br/><br/>\n" +
            "<b>Samla in och anv\u00e4nda dina personuppgifter</b><br/><br/>\n" +
            "<b>Typer av data som samlats in</b><br/><br/>\n" +
            "<b>Personliga uppgifter</b><br/><br/>\n" +
            "N\u00e4r vi anv\u00e4nder v\u00e5r tj\u00e4nst kan vi be dig att f\u00f6rse oss med viss personligt identifierbar information som kan anv\u00e4ndas f\u00f6r att kontakta eller identifiera dig. Personligt identifierbar information kan innefatta, men \u00e4r inte begr\u00e4nsad till:<br/><br/>\n" +
            " \u00b7 E-postadress<br/>\n" +
            "\u00b7 F\u00f6rnamn och efternamn<br/>\n" +
            "\u00b7 Anv\u00e4ndningsdata<br/><br/>\n" +
            "<b>Anv\u00e4ndningsdata</b><br/><br/>\n" +
            "Anv\u00e4ndningsdata samlas in automatiskt n\u00e4r tj\u00e4nsten anv\u00e4nds.<br/><br/>\n" +
            "Anv\u00e4ndningsdata kan inkludera information som din enhets Internetprotokolladress (t.ex. IP-adress), webbl\u00e4sartyp, webbl\u00e4sarversion, sidorna i v\u00e5r tj\u00e4nst som du bes\u00f6ker, tid och datum f\u00f6r ditt bes\u00f6k, tiden som spenderats p\u00e5 dessa sidor, unika enhetsidentifierare och andra diagnostiska data.<br/><br/>\n" +
            "N\u00e4r du anv\u00e4nder tj\u00e4nsten via eller via en mobil enhet kan vi samla in viss information automatiskt, inklusive, men inte begr\u00e4nsat till, typen av mobil enhet du anv\u00e4nder, din mobila enhets unika ID, din mobila enhets IP-adress, din mobilt operativsystem, typen av mobil webbl\u00e4sare du anv\u00e4nder, unika enhetsidentifierare och annan diagnostisk data.<br/><br/>\n" +
            "Vi kan ocks\u00e5 samla in information som din webbl\u00e4sare skickar n\u00e4r du bes\u00f6ker v\u00e5r tj\u00e4nst eller n\u00e4r du anv\u00e4nder tj\u00e4nsten via eller via en mobil enhet.<br/><br/>\n" +
            "Anv\u00e4ndningsdata kan ocks\u00e5 inneh\u00e5lla information som kvalificerar dig att delta i h\u00e4lsoforskningsstudier.<br/><br/>\n" +
            "<b>H\u00e4lsoforskning</b><br/><br/>\n" +
            "Vi kan samarbeta med akademiska institutioner eller andra forskningscentra f\u00f6r att hj\u00e4lpa dem att rekrytera dig f\u00f6r h\u00e4lsoforskningsstudier. Vi kan anv\u00e4nda dina anv\u00e4ndningsdata f\u00f6r att avg\u00f6ra om du \u00e4r kvalificerad f\u00f6r en studie men du best\u00e4mmer om du vill delta i studien eller inte. F\u00f6r att registrera dig i n\u00e5gra studier m\u00e5ste du f\u00f6rst granska och underteckna ett informerat samtycke och auktoriseringsformul\u00e4r (om till\u00e4mpligt) (\"Informerat samtycke\") f\u00f6r studien. Genom att anv\u00e4nda v\u00e5r applikation samtycker du till insamling, anv\u00e4ndning och delning av din information enligt beskrivningen i denna integritetspolicy och som beskrivs i det informerade samtycket. I den m\u00e5n n\u00e5got i denna sekretesspolicy strider mot det informerade samtycket kommer villkoren i det informerade samtycket att styra.<br/><br/>\n" +
            "<b>Information som samlats in f\u00f6r h\u00e4lsoforskningsstudier</b><br/><br/>\n" +
            "N\u00e4r du laddar ner v\u00e5r applikation, nedan \u00e4r exempel p\u00e5 de kategorier av information (som kan inkludera viss personlig information) som kan samlas in fr\u00e5n eller om dig genom v\u00e5r applikation (\"Studiedata\"). De specifika informationskategorierna som kommer att samlas in om dig som en del av en h\u00e4lsoforskningsstudie kommer att beskrivas i det informerade samtycket. Vi anv\u00e4nder informationen nedan f\u00f6r att kvalificera dig f\u00f6r en h\u00e4lsoforskningsstudie men datautbytet i sj\u00e4lva h\u00e4lsoforskningsstudien sker mellan dig och forskaren. Detta inneb\u00e4r att \u00e4ven om forskaren kanske kan identifiera dig individuellt (till exempel f\u00f6r att kompensera dig f\u00f6r studien med ett presentkort), kommer vi bara att veta det totala antalet personer som framg\u00e5ngsrikt registrerade sig i studien och analyser kring den ( Till exempel, hur m\u00e5nga g\u00e5nger vi uppmanade kvalificerade anv\u00e4ndare att delta i studien). \u00c5terigen, \u00e4ven om vi visar dig en banner i appen f\u00f6r att delta i studien, best\u00e4mmer du om du vill delta. i studien eller inte. Vi kommer aldrig att dela dina h\u00e4lsouppgifter utan ditt formella samtycke.<br/><br/>\n" +
            "\u00b7 <b>Kontaktinformation</b> som ditt namn, e-postadress och telefonnummer.<br/>\n" +
            "\u00b7 <b>Demografisk information</b>, som din \u00e5lder, k\u00f6n, bos\u00e4ttningsland och ras.<br/>\n" +
            "\u00b7 <b>Anamnese och information</b>, s\u00e5som ditt blodtryck, puls, vikt, BMI, tidigare medicinsk diagnos och testning (t.ex. h\u00f6gt blodtryck), aktuell och tidigare anv\u00e4ndning av vissa mediciner (t.ex. blodtryck mediciner), viss familjehistoria (t.ex. historia av f\u00f6rmaksflimmer) och h\u00e4lsovanor (t.ex. r\u00f6kning). Denna information kan samlas in genom unders\u00f6kningar i appar eller andra h\u00e4lsounders\u00f6kningar som du kan bli ombedd att fylla i.<br/>\n" +
            "\u00b7 <b>Teknisk data</b>, som i m\u00e5nga fall \u00e4r icke-personlig information, det vill s\u00e4ga uppgifter i en form som inte i sig till\u00e5ter direkt associering med n\u00e5gon specifik individ. Tekniska data innefattar t.ex. , information om din appanv\u00e4ndning (t.ex. n\u00e4r en app f\u00f6rst lanserades), appversion och installations-ID, enhetsidentifierare och teknisk data om din enhet, som operativsystem och modell.<br/>\n" +
            "\u00b7 <b>Information om biverkningar</b>, s\u00e5som en oro, biverkning eller annat rapporterbart \u00e4rende som uppst\u00e5r i en studie.<br/>\n" +
            "\u00b7 <b>Annan information</b>, om n\u00e5gon, beskrivs i det informerade samtycket.<br/>\n" +
            "\n" +
            "<b>H\u00e4lsodata</b><br/><br/>\n" +
            "Vi erbjuder en valfri premiumbetald tj\u00e4nst (\"SmartBP Cloud Sync\") som l\u00e5ter dig s\u00e4kerhetskopiera dina h\u00e4lsodata utanf\u00f6r din enhet och l\u00e5ter dig komma \u00e5t dessa h\u00e4lsodata p\u00e5 flera enheter, inklusive iOS-telefoner, surfplattor och Android-enheter. Vi s\u00e4ljer inte dina h\u00e4lsodata. Genom att anv\u00e4nda v\u00e5r applikation samtycker du till insamling, anv\u00e4ndning och delning av din information enligt beskrivningen i denna sekretesspolicy.<br/><br/>\n" +
            "<b>Information insamlad f\u00f6r SmartBP Cloud Sync</b><br/><br/>\n" +
            "N\u00e4r du laddar ner v\u00e5r applikation, nedan \u00e4r exempel p\u00e5 de kategorier av information (som kan innefatta viss personlig information) som kan samlas in fr\u00e5n eller om dig genom v\u00e5r applikation.<br/><br/>\n" +
            "\u00b7 <b>Kontaktinformation</b> som ditt namn, e-postadress och telefonnummer. Denna information anv\u00e4nds f\u00f6r att registrera ditt konto p\u00e5 SmartBP Cloud Sync-tj\u00e4nsten.<br/>\n" +
            "\u00b7 <b>H\u00e4lsodata</b> som blodtryck, puls, vikt, BMI, med datum- och tidsm\u00e4tningar togs och tillh\u00f6rande taggar, som \"Innan frukost\" eller \"Efter medicinering\". H\u00e4lsodata t\u00e4cker \u00e4ven EKG-data, som \u00e4r valfri att synkroniseras till applikationen. Denna information kommer att lagras av v\u00e5r tj\u00e4nst utanf\u00f6r appen och kan n\u00e5s p\u00e5 andra mobila enheter via ditt SmartBP Cloud Sync-konto.<br/>\n" +
            " \u00b7 <b>Teknisk data</b>, som i m\u00e5nga fall \u00e4r icke-personlig information, det vill s\u00e4ga uppgifter i en form som inte i sig till\u00e5ter direkt associering med n\u00e5gon specifik individ. Tekniska data innefattar t.ex. , information om din appanv\u00e4ndning (t.ex. n\u00e4r en app f\u00f6rst lanserades), appversion och installations-ID, enhetsidentifierare och teknisk data om din enhet, som operativsystem och modell.<br/>\n" +
            "<b>S\u00e4kerhet f\u00f6r dina h\u00e4lsodata</b><br/><br/>\n" +
            "Vi har implementerat rimliga f\u00f6rsiktighets\u00e5tg\u00e4rder f\u00f6r att skydda informationen vi samlar in fr\u00e5n f\u00f6rlust, missbruk och obeh\u00f6rig \u00e5tkomst, avsl\u00f6jande, \u00e4ndring och f\u00f6rst\u00f6relse. Var medveten om att trots v\u00e5ra b\u00e4sta anstr\u00e4ngningar kan inga datas\u00e4kerhets\u00e5tg\u00e4rder garantera s\u00e4kerheten.<br/>\n" +
            "Du b\u00f6r vidta \u00e5tg\u00e4rder f\u00f6r att skydda dig mot obeh\u00f6rig \u00e5tkomst till ditt l\u00f6senord, din telefon och din dator genom att bland annat logga ut efter att ha anv\u00e4nt en delad dator, v\u00e4lja ett robust l\u00f6senord som ingen annan k\u00e4nner till eller enkelt kan gissa och f\u00f6ra din logg- in och l\u00f6senord privat. Vi \u00e4r inte ansvariga f\u00f6r f\u00f6rlorade, stulna eller komprometterade l\u00f6senord eller f\u00f6r n\u00e5gon aktivitet p\u00e5 ditt konto via obeh\u00f6rig l\u00f6senordsaktivitet.<br/>\n" +
            "<b>Annan information som samlas in n\u00e4r du anv\u00e4nder programmet</b><br/>\n" +
            "N\u00e4r vi anv\u00e4nder v\u00e5r applikation, f\u00f6r att tillhandah\u00e5lla funktioner i v\u00e5r applikation, kan vi samla in, med ditt tillst\u00e5nd i f\u00f6rv\u00e4g:<br/>\n" +
            "\u00b7 <b>Kontaktinformation</b> som ditt namn, e-postadress och telefonnummer.<br/><br/>\n" +
            "Vi anv\u00e4nder denna information f\u00f6r att tillhandah\u00e5lla funktioner i v\u00e5r tj\u00e4nst, f\u00f6r att f\u00f6rb\u00e4ttra och anpassa v\u00e5r tj\u00e4nst. Till exempel kan vi publicera en enk\u00e4tl\u00e4nk i appen eller genom push-meddelanden f\u00f6r att b\u00e4ttre f\u00f6rst\u00e5 en potentiell ny funktion, id\u00e9 eller en ny applikationsid\u00e9 Informationen, till exempel ditt svar p\u00e5 enk\u00e4ten, kan laddas upp till f\u00f6retagets servrar och/eller en tj\u00e4nsteleverant\u00f6rs server eller s\u00e5 kan den helt enkelt lagras p\u00e5 din enhet.<br/><br/>\n" +
            "<b>Anv\u00e4ndning av dina personuppgifter</b><br/><br/>\n" +
            "F\u00f6retaget kan anv\u00e4nda personuppgifter f\u00f6r f\u00f6ljande \u00e4ndam\u00e5l:<br/><br/>\n" +
            "\u00b7 <b>F\u00f6r att tillhandah\u00e5lla och underh\u00e5lla v\u00e5r tj\u00e4nst</b>, inklusive att \u00f6vervaka anv\u00e4ndningen av v\u00e5r tj\u00e4nst.<br/>\n" +
            "\u00b7 <b>F\u00f6r att hantera ditt konto</b>: att hantera din registrering som anv\u00e4ndare av tj\u00e4nsten. De personuppgifter du tillhandah\u00e5ller kan ge dig tillg\u00e5ng till olika funktioner i tj\u00e4nsten som \u00e4r tillg\u00e4ngliga f\u00f6r dig som registrerad anv\u00e4ndare. <br/>\n" +
            "\u00b7 <b>F\u00f6r genomf\u00f6randet av ett kontrakt</b>: utvecklingen, efterlevnaden och \u00e5tagandet av k\u00f6pekontraktet f\u00f6r de produkter, f\u00f6rem\u00e5l eller tj\u00e4nster som du har k\u00f6pt eller av n\u00e5got annat avtal med oss \u200b\u200bgenom tj\u00e4nsten.<br/ >\n" +
            "\u00b7 <b>F\u00f6r att kontakta dig</b>: F\u00f6r att kontakta dig via e-post, telefonsamtal, SMS eller andra likv\u00e4rdiga former av elektronisk kommunikation, s\u00e5som en mobilapplikations push-meddelanden ang\u00e5ende uppdateringar eller informativ kommunikation relaterad till funktionerna, produkterna eller avtalade tj\u00e4nster, inklusive s\u00e4kerhetsuppdateringar, n\u00e4r det \u00e4r n\u00f6dv\u00e4ndigt eller rimligt f\u00f6r deras implementering. Vi kan kontakta dig med unders\u00f6kningar eller andra meddelanden relaterade till h\u00e4lsoforskningsstudierna genom aviseringar i appen, e-post eller p\u00e5 annat s\u00e4tt.<br/>\n" +
            "\u00b7 <b>F\u00f6r att f\u00f6rse dig</b> med nyheter, specialerbjudanden och allm\u00e4n information om andra varor, tj\u00e4nster och evenemang som vi erbjuder som liknar dem som du redan har k\u00f6pt eller fr\u00e5gat om s\u00e5vida du inte har valt att inte ta emot s\u00e5dan information.<br/>\n" +
            "\u00b7 <b>F\u00f6r att hantera dina f\u00f6rfr\u00e5gningar</b>: Att delta och hantera dina f\u00f6rfr\u00e5gningar till oss.<br/>\n" +
            "\u00b7 <b>F\u00f6r att registrera dig i en h\u00e4lsoforskningsstudie</b>, inklusive att avg\u00f6ra om du \u00e4r beh\u00f6rig att delta i studien.<br/>\n" +
            "\u00b7 <b>Att genomf\u00f6ra</b>, st\u00f6dja och utf\u00e4rda forskningsresultat och relaterade rapporter f\u00f6r en h\u00e4lsoforskningsstudie som du samtyckte till att delta i.<br/>\n" +
            "\u00b7 <b>F\u00f6r att utveckla</b> h\u00e4lsorelaterade produkter och f\u00f6rb\u00e4ttringsaktiviteter.<br/><br/>\n" +
            "Vi kan dela din personliga information i f\u00f6ljande situationer:<br/>\n" +
            "\u00b7 <b>Med tj\u00e4nsteleverant\u00f6rer:</b> Vi kan komma att dela din personliga information med tj\u00e4nsteleverant\u00f6rer f\u00f6r att \u00f6vervaka och analysera anv\u00e4ndningen av v\u00e5r tj\u00e4nst, f\u00f6r att visa annonser f\u00f6r dig f\u00f6r att st\u00f6dja och underh\u00e5lla v\u00e5r tj\u00e4nst, f\u00f6r att annonsera p\u00e5 tredje part webbplatser till dig efter att du bes\u00f6kt v\u00e5r tj\u00e4nst, f\u00f6r betalningshantering, f\u00f6r att kontakta dig.<br/>\n" +
            "\u00b7 <b>F\u00f6r f\u00f6retags\u00f6verl\u00e5telser:</b> Vi kan komma att dela eller \u00f6verf\u00f6ra din personliga information i samband med, eller under f\u00f6rhandlingar om, eventuell fusion, f\u00f6rs\u00e4ljning av f\u00f6retagets tillg\u00e5ngar, finansiering eller f\u00f6rv\u00e4rv av hela eller en del av v\u00e5r verksamhet till ett annat f\u00f6retag.<br/>\n" +
            "\u00b7 <b>Med affiliates:</b> Vi kan komma att dela din information med v\u00e5ra affiliates, i vilket fall vi kommer att kr\u00e4va att dessa affiliates respekterar denna sekretesspolicy. Affiliates inkluderar v\u00e5rt moderbolag och alla andra dotterbolag, joint venture-partners eller andra f\u00f6retag som vi kontrollerar eller som \u00e4r under gemensam kontroll med oss.<br/>\n" +
            "\u00b7 <b>Med aff\u00e4rspartners:</b> Vi kan komma att dela din information med v\u00e5ra aff\u00e4rspartners f\u00f6r att erbjuda dig vissa produkter, tj\u00e4nster eller kampanjer.<br/><br/>\n" +
            "\u00b7 <b>Med andra anv\u00e4ndare:</b> n\u00e4r du delar personlig information eller p\u00e5 annat s\u00e4tt interagerar i de offentliga omr\u00e5dena med andra anv\u00e4ndare, kan s\u00e5dan information ses av alla anv\u00e4ndare och kan distribueras offentligt utanf\u00f6r. Om du interagerar med andra anv\u00e4ndare eller registrera dig via en sociala medietj\u00e4nst fr\u00e5n tredje part, kan dina kontakter p\u00e5 tj\u00e4nsten f\u00f6r sociala medier fr\u00e5n tredje part se ditt namn, din profil, bilder och beskrivning av din aktivitet. P\u00e5 samma s\u00e4tt kommer andra anv\u00e4ndare att kunna se beskrivningar av din aktivitet, kommunicera med dig och se din profil.<br/><br/>\n" +
            "<b>Lagring av dina personuppgifter</b><br/><br/>\n" +
            "F\u00f6retaget kommer att beh\u00e5lla dina personuppgifter endast s\u00e5 l\u00e4nge som \u00e4r n\u00f6dv\u00e4ndigt f\u00f6r de syften som anges i denna sekretesspolicy. Vi kommer att beh\u00e5lla och anv\u00e4nda dina personuppgifter i den utstr\u00e4ckning det \u00e4r n\u00f6dv\u00e4ndigt f\u00f6r att uppfylla v\u00e5ra juridiska skyldigheter (till exempel om vi \u00e4r kr\u00e4vs f\u00f6r att beh\u00e5lla dina uppgifter f\u00f6r att f\u00f6lja till\u00e4mpliga lagar), l\u00f6sa tvister och uppr\u00e4tth\u00e5lla v\u00e5ra juridiska avtal och policyer.<br/><br/>\n" +
            "Bolaget kommer ocks\u00e5 att beh\u00e5lla Anv\u00e4ndningsdata f\u00f6r interna analys\u00e4ndam\u00e5l. Anv\u00e4ndningsdata bevaras i allm\u00e4nhet under en kortare tidsperiod, f\u00f6rutom n\u00e4r dessa data anv\u00e4nds f\u00f6r att st\u00e4rka s\u00e4kerheten eller f\u00f6r att f\u00f6rb\u00e4ttra funktionaliteten hos V\u00e5r Tj\u00e4nst, eller Vi \u00e4r juridiskt skyldiga att beh\u00e5ll denna data under l\u00e4ngre tidsperioder.<br/><br/>\n" +
            "<b>\u00d6verf\u00f6ring av dina personuppgifter</b><br/><br/>\n" +
            "Din information, inklusive personuppgifter, behandlas p\u00e5 f\u00f6retagets verksamhetskontor och p\u00e5 alla andra platser d\u00e4r parterna som \u00e4r inblandade i behandlingen finns. Det betyder att denna information kan \u00f6verf\u00f6ras till - och underh\u00e5llas p\u00e5 - datorer utanf\u00f6r din stat. , provins, land eller annan statlig jurisdiktion d\u00e4r dataskyddslagarna kan skilja sig fr\u00e5n de fr\u00e5n din jurisdiktion.<br/><br/>\n" +
            "Ditt samtycke till denna integritetspolicy f\u00f6ljt av ditt inl\u00e4mnande av s\u00e5dan information representerar ditt samtycke till den \u00f6verf\u00f6ringen.<br/><br/>\n" +
            "F\u00f6retaget kommer att vidta alla \u00e5tg\u00e4rder som rimligen \u00e4r n\u00f6dv\u00e4ndiga f\u00f6r att s\u00e4kerst\u00e4lla att dina uppgifter behandlas s\u00e4kert och i enlighet med denna integritetspolicy och ingen \u00f6verf\u00f6ring av dina personuppgifter kommer att ske till en organisation eller ett land om det inte finns tillr\u00e4ckliga kontroller p\u00e5 plats inklusive s\u00e4kerheten av dina data och annan personlig information.<br/><br/>\n" +
            "<b>Utl\u00e4mnande av dina personuppgifter</b><br/><br/>\n" +
            "<b>F\u00f6retagstransaktioner</b><br/><br/>\n" +
            "Om f\u00f6retaget \u00e4r involverat i en fusion, f\u00f6rv\u00e4rv eller f\u00f6rs\u00e4ljning av tillg\u00e5ngar kan dina personuppgifter \u00f6verf\u00f6ras. Vi kommer att meddela innan dina personuppgifter \u00f6verf\u00f6rs och blir f\u00f6rem\u00e5l f\u00f6r en annan integritetspolicy.<br/><br/>\n" +
            "<b>L\u00e4ttsbek\u00e4mpning</b><br/><br/>\n" +
            "Under vissa omst\u00e4ndigheter kan f\u00f6retaget bli skyldigt att l\u00e4mna ut dina personuppgifter om det kr\u00e4vs enligt lag eller som svar p\u00e5 giltiga f\u00f6rfr\u00e5gningar fr\u00e5n offentliga myndigheter (t.ex. en domstol eller en statlig myndighet).<br/><br/>\n" +
            "<b>Andra juridiska krav</b><br/><br/>\n" +
            "F\u00f6retaget kan avsl\u00f6ja dina personuppgifter i god tro att en s\u00e5dan \u00e5tg\u00e4rd \u00e4r n\u00f6dv\u00e4ndig f\u00f6r att:<br/><br/>\n" +
            "\u00b7 F\u00f6lj en juridisk skyldighet<br/>\n" +
            "\u00b7 Skydda och f\u00f6rsvara f\u00f6retagets r\u00e4ttigheter eller egendom<br/>\n" +
            "\u00b7 F\u00f6rhindra eller unders\u00f6ka eventuella fel i samband med tj\u00e4nsten<br/>\n" +
            "\u00b7 Skydda den personliga s\u00e4kerheten f\u00f6r anv\u00e4ndare av tj\u00e4nsten eller allm\u00e4nheten<br/>\n" +
            "\u00b7 Skydda mot juridiskt ansvar<br/><br/>\n" +
            "<b>S\u00e4kerhet f\u00f6r dina personuppgifter</b><br/><br/>\n" +
            "S\u00e4kerheten f\u00f6r Dina Personuppgifter \u00e4r viktig f\u00f6r oss, men kom ih\u00e5g att ingen metod f\u00f6r \u00f6verf\u00f6ring \u00f6ver Internet, eller metod f\u00f6r elektronisk lagring \u00e4r 100 % s\u00e4ker. \u00c4ven om vi str\u00e4var efter att anv\u00e4nda kommersiellt acceptabla metoder f\u00f6r att skydda Dina Personuppgifter, kan vi inte garantera dess absoluta s\u00e4kerhet.<br/><br/>\n" +
            "<b>Detaljerad information om behandlingen av dina personuppgifter</b><br/><br/>\n" +
            "Tj\u00e4nsteleverant\u00f6rer har tillg\u00e5ng till dina personuppgifter endast f\u00f6r att utf\u00f6ra sina uppgifter p\u00e5 v\u00e5ra v\u00e4gnar och \u00e4r skyldiga att inte avsl\u00f6ja eller anv\u00e4nda dem f\u00f6r n\u00e5got annat \u00e4ndam\u00e5l.<br/><br/>\n" +
            "<b>Cloud Data Services</b><br/><br/>\n" +
            "Du har m\u00f6jlighet att anv\u00e4nda v\u00e5ra valfria premium SmartBP Cloud-tj\u00e4nster som kr\u00e4ver ett abonnemang. Den h\u00e4r tj\u00e4nsten g\u00f6r att du kan lagra din data p\u00e5 v\u00e5r molntj\u00e4nst och komma \u00e5t den p\u00e5 flera enheter.<br/><br/>\n" +
            "<b>Amazon Web Services (AWS)</b><br/><br/>\n" +
            "\u00b7 AWS tillhandah\u00e5lls av Amazon<br/>\n" +
            "\u00b7 Om du har lagrat data p\u00e5 AWS kan du radera din data n\u00e4r som helst p\u00e5 egen hand fr\u00e5n SmartBP-appen <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur AWS anv\u00e4nder den insamlade informationen, bes\u00f6k: https://aws.amazon.com/privacy/ <br/><br/>\n" +
            "<b>Fildelningstj\u00e4nster</b><br/><br/>\n" +
            "Du har m\u00f6jlighet att anv\u00e4nda v\u00e5ra valfria premium SmartBP-fildelningstj\u00e4nster som kr\u00e4ver ett abonnemang. Den h\u00e4r tj\u00e4nsten l\u00e5ter dig dela dina data med ditt Dropbox- eller Google Drive-konto.<br/><br/>\n" +
            "<b>Google Drive</b><br/><br/>\n" +
            "\u00b7 Google Drive tillhandah\u00e5lls av Google <br/>\n" +
            "\u00b7 Om du best\u00e4mmer dig f\u00f6r att dela dina data p\u00e5 ditt Google Drive-konto kommer dina data att behandlas enligt Googles databehandlingspolicy <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur Google kan anv\u00e4nda din insamlade information, bes\u00f6k: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Dropbox</b><br/><br/>\n" +
            "\u00b7 Dropbox \u00e4r en filv\u00e4rdtj\u00e4nst som drivs av Dropbox, Inc. <br/>\n" +
            "\u00b7 Om du best\u00e4mmer dig f\u00f6r att dela dina data p\u00e5 ditt Dropbox-konto kommer dina data att behandlas enligt Dropbox databehandlingspolicy <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur Dropbox kan anv\u00e4nda din insamlade information, bes\u00f6k: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Efterlevnad</b><br/><br/>\n" +
            "Vi anv\u00e4nder f\u00f6ljande tj\u00e4nsteleverant\u00f6rer f\u00f6r att hj\u00e4lpa oss att \u00f6vervaka efterlevnaden av HIPAA och GDPR<br/><br/>\n" +
            "\u00b7 <b>Vanta:</b> Vi anv\u00e4nder Vanta f\u00f6r att hj\u00e4lpa oss effektivisera v\u00e5r HIPAA- och GDPR-efterlevnad. Deras integritetspolicy kan ses h\u00e4r: https://www.vanta.com/privacy <br/>\n" +
            "\u00b7 <b>GDPR lokalt:</b> Vi anv\u00e4nder GDPR Local som v\u00e5ra representanter i EU och Storbritannien. Deras integritetspolicy kan ses h\u00e4r: https://gdprlocal.com/privacy-statement/# <br/>\n" +
            "\u00b7 <b>Termly:</b> Vi anv\u00e4nder Termly f\u00f6r v\u00e5rt samtycke f\u00f6r webbplatscookie. Deras integritetspolicy kan ses h\u00e4r: https://termly.io/our-privacy-policy/ <br/><br/>\n" +
            "<b>Analytics</b><br/><br/>\n" +
            "Vi kan anv\u00e4nda tredjepartstj\u00e4nsteleverant\u00f6rer f\u00f6r att \u00f6vervaka och analysera anv\u00e4ndningen av v\u00e5r tj\u00e4nst.<br/><br/>\n" +
            "<b>Google Analytics</b><br/><br/>\n" +
            "\u00b7 Google Analytics \u00e4r en webbanalystj\u00e4nst som erbjuds av Google som sp\u00e5rar och rapporterar webbplatstrafik. Google anv\u00e4nder den insamlade informationen f\u00f6r att sp\u00e5ra och \u00f6vervaka anv\u00e4ndningen av v\u00e5r tj\u00e4nst. Denna data delas med andra Google-tj\u00e4nster. Google kan anv\u00e4nda den insamlade informationen f\u00f6r att kontextualisera och anpassa annonserna fr\u00e5n sitt eget annonsn\u00e4tverk.<br/>\n" +
            "\u00b7 Du kan v\u00e4lja bort vissa Google Analytics-funktioner via inst\u00e4llningarna f\u00f6r din mobila enhet, till exempel annonsinst\u00e4llningarna f\u00f6r din enhet eller genom att f\u00f6lja instruktionerna fr\u00e5n Google i deras sekretesspolicy: https://policies.google.com/privacy?hl =en <br/>\n" +
            "\u00b7 F\u00f6r mer information om Googles sekretesspraxis, bes\u00f6k Googles webbsida f\u00f6r sekretess och villkor: https://policies.google.com/privacy?hl=sv <br/><br/>\n" +
            "<b>Firebase</b><br/><br/>\n" +
            "\u00b7 Firebase \u00e4r en analystj\u00e4nst som tillhandah\u00e5lls av Google Inc.<br/>\n" +
            "\u00b7 Du kan v\u00e4lja bort vissa Firebase-funktioner via inst\u00e4llningarna f\u00f6r din mobila enhet, till exempel annonsinst\u00e4llningarna f\u00f6r din enhet eller genom att f\u00f6lja instruktionerna fr\u00e5n Google i deras sekretesspolicy: https://policies.google.com/privacy?hl= sv <br/>\n" +
            "\u00b7 Vi uppmuntrar dig ocks\u00e5 att l\u00e4sa Googles policy f\u00f6r att skydda dina data: https://support.google.com/analytics/answer/6004245. <br/>\n" +
            "\u00b7 F\u00f6r mer information om vilken typ av information Firebase samlar in, bes\u00f6k Googles webbsida f\u00f6r sekretess och villkor: https://policies.google.com/privacy?hl=sv <br/><br/>\n" +
            "<b>Flurry Analytics</b><br/><br/>\n" +
            "\u00b7 Flurry Analytics-tj\u00e4nsten tillhandah\u00e5lls av Yahoo! Inc.<br/>\n" +
            "\u00b7 Du kan v\u00e4lja bort Flurry Analytics-tj\u00e4nsten f\u00f6r att f\u00f6rhindra Flurry Analytics fr\u00e5n att anv\u00e4nda och dela din information genom att bes\u00f6ka Flurrys opt-out-sida: https://developer.yahoo.com/flurry/end-user-opt-out/ <br/>\n" +
            "\u00b7 F\u00f6r mer information om Yahoo!s sekretesspraxis och policy, bes\u00f6k deras sekretesspolicysida: https://policies.yahoo.com/xa/en/yahoo/privacy/index.htm <br/><br/ >\n" +
            "<b>Reklam</b><br/><br/>\n" +
            "Vi kan anv\u00e4nda tj\u00e4nsteleverant\u00f6rer f\u00f6r att visa annonser f\u00f6r dig f\u00f6r att hj\u00e4lpa till att st\u00f6dja och underh\u00e5lla v\u00e5r tj\u00e4nst.<br/><br/>\n" +
            "<b>Google AdSense & DoubleClick Cookie</b><br/><br/>\n" +
            "\u00b7 Google, som en tredje parts leverant\u00f6r, anv\u00e4nder cookies f\u00f6r att visa annonser p\u00e5 v\u00e5r tj\u00e4nst. Googles anv\u00e4ndning av DoubleClick-cookien g\u00f6r det m\u00f6jligt f\u00f6r Google och dess partners att visa annonser till v\u00e5ra anv\u00e4ndare baserat p\u00e5 deras bes\u00f6k p\u00e5 v\u00e5r tj\u00e4nst eller andra webbplatser p\u00e5 Internet. <br/>\n" +
            "\u00b7 Du kan v\u00e4lja bort anv\u00e4ndningen av DoubleClick Cookie f\u00f6r intressebaserad annonsering genom att bes\u00f6ka webbsidan Google Ads Settings: http://www.google.com/ads/preferences/ <br/><br/>\n" +
            "<b>AdMob fr\u00e5n Google</b><br/><br/>\n" +
            "\u00b7 AdMob av Google tillhandah\u00e5lls av Google Inc.<br/>\n" +
            "\u00b7 Du kan v\u00e4lja bort AdMob by Google-tj\u00e4nsten genom att f\u00f6lja instruktionerna som beskrivs av Google: https://support.google.com/ads/answer/2662922?hl=sv <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur Google anv\u00e4nder den insamlade informationen, bes\u00f6k sidan \"Hur Google anv\u00e4nder data n\u00e4r du anv\u00e4nder v\u00e5ra partners webbplatser eller app\": https://policies.google.com/technologies/partner-sites eller bes\u00f6k Googles sekretesspolicy: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Facebook Pixel</b><br/><br/>\n" +
            "\u00b7 Facebook Pixel \u00e4r en kod som \u00e4r inb\u00e4ddad p\u00e5 v\u00e5r webbplats f\u00f6r att hj\u00e4lpa oss sp\u00e5ra konverteringar och visa annonser till relevanta m\u00e5lgrupper <br/>\n" +
            "\u00b7 Du kan v\u00e4lja bort det n\u00e4r du bes\u00f6ker v\u00e5r webbplats genom att avb\u00f6ja bannern f\u00f6r samtycke till cookies. <br/><br/>\n" +
            "<b>E-postmarknadsf\u00f6ring</b><br/><br/>\n" +
            "Vi kan anv\u00e4nda dina personuppgifter f\u00f6r att kontakta dig med nyhetsbrev, marknadsf\u00f6rings- eller reklammaterial och annan information som kan vara av intresse f\u00f6r dig. Du kan v\u00e4lja bort att ta emot n\u00e5gon eller alla av dessa meddelanden fr\u00e5n oss genom att f\u00f6lja l\u00e4nken f\u00f6r att avsluta prenumerationen eller instruktioner som tillhandah\u00e5lls i n\u00e5got e-postmeddelande som vi skickar eller genom att kontakta oss.<br/><br/>\n" +
            "Vi kan anv\u00e4nda tj\u00e4nsteleverant\u00f6rer f\u00f6r e-postmarknadsf\u00f6ring f\u00f6r att hantera och skicka e-postmeddelanden till dig.<br/><br/>\n" +
            "<b>E-postmarknadsf\u00f6ring av MailChimp</b><br/><br/>\n" +
            "\u00b7 Mailchimp tillhandah\u00e5lls av Intuit <br/>\n" +
            "\u00b7 Du kan v\u00e4lja bort v\u00e5ra e-postmeddelanden genom att klicka p\u00e5 avregistreringsl\u00e4nken <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur Mailchimp anv\u00e4nder den insamlade informationen, bes\u00f6k: https://mailchimp.com/legal/ <br/><br/>\n" +
            "<b>Kund- och teknisk support</b><br/><br/>\n" +
            "Vi anv\u00e4nder f\u00f6ljande tj\u00e4nster f\u00f6r att tillhandah\u00e5lla kund- och teknisk support.<br/><br/>\n" +
            "<b>Gmail/Google Workspace</b><br/><br/>\n" +
            "\u00b7 Gmail tillhandah\u00e5lls av Google <br/>\n" +
            "\u00b7 Vi anv\u00e4nder Gmail f\u00f6r att kommunicera med dig via e-post <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur Google anv\u00e4nder den insamlade informationen, bes\u00f6k: https://policies.google.com/privacy?hl=sv-SE <br/><br/>\n" +
            "<b>Webflow</b><br/><br/>\n" +
            "\u00b7 V\u00e5r webbplats \u00e4r byggd p\u00e5 och v\u00e4rd av Webflow <br/>\n" +
            "\u00b7 Vi anv\u00e4nder v\u00e5r webbplats fr\u00e4mst f\u00f6r att tillhandah\u00e5lla utbildningsinneh\u00e5ll, l\u00e4ra oss om v\u00e5ra produkter och tj\u00e4nster, FAQ, kontaktformul\u00e4r f\u00f6r support och l\u00e4nkar f\u00f6r att ladda ner v\u00e5r app. <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur Webflow anv\u00e4nder den insamlade informationen, bes\u00f6k: https://webflow.com/legal/privacy <br/><br/>\n" +
            "<b>Trello</b><br/><br/>\n" +
            "\u00b7 Trello tillhandah\u00e5lls av Atlassian <br/>\n" +
            "\u00b7 Vi anv\u00e4nder Trello f\u00f6r projektledningsaktiviteter och kan dela dina \u00f6nskem\u00e5l om nya funktioner eller problem h\u00e4r. <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur Webflow anv\u00e4nder den insamlade informationen, bes\u00f6k: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>JIRA</b><br/><br/>\n" +
            "\u00b7 JIRA tillhandah\u00e5lls av Atlassian <br/>\n" +
            "\u00b7 Vi anv\u00e4nder JIRA f\u00f6r att sp\u00e5ra problem och planera v\u00e5ra sprints och kan dela dina \u00f6nskem\u00e5l om nya funktioner eller problem h\u00e4r. <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur Webflow anv\u00e4nder den insamlade informationen, bes\u00f6k: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>Slack</b><br/><br/>\n" +
            "\u00b7 Slack tillhandah\u00e5lls av Salesforce <br/>\n" +
            "\u00b7 Vi anv\u00e4nder Slack f\u00f6r v\u00e5r teammeddelandekommunikation och kan dela dina \u00f6nskem\u00e5l om nya funktioner eller problem h\u00e4r. <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur Webflow anv\u00e4nder den insamlade informationen, bes\u00f6k: https://slack.com/trust/privacy/privacy-policy <br/><br/>\n" +
            "<b>Google Translate</b><br/><br/>\n" +
            "\u00b7 Google Translate \u00e4r en \u00f6vers\u00e4ttningsprogramtj\u00e4nst som tillhandah\u00e5lls av Google <br/>\n" +
            "\u00b7 F\u00f6r att tillhandah\u00e5lla teknisk support och kundsupport f\u00f6r v\u00e5ra icke-engelsktalande anv\u00e4ndare anv\u00e4nder vi google translate. <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur Google anv\u00e4nder den insamlade informationen, bes\u00f6k: https://policies.google.com/privacy?hl=sv-SE <br/><br/>\n" +
            "<b>Weglot</b><br/><br/>\n" +
            "\u00b7 Weglot \u00e4r en \u00f6vers\u00e4ttningsprogram f\u00f6r webbplatser <br/>\n" +
            "\u00b7 Vi anv\u00e4nder Weglot p\u00e5 v\u00e5r webbplats f\u00f6r att tillhandah\u00e5lla flerspr\u00e5kig support. <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur Weglot anv\u00e4nder den insamlade informationen, bes\u00f6k: https://weglot.com/privacy/ <br/><br/>\n" +
            "<b>Google Meet</b><br/><br/>\n" +
            "\u00b7 Google Meet \u00e4r ett videokonferensprogram som tillhandah\u00e5lls av Google <br/>\n" +
            "\u00b7 Vi anv\u00e4nder Google Meet f\u00f6r teamm\u00f6ten och kan diskutera dina beg\u00e4rda funktioner eller problem h\u00e4r <br/>\n" +
            "\u00b7 F\u00f6r mer information om hur Google anv\u00e4nder den insamlade informationen, bes\u00f6k: https://policies.google.com/privacy?hl=sv-SE <br/><br/>\n" +
            "<b>Betalningar</b><br/><br/>\n" +
            "Vi kan tillhandah\u00e5lla betalda produkter och/eller tj\u00e4nster inom tj\u00e4nsten. I s\u00e5 fall kan vi anv\u00e4nda tredjepartstj\u00e4nster f\u00f6r betalningshantering (t.ex. betalningsbehandlare).<br/><br/>\n" +
            "Vi kommer inte att lagra eller samla in dina betalkortsuppgifter. Den informationen tillhandah\u00e5lls direkt till v\u00e5ra tredje parts betalningsbehandlare vars anv\u00e4ndning av din personliga information styrs av deras integritetspolicy. Dessa betalningsbehandlare f\u00f6ljer de standarder som PCI-DSS som hanteras av PCI Security Standards Council, som \u00e4r en gemensam satsning av varum\u00e4rken som Visa, Mastercard, American Express och Discover. PCI-DSS-krav hj\u00e4lper till att s\u00e4kerst\u00e4lla s\u00e4ker hantering av betalningsinformation.<br/><br/>\n" +
            "\u00b7 <b>Apple Store Betalningar i appen</b>. Deras sekretesspolicy kan ses p\u00e5 https://www.apple.com/legal/privacy/en-ww/ <br/>\n" +
            "\u00b7 <b>Google Play Betalningar i appar</b>. Deras sekretesspolicy kan ses p\u00e5 https://www.google.com/policies/privacy/ <br/>\n" +
            "<b>GDPR-sekretess </b><br/><br/>\n" +
            "<b>R\u00e4ttslig grund f\u00f6r behandling av personuppgifter enligt GDPR</b><br/><br/>\n" +
            "Vi kan behandla personuppgifter under f\u00f6ljande villkor:<br/><br/>\n" +
            "\u00b7 <b>Samtycke:</b> Du har gett ditt samtycke till att behandla personuppgifter f\u00f6r ett eller flera specifika \u00e4ndam\u00e5l.<br/>\n" +
            "\u00b7 <b>Utf\u00f6rande av ett kontrakt:</b> Tillhandah\u00e5llande av personuppgifter \u00e4r n\u00f6dv\u00e4ndigt f\u00f6r fullg\u00f6randet av ett avtal med dig och/eller f\u00f6r eventuella f\u00f6rpliktelser f\u00f6re kontraktet d\u00e4rav.<br/>\n" +
            "\u00b7 <b>Juridiska skyldigheter:</b> Behandling av personuppgifter \u00e4r n\u00f6dv\u00e4ndig f\u00f6r att uppfylla en r\u00e4ttslig skyldighet som f\u00f6retaget omfattas av.<br/>\n" +
            "\u00b7 <b>Vitala intressen:</b> Behandling av personuppgifter \u00e4r n\u00f6dv\u00e4ndig f\u00f6r att skydda dina vitala intressen eller f\u00f6r en annan fysisk person.<br/>\n" +
            "\u00b7 <b>Allm\u00e4nna intressen:</b> Behandling av personuppgifter \u00e4r relaterad till en uppgift som utf\u00f6rs i allm\u00e4nhetens intresse eller i ut\u00f6vandet av myndighetsut\u00f6vning som ligger hos f\u00f6retaget.<br/>\n" +
            "\u00b7 <b>Ber\u00e4ttigade intressen:</b> Behandling av personuppgifter \u00e4r n\u00f6dv\u00e4ndig f\u00f6r \u00e4ndam\u00e5len f\u00f6r de legitima intressen som f\u00f6retaget efterstr\u00e4var.<br/><br/>\n" +
            "Under alla omst\u00e4ndigheter hj\u00e4lper f\u00f6retaget g\u00e4rna till med att klarg\u00f6ra den specifika r\u00e4ttsliga grunden som g\u00e4ller f\u00f6r behandlingen, och i synnerhet om tillhandah\u00e5llandet av personuppgifter \u00e4r ett lagstadgat eller avtalsenligt krav, eller ett krav som \u00e4r n\u00f6dv\u00e4ndigt f\u00f6r att ing\u00e5 ett avtal.<br /><br/>\n" +
            "<b>Dina r\u00e4ttigheter enligt GDPR</b><br/><br/>\n" +
            "F\u00f6retaget \u00e5tar sig att respektera sekretessen f\u00f6r dina personuppgifter och att garantera att du kan ut\u00f6va dina r\u00e4ttigheter.<br/><br/>\n" +
            "Du har r\u00e4tt enligt denna integritetspolicy, och enligt lag om du \u00e4r inom EU, att:<br/><br/>\n" +
            "\u00b7 <b>Beg\u00e4r \u00e5tkomst till dina personuppgifter</b>. R\u00e4tten att f\u00e5 tillg\u00e5ng till, uppdatera eller radera informationen vi har om dig. N\u00e4rhelst det \u00e4r m\u00f6jligt kan du f\u00e5 tillg\u00e5ng till, uppdatera eller beg\u00e4ra radering av dina personuppgifter direkt i din avsnittet kontoinst\u00e4llningar. Om du inte kan utf\u00f6ra dessa \u00e5tg\u00e4rder sj\u00e4lv, v\u00e4nligen kontakta oss f\u00f6r att hj\u00e4lpa dig. Detta g\u00f6r det ocks\u00e5 m\u00f6jligt f\u00f6r dig att f\u00e5 en kopia av de personuppgifter vi har om dig.<br/>\n" +
            "\u00b7 <b>Beg\u00e4r r\u00e4ttelse av de personuppgifter som vi har om dig.</b> Du har r\u00e4tt att f\u00e5 all ofullst\u00e4ndig eller felaktig information som vi har om dig korrigerad.<br/>\n" +
            "\u00b7 <b>Inv\u00e4ndning mot behandling av dina personuppgifter.</b> Denna r\u00e4ttighet finns d\u00e4r vi f\u00f6rlitar oss p\u00e5 ett ber\u00e4ttigat intresse som den r\u00e4ttsliga grunden f\u00f6r v\u00e5r behandling och det \u00e4r n\u00e5got med din speciella situation som g\u00f6r att du vill inv\u00e4nda till v\u00e5r behandling av dina personuppgifter p\u00e5 denna grund. Du har ocks\u00e5 r\u00e4tt att inv\u00e4nda d\u00e4r vi behandlar dina personuppgifter f\u00f6r direktmarknadsf\u00f6rings\u00e4ndam\u00e5l.<br/>\n" +
            "\u00b7 <b>Beg\u00e4r radering av dina personuppgifter.</b> Du har r\u00e4tt att be oss att radera eller ta bort personuppgifter n\u00e4r det inte finns n\u00e5gon god anledning f\u00f6r oss att forts\u00e4tta att behandla dem.<br/>\n" +
            "\u00b7 <b>Beg\u00e4r \u00f6verf\u00f6ring av dina personuppgifter.</b> Vi kommer att tillhandah\u00e5lla dig, eller till en tredje part som du har valt, dina personuppgifter i ett strukturerat, vanligt f\u00f6rekommande, maskinl\u00e4sbart format. Observera att denna r\u00e4ttighet endast g\u00e4ller f\u00f6r automatiserad information som du ursprungligen gav ditt samtycke f\u00f6r att vi ska anv\u00e4nda eller d\u00e4r vi anv\u00e4nde informationen f\u00f6r att utf\u00f6ra ett avtal med dig.<br/>\n" +
            "\u00b7 <b>\u00c5terkalla ditt samtycke.</b> Du har r\u00e4tt att \u00e5terkalla ditt samtycke f\u00f6r att anv\u00e4nda dina personuppgifter. Om du \u00e5terkallar ditt samtycke kanske vi inte kan ge dig tillg\u00e5ng till vissa specifika funktioner i tj\u00e4nsten .<br/><br/>\n" +
            "<b>Ut\u00f6vande av dina GDPR-dataskyddsr\u00e4ttigheter</b><br/><br/>\n" +
            "Du kan ut\u00f6va dina r\u00e4ttigheter till \u00e5tkomst, r\u00e4ttelse, annullering och opposition genom att kontakta oss. Observera att vi kan be dig att verifiera din identitet innan du svarar p\u00e5 s\u00e5dana f\u00f6rfr\u00e5gningar. Om du g\u00f6r en beg\u00e4ran kommer vi att g\u00f6ra v\u00e5rt b\u00e4sta f\u00f6r att svara dig s\u00e5 snart som m\u00f6jligt.<br/><br/>\n" +
            "Du har r\u00e4tt att klaga till en dataskyddsmyndighet ang\u00e5ende v\u00e5r insamling och anv\u00e4ndning av dina personuppgifter. F\u00f6r mer information, om du befinner dig i Europeiska ekonomiska samarbetsomr\u00e5det (EES), v\u00e4nligen kontakta din lokala dataskyddsmyndighet i EES.<br/><br/>\n" +
            "<b>GDPR lokala kontakter</b><br/><br/>\n" +
            "<b>EU-kontakt</b><br/><br/>\n" +
            "\u00b7 <b>F\u00f6retagsnamn:</b> Instant EU GDPR Representative Ltd <br/>\n" +
            "\u00b7 <b>Adress:</b> Office 2 12A Lower Main Street, Lucan Co. Dublin K78 X5P8 Ireland <br/>\n" +
            "\u00b7 <b>namn:</b> Alex Sample <br/>\n" +
            "\u00b7 <b>E-post:</b> contact@gdprlocal.com <br/>\n" +
            "\u00b7 <b>Tel:</b> + 353 15 549 700 <br/><br/>\n" +
            "<b>Storbritannien kontakt</b><br/><br/>\n" +
            "\u00b7 <b>F\u00f6retagsnamn:</b> GDPR Local Ltd <br/>\n" +
            "\u00b7 <b>Adress:</b> GDPR Local Ltd 1st Floor Front Suite 27-29 North Street, Brighton England BN1 1EB <br/>\n" +
            "\u00b7 <b>namn:</b> Alex Sample <br/>\n" +
            "\u00b7 <b>E-post:</b> contact@gdprlocal.com <br/>\n" +
            "\u00b7 <b>Tel:</b> + 441 772 217 800 <br/><br/>\n" +
            "<b>Facebook-fansida</b><br/><br/>\n" +
            "<b>Datakontroller f\u00f6r Facebook-fansidan</b><br/><br/>\n" +
            "F\u00f6retaget \u00e4r personuppgiftsansvarig f\u00f6r dina personuppgifter som samlas in n\u00e4r du anv\u00e4nder tj\u00e4nsten. Som operat\u00f6r av Facebooks fansida ( https://social.example/AcmeHealthApps ), \u00e4r f\u00f6retaget och operat\u00f6ren av det sociala n\u00e4tverket Facebook gemensamma Styrenheter.<br/><br/>\n" +
            "Bolaget har ing\u00e5tt avtal med Facebook som bland annat definierar villkoren f\u00f6r anv\u00e4ndning av Facebooks fansida. Dessa villkor baseras till st\u00f6rsta delen p\u00e5 Facebooks anv\u00e4ndarvillkor: https://www.facebook.com/terms.php <br/><br/>\n" +
            "Bes\u00f6k Facebooks sekretesspolicy https://www.facebook.com/policy.php f\u00f6r mer information om hur Facebook hanterar personuppgifter eller kontakta Facebook online eller via post: Facebook, Inc. ATTN, Privacy Operations, 1601 Willow Road, Menlo Park, CA 94025, USA.<br/><br/>\n" +
            "<b>Facebook Insights</b><br/><br/>\n" +
            "Vi anv\u00e4nder Facebook Insights-funktionen i samband med driften av Facebooks fansida och p\u00e5 basis av GDPR, f\u00f6r att f\u00e5 anonymiserad statistisk data om v\u00e5ra anv\u00e4ndare.<br/><br/>\n" +
            "F\u00f6r detta \u00e4ndam\u00e5l placerar Facebook en cookie p\u00e5 enheten f\u00f6r den anv\u00e4ndare som bes\u00f6ker v\u00e5r Facebook-fansida. Varje cookie inneh\u00e5ller en unik identifieringskod och f\u00f6rblir aktiv under en period av tv\u00e5 \u00e5r, f\u00f6rutom n\u00e4r den raderas f\u00f6re slutet av denna period. <br/><br/>\n" +
            "Facebook tar emot, registrerar och behandlar informationen som lagras i kakan, s\u00e4rskilt n\u00e4r anv\u00e4ndaren bes\u00f6ker Facebooks tj\u00e4nster, tj\u00e4nster som tillhandah\u00e5lls av andra medlemmar p\u00e5 Facebooks fansida och tj\u00e4nster av andra f\u00f6retag som anv\u00e4nder Facebooks tj\u00e4nster.<br/><br/>\n" +
            "F\u00f6r mer information om Facebooks sekretesspraxis, bes\u00f6k Facebooks sekretesspolicy h\u00e4r: https://www.facebook.com/full_data_use_policy <br/><br/>\n" +
            "<b>CCPA-sekretess </b><br/><br/>\n" +
            "<b>Dina r\u00e4ttigheter enligt CCPA</b><br/><br/>\n" +
            "Under denna integritetspolicy, och enligt lag om du \u00e4r bosatt i Kalifornien, har du f\u00f6ljande r\u00e4ttigheter:<br/><br/>\n" +
            "\u00b7 <b>R\u00e4tten att meddelas.</b> Du m\u00e5ste f\u00e5 korrekt information om vilka kategorier av personuppgifter som samlas in och f\u00f6r vilka \u00e4ndam\u00e5l personuppgifterna anv\u00e4nds.<br/>\n" +
            "\u00b7 <b>R\u00e4tten till \u00e5tkomst / r\u00e4tten att beg\u00e4ra.</b> CCPA till\u00e5ter dig att beg\u00e4ra och erh\u00e5lla information fr\u00e5n f\u00f6retaget om utl\u00e4mnande av dina personuppgifter som har samlats in under de senaste 12 m\u00e5naderna av f\u00f6retaget eller dess dotterbolag till en tredje part f\u00f6r tredje partens direktmarknadsf\u00f6rings\u00e4ndam\u00e5l.<br/>\n" +
            "\u00b7 <b>R\u00e4tten att s\u00e4ga nej till f\u00f6rs\u00e4ljning av personuppgifter. </b> Du har ocks\u00e5 r\u00e4tt att be f\u00f6retaget att inte s\u00e4lja dina personuppgifter till tredje part. Du kan skicka in en s\u00e5dan beg\u00e4ran genom att bes\u00f6ka v\u00e5r \" S\u00e4lj inte min personliga information\" avsnitt eller webbsida.<br/>\n" +
            "\u00b7 <b>R\u00e4tten att f\u00e5 veta om dina personuppgifter.</b> Du har r\u00e4tt att beg\u00e4ra och f\u00e5 information fr\u00e5n f\u00f6retaget om utl\u00e4mnande av f\u00f6ljande:<br/>\n" +
            "\u00b7 Kategorierna f\u00f6r insamlade personuppgifter<br/>\n" +
            "\u00b7 K\u00e4llorna fr\u00e5n vilka personuppgifterna samlades in<br/>\n" +
            "\u00b7 Det aff\u00e4rsm\u00e4ssiga eller kommersiella syftet med att samla in eller s\u00e4lja personuppgifter<br/>\n" +
            "\u00b7 Kategorier av tredje parter som vi delar personuppgifter med<br/>\n" +
            "\u00b7 De specifika personuppgifterna vi samlat in om dig<br/>\n" +
            "\u00b7 <b>R\u00e4tten att radera personuppgifter.</b> Du har ocks\u00e5 r\u00e4tt att beg\u00e4ra radering av dina personuppgifter som har samlats in under de senaste 12 m\u00e5naderna.<br/>\n" +
            "\u00b7 <b>R\u00e4tten att inte bli diskriminerad.</b> Du har r\u00e4tt att inte bli diskriminerad f\u00f6r att du ut\u00f6var n\u00e5gon av Din Konsuments r\u00e4ttigheter, inklusive genom:<br/>\n" +
            "\u00b7 neka dig varor eller tj\u00e4nster<br/>\n" +
            "\u00b7 Att ta ut olika priser eller priser f\u00f6r varor eller tj\u00e4nster, inklusive anv\u00e4ndning av rabatter eller andra f\u00f6rm\u00e5ner eller utd\u00f6mande av p\u00e5f\u00f6ljder<br/>\n" +
            "\u00b7 Tillhandah\u00e5lla en annan niv\u00e5 eller kvalitet p\u00e5 varor eller tj\u00e4nster till Dig<br/>\n" +
            "\u00b7 F\u00f6resl\u00e5r att du kommer att f\u00e5 ett annat pris eller pris f\u00f6r varor eller tj\u00e4nster eller en annan niv\u00e5 eller kvalitet p\u00e5 varor eller tj\u00e4nster.<br/><br/>\n" +
            "<b> Ut\u00f6va dina CCPA-dataskyddsr\u00e4ttigheter</b><br/><br/>\n" +
            "F\u00f6r att ut\u00f6va n\u00e5gon av dina r\u00e4ttigheter enligt CCPA, och om du \u00e4r bosatt i Kalifornien, kan du e-posta eller ringa oss eller bes\u00f6ka v\u00e5r \"S\u00e4lj inte min personliga information\"-sektion eller webbsida.<br/><br/>\n" +
            "F\u00f6retaget kommer att avsl\u00f6ja och leverera den n\u00f6dv\u00e4ndiga informationen kostnadsfritt inom 45 dagar efter mottagandet av Din verifierbara beg\u00e4ran. Tidsperioden f\u00f6r att tillhandah\u00e5lla den n\u00f6dv\u00e4ndiga informationen kan f\u00f6rl\u00e4ngas en g\u00e5ng med ytterligare 45 dagar n\u00e4r det \u00e4r rimligt n\u00f6dv\u00e4ndigt och med f\u00f6rvarning.<br/ ><br/>\n" +
            "<b>S\u00e4lj inte min personliga information</b><br/><br/>\n" +
            "Vi s\u00e4ljer inte personlig information. D\u00e4remot kan de tj\u00e4nsteleverant\u00f6rer vi samarbetar med (till exempel v\u00e5ra annonspartners) anv\u00e4nda teknik p\u00e5 tj\u00e4nsten som \"s\u00e4ljer\" personlig information enligt CCPA-lagen.<br/><br/>\n" +
            "Om du vill v\u00e4lja bort anv\u00e4ndningen av din personliga information f\u00f6r intressebaserade annonserings\u00e4ndam\u00e5l och dessa potentiella f\u00f6rs\u00e4ljningar enligt CCPA-lagstiftningen kan du g\u00f6ra det genom att f\u00f6lja instruktionerna nedan.<br/><br/>\n" +
            " Observera att alla avaktiveringar \u00e4r specifika f\u00f6r webbl\u00e4saren du anv\u00e4nder. Du kan beh\u00f6va v\u00e4lja bort den i alla webbl\u00e4sare du anv\u00e4nder.<br/><br/>\n" +
            "<b>Webbplats</b><br/><br/>\n" +
            "Du kan v\u00e4lja bort att ta emot annonser som \u00e4r anpassade s\u00e5 som de visas av v\u00e5ra tj\u00e4nsteleverant\u00f6rer genom att f\u00f6lja instruktionerna p\u00e5 deras tj\u00e4nst.<br/><br/>\n" +
            "<b>Mobila enheter</b><br/><br/>\n" +
            "Din mobila enhet kan ge dig m\u00f6jligheten att v\u00e4lja bort anv\u00e4ndningen av information om apparna du anv\u00e4nder f\u00f6r att visa annonser som \u00e4r inriktade p\u00e5 dina intressen:<br/><br/>\n" +
            "\u00b7 \"V\u00e4lj bort intressebaserade annonser\" eller \"V\u00e4lj bort anpassning av annonser\" p\u00e5 Android-enheter<br/>\n" +
            "\u00b7 \"Begr\u00e4nsa annonssp\u00e5rning\" p\u00e5 iOS-enheter<br/><br/>\n" +
            "Du kan ocks\u00e5 stoppa insamlingen av platsinformation fr\u00e5n din mobila enhet genom att \u00e4ndra inst\u00e4llningarna p\u00e5 din mobila enhet.<br/><br/>\n" +
            "<b>\"Sp\u00e5ra inte\"-policy som kr\u00e4vs av California Online Privacy Protection Act (CalOPPA)</b><br/><br/>\n" +
            "V\u00e5r tj\u00e4nst svarar inte p\u00e5 Don Not Track-signaler.<br/><br/>\n" +
            "Men vissa tredje parts webbplatser h\u00e5ller reda p\u00e5 dina surfaktiviteter. Om du bes\u00f6ker s\u00e5dana webbplatser kan du st\u00e4lla in dina inst\u00e4llningar i din webbl\u00e4sare f\u00f6r att informera webbplatser som du inte vill sp\u00e5ras. Du kan aktivera eller inaktivera DNT genom att bes\u00f6ker inst\u00e4llningarna eller inst\u00e4llningssidan i din webbl\u00e4sare.<br/><br/>\n" +
            "<b>Barns integritet</b><br/><br/>\n" +
            "V\u00e5r tj\u00e4nst v\u00e4nder sig inte till n\u00e5gon under 13 \u00e5r. Vi samlar inte medvetet in personligt identifierbar information fr\u00e5n n\u00e5gon under 13 \u00e5r. Om du \u00e4r f\u00f6r\u00e4lder eller v\u00e5rdnadshavare och du \u00e4r medveten om att ditt barn har f\u00f6rsett oss med personuppgifter, v\u00e4nligen kontakta oss. Om vi \u200b\u200bblir medvetna om att vi har samlat in personuppgifter fr\u00e5n n\u00e5gon under 13 \u00e5r utan verifiering av f\u00f6r\u00e4ldrarnas samtycke, vidtar vi \u00e5tg\u00e4rder f\u00f6r att ta bort den informationen fr\u00e5n v\u00e5ra servrar.<br/><br/>\n" +
            "<b>Dina sekretessr\u00e4ttigheter i Kalifornien (Kaliforniens Shine the Light-lag)</b><br/><br/>\n" +
            "I enlighet med California Civil Code Section 1798 (Kaliforniens Shine the Light-lag) kan inv\u00e5nare i Kalifornien med en etablerad aff\u00e4rsrelation med oss \u200b\u200bbeg\u00e4ra information en g\u00e5ng om \u00e5ret om att dela sina personuppgifter med tredje part f\u00f6r tredje parternas direktmarknadsf\u00f6rings\u00e4ndam\u00e5l.<br/ ><br/>\n" +
            "Om du vill beg\u00e4ra mer information enligt California Shine the Light-lagen kan du kontakta oss med hj\u00e4lp av kontaktinformationen nedan.<br/><br/>\n" +
            "<b>Kaliforniens integritetsr\u00e4ttigheter f\u00f6r minder\u00e5riga anv\u00e4ndare (California Business and Professions Code Section 22581)</b><br/><br/>\n" +
            "California Business and Professions Code section 22581 till\u00e5ter inv\u00e5nare i Kalifornien under 18 \u00e5r som \u00e4r registrerade anv\u00e4ndare av webbplatser, tj\u00e4nster eller applikationer online att beg\u00e4ra och f\u00e5 borttagning av inneh\u00e5ll eller information som de har publicerat offentligt.<br/><br/>\n" +
            "F\u00f6r att beg\u00e4ra borttagning av s\u00e5dan data, och om du \u00e4r bosatt i Kalifornien, kan du kontakta oss med hj\u00e4lp av kontaktinformationen nedan och inkludera e-postadressen som \u00e4r kopplad till ditt konto.<br/><br/>\n" +
            "Var medveten om att din beg\u00e4ran inte garanterar fullst\u00e4ndig eller helt\u00e4ckande borttagning av inneh\u00e5ll eller information som publiceras online och att lagen kanske inte till\u00e5ter eller kr\u00e4ver borttagning under vissa omst\u00e4ndigheter.<br/><br/>\n" +
            "<b>L\u00e4nkar till andra webbplatser</b><br/><br/>\n" +
            "V\u00e5r tj\u00e4nst kan inneh\u00e5lla l\u00e4nkar till andra webbplatser som inte drivs av oss. Om du klickar p\u00e5 en tredje parts l\u00e4nk kommer du att dirigeras till den tredje partens webbplats. Vi rekommenderar dig starkt att l\u00e4sa sekretesspolicyn f\u00f6r varje webbplats du bes\u00f6ker. <br/><br/>\n" +
            "Vi har ingen kontroll \u00f6ver och tar inget ansvar f\u00f6r inneh\u00e5llet, integritetspolicyn eller praxis p\u00e5 tredje parts webbplatser eller tj\u00e4nster.<br/><br/>\n" +
            "<b>\u00c4ndringar av denna sekretesspolicy</b><br/><br/>\n" +
            "Vi kan uppdatera v\u00e5r integritetspolicy d\u00e5 och d\u00e5. Vi kommer att meddela dig om eventuella \u00e4ndringar genom att publicera den nya sekretesspolicyn p\u00e5 den h\u00e4r sidan.<br/><br/>\n" +
            "Vi kommer att meddela dig via e-post och/eller ett framtr\u00e4dande meddelande p\u00e5 v\u00e5r tj\u00e4nst, innan \u00e4ndringen tr\u00e4der i kraft och uppdaterar \"Senast uppdaterad\"-datumet \u00f6verst i denna sekretesspolicy.<br/><br/> \n" +
            "Du rekommenderas att granska denna sekretesspolicy med j\u00e4mna mellanrum f\u00f6r eventuella \u00e4ndringar. \u00c4ndringar av denna sekretesspolicy tr\u00e4der i kraft n\u00e4r de publiceras p\u00e5 den h\u00e4r sidan.<br/><br/>\n" +
            "<b>Kontakta oss</b><br/><br/>\n" +
            "Om du har n\u00e5gra fr\u00e5gor om denna sekretesspolicy kan du kontakta oss:<br/><br/>\n" +
            "\u00b7 Via e-post: support@vendor.example<br/>\n" +
            "\u00b7 Genom att bes\u00f6ka denna sida p\u00e5 v\u00e5r webbplats: https://www.vendor.example/<br/><br/>";

    /**
     * A nested static holder that mirrors the shape of a Kotlin companion object. It declares no
     * fields or methods, so the only instance, SwedishLang.Companion, carries no data and offers
     * no behaviour. Being static, it holds no reference to any SwedishLang instance. Being final,
     * it cannot be subclassed, so the public constructor below is the only way to create one from
     * outside this class.
     */
    public static final class Companion {
        /**
         * Being private, this no-argument constructor cannot be called from outside SwedishLang.
         * Outside code can only create an instance through the public marker constructor, and that
         * constructor forwards here.
         */
        private Companion() {
        }

        /**
         * Takes a DefaultConstructorMarker, the Kotlin runtime type used to tell synthetic
         * constructors apart from hand-written ones. The argument is ignored. Any value, including
         * null as the static field passes, produces the same empty instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            // Forwards to the private constructor, so both ways of creating an instance run the
            // same body. Any set-up added to the private constructor will therefore also apply to
            // instances built through this marker constructor.
            this();
        }
    }
}
