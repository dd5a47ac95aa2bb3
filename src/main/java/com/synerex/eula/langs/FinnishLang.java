/*
 * Holds the Finnish text of a privacy policy as one HTML-marked string constant, VALUE, with
 * sections on definitions, collected data, sharing, retention, GDPR and CCPA rights, children's
 * privacy and contact details. The class has no logic: callers read VALUE directly and hand it to
 * something that interprets HTML. The nested Companion type and its single static instance carry
 * no state or behaviour. Because VALUE is a compile-time constant, reading it from another class
 * does not run this class's static initializer, so the Companion instance is created only when the
 * class is initialized some other way.
 */
package com.synerex.eula.langs;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The androidx Keep annotation tells the code shrinker to leave this class and its name in place
 * when the app is minified. That matters if the class is looked up by name or reflection rather
 * than through a direct field reference.
 */
@Keep
public final class FinnishLang {

    public final static String VALUE = "Viimeksi päivitetty: 28. kesäkuuta 2022<br/><br/>\n" +
        "Tämä tietosuojakäytäntö kuvaa käytäntöjämme ja menettelyjämme, jotka koskevat tietojesi keräämistä, käyttöä ja luovuttamista, kun käytät Palvelua, ja kertoo sinulle tietosuojaoikeuksistasi ja siitä, kuinka laki suojaa sinua.<br/><br/>\n" +
        "Käytämme henkilötietojasi palvelun tarjoamiseen ja parantamiseen. Käyttämällä Palvelua hyväksyt tietojen keräämisen ja käytön tämän tietosuojakäytännön mukaisesti.<br/><br/>\n" +
        "<b>Tulkinta ja määritelmät</b><br/><br/>\n" +
        "<b>Tulkinta</b><br/><br/>\n" +
        "Sanoilla, joiden alkukirjain kirjoitetaan isolla, on merkitykset, jotka on määritelty seuraavissa olosuhteissa.<br/><br/>\n" +
        "Seuraavilla määritelmillä on sama merkitys riippumatta siitä, esiintyvätkö ne yksikkö- vai monikkomuodossa.<br/><br/>\n" +
        "<b>Määritelmät</b><br/><br/>\n" +
        "Tämän tietosuojakäytännön tarkoituksia varten:<br/><br/>\n" +
        "· <b>Sinä</b> tarkoittaa henkilöä, joka käyttää Palvelua tai käyttää Palvelua, tai yritystä tai muuta oikeushenkilöä, jonka puolesta kyseinen henkilö käyttää Palvelua tai soveltuvin osin.<br/>\n" +
        "· GDPR:n (Yleinen tietosuoja-asetus) mukaan sinuun voidaan viitata Rekisteröidynä tai Käyttäjänä, koska olet Palvelua käyttävä henkilö.<br/>\n" +
        "· <b>Yritys</b> (johon viitataan tässä sopimuksessa termillä \"Yritys\", \"Me\", \"Us\" tai \"Meidän\") viittaa Example Health, Inc:hen , 100 Example Street, Example City, USA.<br/>\n" +
        "· GDPR:n tarkoituksia varten Yritys on rekisterinpitäjä.<br/>\n" +
        "· <b>Terveystutkimus</b>, vapaaehtoistyöntekijöitä (jota kutsutaan myös osallistujiksi) koskeva tutkimus, jonka tarkoituksena on lisätä lääketieteellistä tietoa.<br/>\n" +
        "· <b>Terveystiedot</b> tarkoittaa systoliseen, diastoliseen, pulssiin ja painoon liittyviä verenpainetietoja sekä mittausten päivämäärää ja kellonaikaa sekä niihin liittyviä tunnisteita, kuten \"Ennen aamiaista\" tai \"Lääkityksen jälkeen \". Terveystiedot kattavat myös EKG-tiedot, jotka on valinnainen synkronoida sovellukseen.<br/>\n" +
        "· <b>Sovellus</b> tarkoittaa yrityksen toimittamaa ohjelmistoa, jonka olet ladannut mille tahansa elektroniselle laitteelle nimeltä SmartBP<br/>\n" +
        "· <b>Sivustoyhtiö</b> tarkoittaa tahoa, joka hallitsee, on osapuolen määräysvallassa tai on yhteisessä määräysvallassa osapuolen kanssa, missä \"määräysvalta\" tarkoittaa vähintään 50 %:n omistusta osakkeista, osakkeista tai muista arvopapereista oikeus äänestää johtajien tai muun hallintoviranomaisen valinnassa.<br/>\n" +
        "· <b>Tili</b> tarkoittaa ainutlaatuista tiliä, joka on luotu, jotta voit käyttää Palveluamme tai Palvelumme osia.<br/>\n" +
        "· <b>Palvelu</b> viittaa Sovellukseen.<br/>\n" +
        "· <b>Maa</b> viittaa: Minnesota, Yhdysvallat<br/>\n" +
        "· <b>Palveluntarjoaja</b> tarkoittaa luonnollista henkilöä tai oikeushenkilöä, joka käsittelee tietoja Yrityksen puolesta. Se tarkoittaa yrityksen palveluksessa olevia ulkopuolisia yrityksiä tai henkilöitä helpottamaan Palvelua, tarjoamaan Palvelua Yrityksen puolesta Palveluun liittyvien palvelujen suorittamiseen tai Yritystä auttamaan Palvelun käytön analysoinnissa.<br/>\n" +
        "· GDPR:n kannalta palveluntarjoajia pidetään tietojen käsittelijöinä.<br/>\n" +
        "· <b>Kolmannen osapuolen sosiaalinen mediapalvelu</b> viittaa mihin tahansa verkkosivustoon tai sosiaalisen verkoston verkkosivustoon, jonka kautta käyttäjä voi kirjautua sisään tai luoda tilin käyttääkseen Palvelua.<br/>\n" +
        "· <b>Facebook-fanisivu</b> on julkinen profiili nimeltä Example Health, jonka yritys on erityisesti luonut Facebookin sosiaaliseen verkostoon ja johon pääsee osoitteesta https://social.example/ExampleHealth. <br/>\n" +
        " · <b>Henkilötiedot</b> ovat mitä tahansa tietoa, joka liittyy tunnistettuun tai tunnistettavissa olevaan henkilöön.<br/>\n" +
        "· GDPR:n tarkoituksia varten henkilötiedoilla tarkoitetaan kaikkia sinuun liittyviä tietoja, kuten nimeä, tunnistenumeroa, sijaintitietoja, online-tunnistetta tai yhtä tai useampaa fyysistä, fysiologista, geneettistä, henkistä, taloudellista tai kulttuurista tekijää. tai sosiaalinen identiteetti.<br/>\n" +
        "· CCPA:n tarkoituksissa henkilötiedoilla tarkoitetaan kaikkia tietoja, jotka tunnistavat, liittyvät, kuvaavat tai voidaan yhdistää sinuun tai voidaan kohtuudella yhdistää sinuun suoraan tai epäsuorasti.<br/>\n" +
        "· <b>Laite</b> tarkoittaa mitä tahansa laitetta, jolla on pääsy Palveluun, kuten tietokone, matkapuhelin, kello tai digitaalinen tabletti.<br/>\n" +
        "· <b>Käyttötiedot</b> viittaavat automaattisesti kerättyihin tietoihin, jotka on luotu joko Palvelun käytöstä tai itse Palvelun infrastruktuurista (esimerkiksi sivulla käynnin kesto).<br/>\n" +
        "· <b>Rekisterinpitäjä</b> tarkoittaa GDPR:n (Yleinen tietosuoja-asetus) tarkoituksia varten yritystä oikeushenkilönä, joka yksin tai yhdessä muiden kanssa määrittää henkilötietojen käsittelyn tarkoitukset ja keinot .<br/>\n" +
        "· <b>Do Not Track</b> (DNT) on konsepti, jota Yhdysvaltain sääntelyviranomaiset, erityisesti Yhdysvaltain liittovaltion kauppakomissio (FTC) ovat edistäneet Internet-teollisuudelle kehittääkseen ja ottaakseen käyttöön mekanismin, joka mahdollistaa Internetin käyttäjät voivat hallita verkkotoimintojensa seurantaa verkkosivustoilla.<br/>\n" +
        "· <b>Yritys</b> tarkoittaa CCPA:n (California Consumer Privacy Act) tarkoituksia varten yhtiötä oikeushenkilönä, joka kerää kuluttajien henkilötietoja ja määrittää kuluttajien henkilötietojen käsittelyn tarkoitukset ja keinot. henkilötiedot tai joiden puolesta tällaiset tiedot kerätään, ja tämä yksin tai yhdessä muiden kanssa määrittää Kalifornian osavaltiossa liiketoimintaa harjoittavien kuluttajien henkilötietojen käsittelyn tarkoitukset ja keinot.<br/>\n" +
        " · <b>Kuluttajalla</b> tarkoitetaan CCPA:ssa (California Consumer Privacy Act) luonnollista henkilöä, joka asuu Kaliforniassa. Asukkaaksi katsotaan lain määritelmän mukaisesti (1) jokainen henkilö, joka on Yhdysvalloissa muussa kuin väliaikaisessa tai tilapäisessä tarkoituksessa, ja (2) jokainen Yhdysvalloissa asuva henkilö, joka on Yhdysvaltojen ulkopuolella tilapäistä tai tilapäistä tarkoitusta varten.<br/>\n" +
        "· <b>Myynti</b> tarkoittaa CCPA:n (California Consumer Privacy Act) tarkoituksissa myymistä, vuokraamista, luovuttamista, paljastamista, levittämistä, saataville asettamista, siirtämistä tai muuten välittämistä suullisesti, kirjallisesti tai sähköisesti tai muilla keinoin, Kuluttajan henkilötiedot toiselle yritykselle tai kolmannelle osapuolelle rahallista tai muuta arvokasta vastiketta vastaan.<br/><br/>\n" +
        "<b>Henkilötietojesi kerääminen ja käyttö</b><br/><br/>\n" +
        "<b>Kerättyjen tietojen tyypit</b><br/><br/>\n" +
        "<b>Henkilötiedot</b><br/><br/>\n" +
        "Käytettäessä Palveluamme voimme pyytää sinua antamaan meille tiettyjä henkilökohtaisia \u200b\u200btunnistetietoja, joiden avulla voidaan ottaa sinuun yhteyttä tai tunnistaa sinut. Henkilökohtaisia \u200b\u200btunnistetietoja voivat olla, mutta eivät rajoitu:<br/><br/>\n" +
        " · Sähköpostiosoite<br/>\n" +
        "· Etunimi ja sukunimi<br/>\n" +
        "· Käyttötiedot<br/><br/>\n" +
        "<b>Käyttötiedot</b><br/><br/>\n" +
        "Käyttötiedot kerätään automaattisesti Palvelua käytettäessä.<br/><br/>\n" +
        "Käyttötiedot voivat sisältää tietoja, kuten laitteesi Internet-protokolla-osoite (esim. IP-osoite), selaintyyppi, selainversio, Palvelumme sivut, joilla vierailet, käyntisi aika ja päivämäärä, näillä sivuilla käytetty aika, yksilöllinen laitetunnisteet ja muut diagnostiset tiedot.<br/><br/>\n" +
        "Kun käytät Palvelua mobiililaitteella tai sen kautta, voimme kerätä automaattisesti tiettyjä tietoja, mukaan lukien, mutta ei rajoittuen, käyttämäsi mobiililaitteen tyyppi, mobiililaitteesi yksilöllinen tunnus, mobiililaitteesi IP-osoite, mobiilikäyttöjärjestelmä, käyttämäsi mobiili Internet-selaimen tyyppi, yksilölliset laitetunnisteet ja muut diagnostiset tiedot.<br/><br/>\n" +
        "Saamme myös kerätä tietoja, joita selaimesi lähettää aina, kun vierailet Palvelussamme tai kun käytät Palvelua mobiililaitteella tai sen kautta.<br/><br/>\n" +
        "Käyttötiedot voivat sisältää myös tietoja, jotka oikeuttavat sinut osallistumaan terveystutkimustutkimuksiin.<br/><br/>\n" +
        "<b>Terveystutkimukset</b><br/><br/>\n" +
        "Saamme tehdä yhteistyötä akateemisten laitosten tai muiden tutkimuskeskusten kanssa auttaaksemme heitä rekrytoimaan sinut terveystutkimustutkimuksiin. Voimme käyttää käyttötietojasi määrittääksemme, oletko kelvollinen tutkimukseen, mutta sinä päätät, haluatko osallistua tutkimukseen vai et. Ilmoittautuaksesi mihin tahansa tutkimukseen sinun on ensin luettava ja allekirjoitettava tietoinen suostumus- ja valtuutuslomake (jos sovellettavissa) (\"Informed Consent\") tutkimukselle. Käyttämällä sovellustamme hyväksyt tietojen keräämisen, käytön ja jakamisen tietosi tässä tietosuojakäytännössä kuvatulla tavalla ja tietoisessa suostumuksessa kuvatulla tavalla. Siltä osin kuin jokin tässä tietosuojakäytännössä on ristiriidassa tietoon perustuvan suostumuksen kanssa, tietoisen suostumuksen ehdot ovat voimassa.<br/><br/>\n" +
        "<b>Terveystutkimusta varten kerätty tieto</b><br/><br/>\n" +
        "Kun lataat sovelluksemme, alla on esimerkkejä tietoluokista (jotka voivat sisältää joitain henkilötietoja), joita voidaan kerätä sinulta tai sinusta sovelluksemme kautta (\"tutkimustiedot\"). Tietyt tietoluokat, jotka kerätään sinusta osana terveystutkimusta, kuvataan tietoisessa suostumuksessa. Käytämme alla olevia tietoja hyväksyäksemme sinut terveystutkimustutkimukseen, mutta itse terveystutkimuksen tiedonvaihto tapahtuu sinun ja tutkijan välillä. tarkoittaa, että vaikka tutkija voi tunnistaa sinut yksilöllisesti (esimerkiksi kompensoidakseen sinulle tutkimuksesta lahjakortilla), tiedämme vain tutkimukseen onnistuneesti ilmoittautuneiden ihmisten kokonaismäärän ja sitä ympäröivän analytiikan ( Esimerkiksi kuinka monta kertaa Kehotimme päteviä käyttäjiä osallistumaan tutkimukseen). Jälleen, vaikka näyttäisimme sinulle bannerin sovelluksessa osallistuaksesi tutkimukseen, sinä päätät, haluatko osallistua tutkimuksessa vai ei. Emme koskaan jaa terveystietojasi ilman muodollista lupaasi.<br/><br/>\n" +
        "· <b>Yhteystiedot</b>, kuten nimesi, sähköpostiosoitteesi ja puhelinnumerosi.<br/>\n" +
        "· <b>Demografiset tiedot</b>, kuten ikäsi, sukupuoli, asuinvaltio ja rotu.<br/>\n" +
        "· <b>Tietohistoria ja tiedot</b>, kuten verenpaineesi, pulssi, painosi, BMI, aikaisempi lääketieteellinen diagnoosi ja testit (esim. hypertensio), tiettyjen lääkkeiden nykyinen ja aiempi käyttö (esim. verenpaine lääkkeet), tietty sukuhistoria (esim. eteisvärinä) ja terveystottumukset (esim. tupakointi). Näitä tietoja voidaan kerätä sovelluksen sisäisillä kyselyillä tai muilla terveyskyselyillä, jotka sinua saatetaan pyytää täyttämään.<br/>\n" +
        "· <b>Tekniset tiedot</b>, jotka ovat monissa tapauksissa ei-henkilökohtaisia \u200b\u200btietoja, eli tiedot muodossa, joka ei yksinään salli suoraa yhteyttä mihinkään tiettyyn henkilöön. Teknisiä tietoja ovat mm. , tiedot sovelluksesi käytöstä (esim. milloin sovellus käynnistettiin ensimmäisen kerran), sovelluksen versio ja asennustunnus, laitteen tunniste ja laitteesi tekniset tiedot, kuten käyttöjärjestelmä ja malli.<br/>\n" +
        "· <b>Tiedot haittavaikutuksista</b>, kuten huolenaihe, haittatapahtuma tai muu tutkimuksessa ilmenevä raportoitava seikka.<br/>\n" +
        "· <b>Muita tietoja</b>, jos sellaisia \u200b\u200bon, kuvattu tietoisessa suostumuksessa.<br/>\n\n" +
        "<b>Terveystiedot</b><br/><br/>\n" +
        "Tarjoamme valinnaisen maksullisen palvelun (\"SmartBP Cloud Sync\"), jonka avulla voit varmuuskopioida terveystietosi Laitteesi ulkopuolelle ja käyttää näitä terveystietoja useilla laitteilla, mukaan lukien iOS-puhelimet, tabletit ja Android-laitteet. Emme myy terveystietojasi. Käyttämällä sovellustamme hyväksyt tietojesi keräämisen, käytön ja jakamisen tässä tietosuojakäytännössä kuvatulla tavalla.<br/><br/>\n" +
        "<b>SmartBP Cloud Synciä varten kerätyt tiedot</b><br/><br/>\n" +
        "Kun lataat sovelluksemme, alla on esimerkkejä tietoluokista (jotka voivat sisältää joitain henkilötietoja), joita voidaan kerätä sinulta tai sinusta sovelluksemme kautta.<br/><br/>\n" +
        "· <b>Yhteystiedot</b>, kuten nimesi, sähköpostiosoitteesi ja puhelinnumerosi. Näitä tietoja käytetään tilisi rekisteröimiseen SmartBP Cloud Sync -palvelussa.<br/>\n" +
        "· <b>Terveystiedot</b>, kuten verenpaine, pulssi, paino, BMI, päivämäärä- ja aikamittaukset ja niihin liittyvät tunnisteet, kuten \"Ennen aamiaista\" tai \"Lääkityksen jälkeen\". Terveystiedot kattavat myös EKG-tiedot, jotka on valinnainen synkronointi sovellukseen. Palvelumme tallentaa nämä tiedot sovelluksen ulkopuolelle, ja niitä voi käyttää millä tahansa muulla mobiililaitteella SmartBP Cloud Sync -tilisi kautta.<br/>\n" +
        " · <b>Tekniset tiedot</b>, jotka ovat monissa tapauksissa ei-henkilökohtaisia \u200b\u200btietoja, eli tiedot muodossa, joka ei yksinään salli suoraa yhteyttä mihinkään tiettyyn henkilöön. Teknisiä tietoja ovat mm. , tiedot sovelluksesi käytöstä (esim. milloin sovellus käynnistettiin ensimmäisen kerran), sovelluksen versio ja asennustunnus, laitteen tunniste ja laitteesi tekniset tiedot, kuten käyttöjärjestelmä ja malli.<br/>\n" +
        "<b>Terveystietojesi turvallisuus</b><br/><br/>\n" +
        "Olemme toteuttaneet kohtuullisia varotoimia suojellaksemme keräämiämme tietoja katoamiselta, väärinkäytöltä ja luvattomalta käytöltä, paljastamiselta, muuttamiselta ja tuhoutumiselta. Huomaa, että yrityksistämme huolimatta mitkään tietoturvatoimenpiteet eivät voi taata turvallisuutta.<br/>\n" +
        "Sinun tulee ryhtyä toimiin suojautuaksesi salasanasi, puhelimesi ja tietokoneesi luvattomalta käytöltä muun muassa kirjautumalla ulos jaetun tietokoneen käytön jälkeen, valitsemalla vankka salasana, jota kukaan muu ei tiedä tai voi helposti arvata, ja pitämällä lokitietosi. sisään ja salasana yksityinen. Emme ole vastuussa mistään kadonneista, varastetuista tai vaarantuneista salasanoista tai mistään toiminnasta tililläsi luvattoman salasanatoiminnan kautta.<br/>\n" +
        "<b>Muita sovelluksen käytön aikana kerättyjä tietoja</b><br/>\n" +
        "Sovellustamme käyttäessämme voimme kerätä etukäteen luvallasi:<br/>\n" +
        "· <b>Yhteystiedot</b>, kuten nimesi, sähköpostiosoitteesi ja puhelinnumerosi.<br/><br/>\n" +
        "Käytämme näitä tietoja tarjotaksemme Palvelumme ominaisuuksia, parantaaksemme ja mukauttaaksemme Palveluamme. Voimme esimerkiksi julkaista sovelluksessa tai push-ilmoituksen kautta kyselylinkin ymmärtääksemme paremmin mahdollista uutta ominaisuutta, ideaa tai uutta sovellusideaa . Tiedot, esimerkiksi vastauksesi kyselyyn, voidaan ladata Yrityksen palvelimille ja/tai Palveluntarjoajan palvelimelle tai ne voidaan yksinkertaisesti tallentaa laitteellesi.<br/><br/>\n" +
        "<b>Henkilötietojesi käyttö</b><br/><br/>\n" +
        "Yhtiö voi käyttää henkilötietoja seuraaviin tarkoituksiin:<br/><br/>\n" +
        "· <b>Palvelumme tarjoaminen ja ylläpito</b>, mukaan lukien Palvelumme käytön valvonta.<br/>\n" +
        "· <b>Tilisi hallinnointi</b>: Palvelun käyttäjäksi rekisteröitymisen hallinta. Antamasi henkilötiedot voivat antaa sinulle pääsyn Palvelun eri toimintoihin, jotka ovat käytettävissäsi rekisteröityneenä käyttäjänä. <br/>\n" +
        "· <b>Sopimuksen täyttäminen</b>: ostamiesi tuotteiden, tavaroiden tai palveluiden ostosopimuksen tai minkä tahansa muun kanssamme Palvelun kautta tehdyn sopimuksen kehittäminen, noudattaminen ja toteuttaminen.<br/ >\n" +
        "· <b>Ottaakseen yhteyttä sinuun</b>: Ottaakseen yhteyttä sinuun sähköpostitse, puheluilla, tekstiviestillä tai muilla vastaavilla sähköisen viestinnän muodoilla, kuten mobiilisovelluksen push-ilmoituksilla, jotka koskevat päivityksiä tai toimintoihin, tuotteisiin liittyvää informatiivista viestintää tai sopimuspalveluista, mukaan lukien tietoturvapäivitykset, kun se on tarpeellista tai järkevää niiden toteuttamiseksi. Voimme ottaa sinuun yhteyttä terveystutkimukseen liittyvillä kyselyillä tai muilla viesteillä sovelluksen sisäisillä ilmoituksilla, sähköpostitse tai muulla tavalla.<br/>\n" +
        "· <b>Tarjoaaksemme sinulle</b> uutisia, erikoistarjouksia ja yleistä tietoa muista tarjoamistamme tuotteista, palveluista ja tapahtumista, jotka ovat samankaltaisia \u200b\u200bkuin ne, jotka olet jo ostanut tai joista olet tiedustellut, ellet ole päättänyt olla vastaanottamatta tällaisia \u200b\u200btietoja.<br/>\n" +
        "· <b>Hallitsemaan pyyntöjäsi</b>: osallistua ja hallita pyyntöjäsi meille.<br/>\n" +
        "· <b>Ilmoittautuaksesi terveystutkimukseen</b>, mukaan lukien kelpoisuuden määrittäminen tutkimukseen osallistumiseen.<br/>\n" +
        "· <b>Suorittaa</b>, tukea ja julkaista tutkimustuloksia ja niihin liittyviä raportteja terveystutkimustutkimuksessa, johon suostuit osallistumaan.<br/>\n" +
        "· <b>Kehittää</b> terveyteen liittyviä tuotteita ja parannustoimia.<br/><br/>\n" +
        "Saamme jakaa henkilötietojasi seuraavissa tilanteissa:<br/>\n" +
        "· <b>Palveluntarjoajien kanssa:</b> Voimme jakaa henkilötietojasi palveluntarjoajien kanssa valvoaksemme ja analysoidaksemme Palvelumme käyttöä, näyttääksemme sinulle mainoksia Palvelumme tukemiseksi ja ylläpitämiseksi, mainostaaksemme kolmansissa osapuolissa verkkosivustoja sinulle sen jälkeen, kun olet vieraillut Palvelussamme maksujen käsittelyä varten, jotta voimme ottaa sinuun yhteyttä.<br/>\n" +
        "· <b>Yrityssiirrot:</b> Voimme jakaa tai siirtää henkilötietojasi minkä tahansa sulautumisen, yrityksen omaisuuden myynnin, rahoituksen tai liiketoimintamme tai osan hankinnan yhteydessä tai neuvottelujen aikana. toiselle yritykselle.<br/>\n" +
        "· <b>Sisältöyhtiöiden kanssa:</b> Saatamme jakaa tietosi tytäryhtiöidemme kanssa, jolloin vaadimme näitä tytäryhtiöitä noudattamaan tätä tietosuojakäytäntöä. Yhteistyökumppaneita ovat emoyhtiömme ja kaikki muut tytäryhtiöt, yhteisyrityskumppanit tai muut yhtiöt, joita hallitsemme tai jotka ovat meidän kanssamme yhteisessä määräysvallassa.<br/>\n" +
        "· <b>Liikekumppaneiden kanssa:</b> Saatamme jakaa tietosi liikekumppaneidemme kanssa tarjotaksemme sinulle tiettyjä tuotteita, palveluita tai kampanjoita.<br/><br/>\n" +
        "· <b>Muiden käyttäjien kanssa:</b> kun jaat henkilökohtaisia \u200b\u200btietoja tai olet muuten vuorovaikutuksessa julkisilla alueilla muiden käyttäjien kanssa, kaikki käyttäjät voivat nähdä kyseiset tiedot ja niitä voidaan jakaa julkisesti ulkopuolella. Jos olet vuorovaikutuksessa muiden käyttäjien kanssa tai rekisteröidy kolmannen osapuolen sosiaalisen median palvelun kautta, yhteystietosi Kolmannen osapuolen sosiaalisen median palvelussa voivat nähdä nimesi, profiilisi, kuvat ja kuvauksen toiminnastasi. Vastaavasti muut käyttäjät voivat tarkastella kuvauksia toiminnastasi, kommunikoida kanssasi ja tarkastella profiiliasi.<br/><br/>\n" +
        "<b>Henkilötietojesi säilyttäminen</b><br/><br/>\n" +
        "Yhtiö säilyttää henkilötietojasi vain niin kauan kuin on tarpeen tässä tietosuojaselosteessa määriteltyjen tarkoitusten toteuttamiseksi. Säilytämme ja käytämme henkilötietojasi siinä määrin kuin se on tarpeen laillisten velvoitteidemme noudattamiseksi (esimerkiksi jos olemme vaaditaan tietojesi säilyttämiseen sovellettavien lakien noudattamiseksi), riitojen ratkaisemiseksi ja oikeudellisten sopimustemme ja käytäntöjemme noudattamiseksi.<br/><br/>\n" +
        "Yhtiö säilyttää Käyttötiedot myös sisäisiä analysointia varten. Käyttötietoja säilytetään yleensä lyhyemmän ajan, paitsi jos näitä tietoja käytetään turvallisuuden vahvistamiseen tai Palvelumme toimivuuden parantamiseen tai olemme lain mukaan velvollisia säilyttää nämä tiedot pidempiä aikoja.<br/><br/>\n" +
        "<b>Henkilötietojesi siirto</b><br/><br/>\n" +
        "Tietojasi, mukaan lukien henkilötietojasi, käsitellään Yhtiön toimipisteissä ja muissa paikoissa, joissa käsittelyyn osallistuvat osapuolet sijaitsevat. Tämä tarkoittaa, että nämä tiedot voidaan siirtää – ja niitä voidaan säilyttää – tietokoneilla, jotka sijaitsevat osavaltiosi ulkopuolella. , provinssi, maa tai muu hallinnollinen lainkäyttöalue, jossa tietosuojalait voivat poiketa sinun lainkäyttöalueellasi.<br/><br/>\n" +
        "Suostumuksenne tähän tietosuojakäytäntöön ja sen jälkeen tällaisten tietojen toimittaminen edustaa suostumustasi kyseiseen siirtoon.<br/><br/>\n" +
        "Yhtiö ryhtyy kaikkiin kohtuudella tarvittaviin toimenpiteisiin varmistaakseen, että tietojasi käsitellään turvallisesti ja tämän tietosuojakäytännön mukaisesti, eikä henkilötietojasi siirretä organisaatiolle tai maahan, ellei käytössä ole riittävää valvontaa, mukaan lukien turvallisuus tiedoistasi ja muista henkilötiedoistasi.<br/><br/>\n" +
        "<b>Henkilötietojesi paljastaminen</b><br/><br/>\n" +
        "<b>Liiketapahtumat</b><br/><br/>\n" +
        "Jos yritys on osallisena sulautumisessa, yrityskaupassa tai omaisuuden myymisessä, henkilötietojasi voidaan siirtää. Ilmoitamme ennen henkilötietojesi siirtämistä ja siihen sovelletaan erilaista tietosuojakäytäntöä.<br/><br/>\n" +
        "<b>Lainvalvonta</b><br/><br/>\n" +
        "Tietyissä olosuhteissa yritystä voidaan vaatia luovuttamaan henkilötietojasi, jos laki niin vaatii tai viranomaisten (esim. tuomioistuin tai viranomainen) päteviin pyyntöihin vastataan.<br/><br/>\n" +
        "<b>Muut lakivaatimukset</b><br/><br/>\n" +
        "Yhtiö voi luovuttaa henkilötietojasi vilpittömässä mielessä, että tällainen toimenpide on tarpeen:<br/><br/>\n" +
        "· Noudata lakisääteistä velvoitetta<br/>\n" +
        "· Suojaa ja puolustaa yrityksen oikeuksia tai omaisuutta<br/>\n" +
        "· Estä tai tutki mahdollisia väärinkäytöksiä Palveluun liittyen<br/>\n" +
        "· Suojaa Palvelun Käyttäjien tai yleisön henkilökohtainen turvallisuus<br/>\n" +
        "· Suojaa oikeudelliselta vastuulta<br/><br/>\n" +
        "<b>Henkilötietojesi turvallisuus</b><br/><br/>\n" +
        "Henkilötietojesi turvallisuus on meille tärkeää, mutta muista, että mikään Internetin kautta tapahtuva tiedonsiirto tai sähköinen tallennustapa ei ole 100 % turvallinen. Vaikka pyrimme käyttämään kaupallisesti hyväksyttäviä keinoja henkilötietojesi suojaamiseen, emme voi taata sen ehdoton turvallisuus.<br/><br/>\n" +
        "<b>Yksityiskohtaiset tiedot henkilötietojesi käsittelystä</b><br/><br/>\n" +
        "Palveluntarjoajilla on pääsy henkilötietoihisi vain suorittaakseen tehtäviään puolestamme, ja he ovat velvollisia olemaan paljastamatta tai käyttämättä niitä mihinkään muuhun tarkoitukseen.<br/><br/>\n" +
        "<b>Pilvitietopalvelut</b><br/><br/>\n" +
        "Sinulla on mahdollisuus käyttää valinnaisia premium SmartBP Cloud -palveluitamme, jotka edellyttävät tilauksen. Tämän palvelun avulla voit tallentaa tietosi pilvipalveluumme ja käyttää niitä useilla laitteilla.<br/><br/>\n" +
        "<b>Amazon Web Services (AWS)</b><br/><br/>\n" +
        "· AWS:n tarjoaa Amazon<br/>\n" +
        "· Jos olet tallentanut tietoja AWS:ään, voit poistaa tietosi milloin tahansa itse SmartBP-sovelluksesta <br/>\n" +
        "· Lisätietoja siitä, kuinka AWS käyttää kerättyjä tietoja, on osoitteessa https://aws.amazon.com/privacy/ <br/><br/>\n" +
        "<b>Tiedostonjakopalvelut</b><br/><br/>\n" +
        "Sinulla on mahdollisuus käyttää valinnaisia premium-luokan SmartBP-tiedostonjakopalvelujamme, jotka edellyttävät tilauksen. Tämän palvelun avulla voit jakaa tietosi Dropbox- tai Google Drive -tilisi kanssa.<br/><br/>\n" +
        "<b>Google Drive</b><br/><br/>\n" +
        "· Google Driven tarjoaa Google <br/>\n" +
        "· Jos päätät jakaa tietosi Google Drive -tililläsi, tietojasi käsitellään Googlen tietojenkäsittelykäytännön mukaisesti <br/>\n" +
        "· Lisätietoja siitä, miten Google voi käyttää keräämiäsi tietoja, on osoitteessa https://policies.google.com/privacy <br/><br/>\n" +
        "<b>Dropbox</b><br/><br/>\n" +
        "· Dropbox on tiedostojen isännöintipalvelu, jota ylläpitää Dropbox, Inc. <br/>\n" +
        "· Jos päätät jakaa tietosi Dropbox-tililläsi, tietojasi käsitellään Dropboxin tietojenkäsittelykäytännön mukaisesti <br/>\n" +
        "· Lisätietoja siitä, kuinka Dropbox voi käyttää keräämiäsi tietoja, on osoitteessa https://policies.google.com/privacy <br/><br/>\n" +
        "<b>Vaatimustenmukaisuus</b><br/><br/>\n" +
        "Käytämme seuraavia palveluntarjoajia valvomaan HIPAA:n ja GDPR:n noudattamista<br/><br/>\n" +
        "· <b>Vanta:</b> Käytämme Vantaa auttamaan meitä tehostamaan HIPAA- ja GDPR-vaatimustemme noudattamista. Heidän tietosuojakäytäntönsä on luettavissa täällä: https://www.vanta.com/privacy <br/>\n" +
        "· <b>GDPR paikallinen:</b> Käytämme GDPR Localia edustajinamme EU:ssa ja Isossa-Britanniassa. Heidän tietosuojakäytäntönsä on luettavissa täällä: https://gdprlocal.com/privacy-statement/# <br/>\n" +
        "· <b>Termly:</b> Käytämme Termlyä verkkosivustomme evästeiden hyväksymiseen. Heidän tietosuojakäytäntönsä on luettavissa täältä: https://termly.io/our-privacy-policy/ <br/><br/>\n" +
        "<b>Analytics</b><br/><br/>\n" +
        "Saamme käyttää kolmannen osapuolen palveluntarjoajia valvomaan ja analysoimaan Palvelumme käyttöä.<br/><br/>\n" +
        "<b>Google Analytics</b><br/><br/>\n" +
        "· Google Analytics on Googlen tarjoama verkkoanalytiikkapalvelu, joka seuraa ja raportoi verkkosivustojen liikennettä. Google käyttää kerättyjä tietoja Palvelumme käytön seuraamiseen ja seurantaan. Nämä tiedot jaetaan muiden Google-palvelujen kanssa. Google voi käyttää kerättyjä tietoja kontekstualisoi ja personoi oman mainosverkostonsa mainoksia.<br/>\n" +
        "· Voit poistaa tietyt Google Analyticsin ominaisuudet käytöstä mobiililaitteesi asetuksista, kuten laitteesi mainonta-asetuksista tai noudattamalla Googlen tietosuojakäytännössä antamia ohjeita: https://policies.google.com/privacy?hl =fi <br/>\n" +
        "· Saat lisätietoja Googlen tietosuojakäytännöistä vierailemalla Googlen tietosuoja ja ehdot -sivulla: https://policies.google.com/privacy?hl=fi <br/><br/>\n" +
        "<b>Firebase</b><br/><br/>\n" +
        "· Firebase on Google Inc:n tarjoama analytiikkapalvelu.<br/>\n" +
        "· Voit poistaa tietyt Firebase-ominaisuudet käytöstä mobiililaitteesi asetuksista, kuten laitteesi mainonta-asetuksista tai noudattamalla Googlen tietosuojakäytännössä olevia ohjeita: https://policies.google.com/privacy?hl= fi <br/>\n" +
        "· Suosittelemme myös tutustumaan Googlen tietojesi suojaamista koskevaan käytäntöön: https://support.google.com/analytics/answer/6004245. <br/>\n" +
        "· Lisätietoja Firebasen keräämistä tiedoista on Googlen tietosuoja- ja käyttöehdot -sivulla: https://policies.google.com/privacy?hl=fi <br/><br/>\n" +
        "<b>Flurry Analytics</b><br/><br/>\n" +
        "· Flurry Analytics -palvelun tarjoaa Yahoo! Inc.<br/>\n" +
        "· Voit poistaa Flurry Analytics -palvelun käytöstä, jotta Flurry Analytics ei käytä ja jaa tietojasi käymällä Flurryn Opt-out -sivulla: https://developer.yahoo.com/flurry/end-user-opt-out/ <br/>\n" +
        "· Lisätietoja Yahoo!:n tietosuojakäytännöistä ja käytännöistä on heidän tietosuojakäytäntönsä sivulla: https://policies.yahoo.com/xa/en/yahoo/privacy/index.htm <br/><br/ >\n" +
        "<b>Mainonta</b><br/><br/>\n" +
        "Saamme käyttää Palveluntarjoajia näyttääksemme sinulle mainoksia auttaaksemme tukemaan ja ylläpitämään Palveluamme.<br/><br/>\n" +
        "<b>Google AdSense & DoubleClick Cookie</b><br/><br/>\n" +
        "· Google kolmannen osapuolen toimittajana käyttää evästeitä mainosten näyttämiseen Palvelussamme. Googlen DoubleClick-evästeen avulla se ja sen kumppanit voivat näyttää mainoksia käyttäjillemme heidän vierailunsa perusteella palvelussamme tai muilla Internetin verkkosivustoilla. <br/>\n" +
        "· Voit kieltäytyä DoubleClick-evästeen käytöstä kiinnostuksiin perustuvaan mainontaan käymällä Google Ads -asetusten verkkosivulla: http://www.google.com/ads/preferences/ <br/><br/>\n" +
        "<b>Googlen AdMob</b><br/><br/>\n" +
        "· AdMob by Google tarjoaa Google Inc.<br/>\n" +
        "· Voit kieltäytyä AdMob by Google -palvelusta noudattamalla Googlen antamia ohjeita: https://support.google.com/ads/answer/2662922?hl=fi <br/>\n" +
        "· Saat lisätietoja siitä, kuinka Google käyttää kerättyjä tietoja, käymällä \"Miten Google käyttää tietoja, kun käytät kumppaniemme sivustoja tai sovellusta\" -sivulla: https://policies.google.com/technologies/partner-sites tai käy Googlen tietosuojakäytännössä: https://policies.google.com/privacy <br/><br/>\n" +
        "<b>Facebook Pixel</b><br/><br/>\n" +
        "· Facebook Pixel on verkkosivustollemme upotettu koodinpätkä, joka auttaa meitä seuraamaan tuloksia ja näyttämään mainoksia osuville yleisöille <br/>\n" +
        "· Voit kieltäytyä käytöstä vieraillessasi verkkosivustollamme kieltäytymällä evästeiden suostumusbannerista. <br/><br/>\n" +
        "<b>Sähköpostimarkkinointi</b><br/><br/>\n" +
        "Voimme käyttää henkilötietojasi ottaaksemme sinuun yhteyttä uutiskirjeiden, markkinointi- tai promootiomateriaalien ja muiden sinua kiinnostavien tietojen kanssa. Voit kieltäytyä vastaanottamasta meiltä mitään tai kaikkia näitä viestejä seuraamalla tilauksen peruutuslinkkiä tai missä tahansa lähettämässämme sähköpostissa annettuja ohjeita tai ottamalla meihin yhteyttä.<br/><br/>\n" +
        "Saamme käyttää sähköpostimarkkinointipalveluntarjoajia sähköpostien hallintaan ja lähettämiseen sinulle.<br/><br/>\n" +
        "<b>MailChimpin sähköpostimarkkinointi</b><br/><br/>\n" +
        "· Mailchimpin tarjoaa Intuit <br/>\n" +
        "· Voit poistaa sähköpostiviestimme käytöstä napsauttamalla peruutuslinkkiä <br/>\n" +
        "· Lisätietoja siitä, kuinka Mailchimp käyttää kerättyjä tietoja, on osoitteessa https://mailchimp.com/legal/ <br/><br/>\n" +
        "<b>Asiakaspalvelu ja tekninen tuki</b><br/><br/>\n" +
        "Käytämme seuraavia palveluita tarjotaksemme asiakas- ja teknistä tukea.<br/><br/>\n" +
        "<b>Gmail/Google Workspace</b><br/><br/>\n" +
        "· Gmailin tarjoaa Google <br/>\n" +
        "· Käytämme Gmailia viestiäksemme kanssasi sähköpostitse <br/>\n" +
        "· Lisätietoja siitä, miten Google käyttää kerättyjä tietoja, on osoitteessa https://policies.google.com/privacy?hl=fi-US <br/><br/>\n" +
        "<b>Webflow</b><br/><br/>\n" +
        "· Verkkosivustomme on rakennettu Webflow:lle ja sitä isännöi <br/>\n" +
        "· Käytämme verkkosivustoamme pääasiassa koulutussisällön tarjoamiseen, tuotteistamme ja palveluistamme tutustumiseen, usein kysyttyihin kysymyksiin, tuen yhteydenottolomakkeisiin ja sovelluksemme latauslinkkeihin. <br/>\n" +
        "· Lisätietoja siitä, kuinka Webflow käyttää kerättyjä tietoja, on osoitteessa https://webflow.com/legal/privacy <br/><br/>\n" +
        "<b>Trello</b><br/><br/>\n" +
        "· Trellon tarjoaa Atlassian <br/>\n" +
        "· Käytämme Trelloa projektinhallintatoimintoihin ja voimme jakaa uusia ominaisuuksia tai ongelmia koskevia pyyntösi täällä. <br/>\n" +
        "· Lisätietoja siitä, kuinka Webflow käyttää kerättyjä tietoja, on osoitteessa https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
        "<b>JIRA</b><br/><br/>\n" +
        "· JIRAn tarjoaa Atlassian <br/>\n" +
        "· Käytämme JIRAa ongelmien seurantaan ja sprinttien suunnitteluun, ja voimme jakaa täällä pyyntösi uusista ominaisuuksista tai ongelmista. <br/>\n" +
        "· Lisätietoja siitä, kuinka Webflow käyttää kerättyjä tietoja, on osoitteessa https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
        "<b>Slack</b><br/><br/>\n" +
        "· Slackin tarjoaa Salesforce <br/>\n" +
        "· Käytämme Slackia tiimimme viestiviestintään ja voimme jakaa uusia ominaisuuksia tai ongelmia koskevia pyyntösi täällä. <br/>\n" +
        "· Lisätietoja siitä, kuinka Webflow käyttää kerättyjä tietoja, on osoitteessa https://slack.com/trust/privacy/privacy-policy <br/><br/>\n" +
        "<b>Google Translate</b><br/><br/>\n" +
        "· Google Translate on Googlen tarjoama käännösohjelmistopalvelu <br/>\n" +
        "· Käytämme google translatea tarjotaksemme teknistä ja asiakastukea muille kuin englantia puhuville käyttäjillemme. <br/>\n" +
        "· Lisätietoja siitä, miten Google käyttää kerättyjä tietoja, on osoitteessa https://policies.google.com/privacy?hl=fi-US <br/><br/>\n" +
        "<b>Weglot</b><br/><br/>\n" +
        "· Weglot on verkkosivustojen käännösohjelmistopalvelu <br/>\n" +
        "· Käytämme Weglotia verkkosivustollamme monikielisen tuen tarjoamiseen. <br/>\n" +
        "· Lisätietoja siitä, kuinka Weglot käyttää kerättyjä tietoja, on osoitteessa https://weglot.com/privacy/ <br/><br/>\n" +
        "<b>Google Meet</b><br/><br/>\n" +
        "· Google Meet on Googlen tarjoama videoneuvotteluohjelmisto <br/>\n" +
        "· Käytämme Google Meetiä tiimikokouksiin ja voimme keskustella täällä pyytämästäsi ominaisuuksista tai ongelmista <br/>\n" +
        "· Lisätietoja siitä, miten Google käyttää kerättyjä tietoja, on osoitteessa https://policies.google.com/privacy?hl=fi-US <br/><br/>\n" +
        "<b>Maksut</b><br/><br/>\n" +
        "Saamme tarjota maksullisia tuotteita ja/tai palveluita Palvelussa. Siinä tapauksessa voimme käyttää maksujen käsittelyyn kolmannen osapuolen palveluita (esim. maksunkäsittelijöitä).<br/><br/>\n" +
        "Emme tallenna tai kerää maksukorttitietojasi. Nämä tiedot toimitetaan suoraan kolmansille osapuolille maksujen käsittelijöillemme, joiden henkilötietojesi käyttöä säätelee heidän tietosuojakäytäntönsä. Nämä maksujen käsittelijät noudattavat PCI-DSS:n asettamia standardeja. hallinnoi PCI Security Standards Council, joka on Visan, Mastercardin, American Expressin ja Discoverin kaltaisten tuotemerkkien yhteinen hanke. PCI-DSS-vaatimukset auttavat varmistamaan maksutietojen turvallisen käsittelyn.<br/><br/>\n" +
        "· <b>Apple Storen sovelluksen sisäiset maksut</b>. Heidän tietosuojakäytäntönsä on luettavissa osoitteessa https://www.apple.com/legal/privacy/en-ww/ <br/>\n" +
        "· <b>Google Play -sovelluksen sisäiset maksut</b>. Heidän tietosuojakäytäntönsä on luettavissa osoitteessa https://www.google.com/policies/privacy/ <br/>\n" +
        "<b>GDPR-tietosuoja </b><br/><br/>\n" +
        "<b>Oikeusperusta henkilötietojen käsittelylle GDPR:n mukaisesti</b><br/><br/>\n" +
        "Saamme käsitellä henkilötietoja seuraavin ehdoin:<br/><br/>\n" +
        "· <b>Suostumus:</b> Olet antanut suostumuksesi henkilötietojen käsittelyyn yhtä tai useampaa erityistä tarkoitusta varten.<br/>\n" +
        "· <b>Sopimuksen täytäntöönpano:</b> Henkilötietojen toimittaminen on välttämätöntä kanssasi tehdyn sopimuksen ja/tai sopimusta edeltävien velvoitteiden täyttämiseksi.<br/>\n" +
        "· <b>Oikeudelliset velvoitteet:</b> Henkilötietojen käsittely on välttämätöntä yrityksen lakisääteisen velvoitteen noudattamiseksi.<br/>\n" +
        "· <b>Tärkeät edut:</b> Henkilötietojen käsittely on välttämätöntä sinun tai toisen luonnollisen henkilön elintärkeiden etujen suojelemiseksi.<br/>\n" +
        "· <b>Yleinen etu:</b> Henkilötietojen käsittely liittyy tehtävään, joka suoritetaan yleisen edun nimissä tai yritykselle kuuluvaa julkista valtaa käytettäessä.<br/>\n" +
        "· <b>Laitetut edut:</b> Henkilötietojen käsittely on välttämätöntä Yrityksen oikeutettujen etujen toteuttamiseksi.<br/><br/>\n" +
        "Yhtiö auttaa joka tapauksessa mielellään selventämään käsittelyyn sovellettavaa erityistä oikeusperustaa ja erityisesti sitä, onko henkilötietojen toimittaminen lakisääteinen tai sopimukseen perustuva vaatimus vai sopimuksen tekemisen edellytys.<br /><br/>\n" +
        "<b>Oikeutesi GDPR:n mukaisesti</b><br/><br/>\n" +
        "Yhtiö sitoutuu kunnioittamaan henkilötietojesi luottamuksellisuutta ja takaamaan, että voit käyttää oikeuksiasi.<br/><br/>\n" +
        "Sinulla on tämän tietosuojakäytännön ja lain nojalla oikeus, jos olet EU:n alueella, <br/><br/>\n" +
        "· <b>Pyydä pääsyä henkilötietoihisi</b>. Oikeus käyttää, päivittää tai poistaa tietoja, jotka meillä on sinusta. Aina kun se on mahdollista, voit käyttää, päivittää tai pyytää poistamista henkilötietoihisi suoraan omassa tilin asetukset -osiossa. Jos et voi suorittaa näitä toimintoja itse, ota yhteyttä meihin auttamaan sinua. Näin voit myös saada kopion hallussamme olevista henkilötiedoistasi.<br/>\n" +
        "· <b>Pyydä henkilötietojen korjaamista, joita meillä on sinusta.</b> Sinulla on oikeus saada oikaisemaan kaikki hallussamme olevat sinua koskevat puutteelliset tai epätarkat tiedot.<br/>\n" +
        "· <b>Vastaa henkilötietojesi käsittelyä.</b> Tämä oikeus on olemassa, jos luotamme oikeutettuun etuun käsittelymme laillisena perustana ja erityisessä tilanteessasi on jotain, mikä saa sinut vastustamaan Henkilötietojesi käsittelyyn tällä perusteella. Sinulla on myös oikeus vastustaa sitä, missä käsittelemme henkilötietojasi suoramarkkinointitarkoituksiin.<br/>\n" +
        "· <b>Pyydä henkilötietojesi poistamista.</b> Sinulla on oikeus pyytää meitä poistamaan tai poistamaan henkilötietoja, kun meillä ei ole hyvää syytä jatkaa niiden käsittelyä.<br/>\n" +
        "· <b>Pyydä henkilötietojesi siirtoa.</b> Toimitamme sinulle tai valitsemallesi kolmannelle osapuolelle henkilötietosi jäsennellyssä, yleisesti käytetyssä, koneellisesti luettavassa muodossa. Huomaa että tämä oikeus koskee vain automatisoituja tietoja, joiden käyttöön annoit meille alun perin suostumuksen tai joissa käytimme tietoja sopimuksen tekemiseen kanssasi.<br/>\n" +
        "· <b>Peruuta suostumuksesi.</b> Sinulla on oikeus peruuttaa suostumuksesi henkilötietojesi käyttöön. Jos peruutat suostumuksesi, emme ehkä pysty tarjoamaan sinulle pääsyä tiettyihin Palvelun toimintoihin .<br/><br/>\n" +
        "<b>GDPR-tietosuojaoikeuksien käyttäminen</b><br/><br/>\n" +
        "Voit käyttää pääsy-, oikaisu-, peruutus- ja vastustusoikeuttasi ottamalla meihin yhteyttä. Huomaa, että voimme pyytää sinua vahvistamaan henkilöllisyytesi ennen kuin vastaamme tällaisiin pyyntöihin. Jos teet pyynnön, yritämme parhaamme vastata sinulle mahdollisimman pian.<br/><br/>\n" +
        "Sinulla on oikeus valittaa tietosuojaviranomaiselle henkilötietojesi keräämisestä ja käytöstä. Jos olet Euroopan talousalueella (ETA), ota yhteyttä ETA:n paikalliseen tietosuojaviranomaiseen saadaksesi lisätietoja.<br/><br/>\n" +
        "<b>GDPR paikalliset yhteystiedot</b><br/><br/>\n" +
        "<b>EU:n yhteystiedot</b><br/><br/>\n" +
        "· <b>Yrityksen nimi:</b> Instant EU GDPR Representative Ltd <br/>\n" +
        "· <b>Osoite:</b> Office 2 12A Lower Main Street, Lucan Co. Dublin K78 X5P8 Ireland <br/>\n" +
        "· <b>Nimi:</b> Jane Sample <br/>\n" +
        "· <b>Sähköposti:</b> contact@gdprlocal.com <br/>\n" +
        "· <b>Puh:</b> + 353 15 549 700 <br/><br/>\n" +
        "<b>Yhdistyneen kuningaskunnan yhteystiedot</b><br/><br/>\n" +
        "· <b>Yrityksen nimi:</b> GDPR Local Ltd <br/>\n" +
        "· <b>Osoite:</b> GDPR Local Ltd 1st Floor Front Suite 27-29 North Street, Brighton England BN1 1EB <br/>\n" +
        "· <b>Nimi:</b> Jane Sample <br/>\n" +
        "· <b>Sähköposti:</b> contact@gdprlocal.com <br/>\n" +
        "· <b>Puh:</b> + 441 772 217 800 <br/><br/>\n" +
        "<b>Facebook-fanisivu</b><br/><br/>\n" +
        "<b>Facebook-fanisivun tiedonhallinta</b><br/><br/>\n" +
        "Yhtiö on Palvelun käytön aikana kerättyjen henkilötietojen rekisterinpitäjä. Facebook-fanisivun ( https://social.example/ExampleHealth ) ylläpitäjänä Yhtiö ja Facebookin sosiaalisen verkoston ylläpitäjä ovat yhteisiä Ohjaimet.<br/><br/>\n" +
        "Yhtiö on solminut Facebookin kanssa sopimuksia, joissa määritellään muun muassa Facebook-fanisivun käyttöehdot. Nämä ehdot perustuvat pääosin Facebookin käyttöehtoihin: https://www.facebook.com/terms.php <br/><br/>\n" +
        "Vieraile Facebookin tietosuojakäytännössä https://www.facebook.com/policy.php saadaksesi lisätietoja siitä, kuinka Facebook käsittelee henkilötietoja, tai ota yhteyttä Facebookiin verkossa tai postitse: Facebook, Inc. ATTN, Privacy Operations, 1601 Willow Road, Menlo Park, CA 94025, Yhdysvallat.<br/><br/>\n" +
        "<b>Facebook Insights</b><br/><br/>\n" +
        "Käytämme Facebook Insights -toimintoa Facebook-fanisivun toiminnan yhteydessä ja GDPR:n perusteella saadaksemme anonymisoituja tilastotietoja käyttäjistämme.<br/><br/>\n" +
        "Tätä tarkoitusta varten Facebook asettaa evästeen Facebook-fanisivullamme vierailevan käyttäjän laitteelle. Jokainen eväste sisältää yksilöllisen tunnistekoodin ja pysyy aktiivisena kahden vuoden ajan, paitsi milloin se poistetaan ennen tämän ajanjakson päättymistä. <br/><br/>\n" +
        "Facebook vastaanottaa, tallentaa ja käsittelee evästeeseen tallennetut tiedot, erityisesti kun käyttäjä vierailee Facebookin palveluissa, Facebook-fanisivun muiden jäsenten tarjoamissa palveluissa sekä muiden Facebook-palveluita käyttävien yritysten palveluissa.<br/><br/>\n" +
        "Lisätietoja Facebookin tietosuojakäytännöistä saat Facebookin tietosuojakäytännöstä täältä: https://www.facebook.com/full_data_use_policy <br/><br/>\n" +
        "<b>CCPA-tietosuoja </b><br/><br/>\n" +
        "<b>CCPA:n mukaiset oikeutesi</b><br/><br/>\n" +
        "Tämän tietosuojakäytännön ja lain mukaan, jos asut Kaliforniassa, sinulla on seuraavat oikeudet:<br/><br/>\n" +
        "· <b>Ilmoitusoikeus.</b> Sinulle on ilmoitettava asianmukaisesti, minkä luokan henkilötietoja kerätään ja mihin tarkoitukseen henkilötietoja käytetään.<br/>\n" +
        "· <b>Oikeus tutustua / oikeus pyytää.</b> CCPA antaa sinun pyytää ja saada Yhtiöltä tietoja henkilötietojesi luovuttamisesta, jotka yritys on kerännyt viimeisten 12 kuukauden aikana tai sen tytäryhtiöt kolmannelle osapuolelle kolmannen osapuolen suoramarkkinointitarkoituksiin.<br/>\n" +
        "· <b>Oikeus sanoa ei henkilötietojen myynnistä. </b> Sinulla on myös oikeus pyytää yhtiötä olemaan myymättä henkilötietojasi kolmansille osapuolille. Voit lähettää tällaisen pyynnön vierailemalla osoitteessa Älä myy henkilökohtaisia \u200b\u200btietojani\" -osio tai verkkosivu.<br/>\n" +
        "· <b>Oikeus tietää henkilötiedoistasi.</b> Sinulla on oikeus pyytää ja saada Yhtiöltä tietoja seuraavien tietojen paljastamisesta:<br/>\n" +
        "· Kerättyjen henkilötietojen luokat<br/>\n" +
        "· Lähteet, joista henkilötiedot kerättiin<br/>\n" +
        "· Henkilötietojen keräämisen tai myynnin liike- tai kaupallinen tarkoitus<br/>\n" +
        "· Kolmansien osapuolten luokat, joiden kanssa jaamme henkilötietoja<br/>\n" +
        "· Tietyt henkilötiedot, jotka olemme keränneet sinusta<br/>\n" +
        "· <b>Oikeus poistaa henkilötiedot.</b> Sinulla on myös oikeus pyytää viimeisten 12 kuukauden aikana kerättyjen henkilötietojesi poistamista.<br/>\n" +
        "· <b>Oikeus olla syrjimättä.</b> Sinulla on oikeus olla joutumatta syrjityksi käyttäessään mitään Kuluttajasi oikeuksia, mukaan lukien:<br/>\n" +
        "· Tavaroiden tai palveluiden kieltäminen sinulta<br/>\n" +
        "· Erilaisten hintojen tai maksujen veloittaminen tavaroista tai palveluista, mukaan lukien alennusten tai muiden etujen käyttö tai sakkojen määrääminen<br/>\n" +
        "· Eritasoisten tai -laatuisten tavaroiden tai palveluiden tarjoaminen sinulle<br/>\n" +
        "· Ehdota, että saatte eri hinnan tai hinnan tavaroista tai palveluista tai eri tason tai laadun tavaroista tai palveluista.<br/><br/>\n" +
        "<b> CCPA:n tietosuojaoikeuksien käyttäminen</b><br/><br/>\n" +
        "Voit käyttää CCPA:n mukaisia \u200b\u200boikeuksiasi ja jos olet Kalifornian asukas, voit lähettää meille sähköpostia tai soittaa meille tai käydä \"Älä myy henkilökohtaisia \u200b\u200btietojani\" -osiossa tai verkkosivullamme.<br/><br/>\n" +
        "Yhtiö luovuttaa ja toimittaa vaaditut tiedot veloituksetta 45 päivän kuluessa todennettavissa olevan pyyntösi vastaanottamisesta. Vaadittujen tietojen toimittamisen määräaikaa voidaan pidentää kerran 45 päivällä, jos se on kohtuullista ja ennakkoilmoitusta.<br/ ><br/>\n" +
        "<b>Älä myy henkilökohtaisia \u200b\u200btietojani</b><br/><br/>\n" +
        "Emme myy henkilötietoja. Palveluntarjoajat, joiden kanssa teemme yhteistyötä (esimerkiksi mainoskumppanimme), voivat kuitenkin käyttää Palvelussa teknologiaa, joka \"myy\" henkilötietoja CCPA-lain mukaisesti.<br/><br/>\n" +
        "Jos haluat kieltäytyä käyttämästä henkilötietojasi kiinnostukseen perustuviin mainontatarkoituksiin ja tällaiseen mahdolliseen myyntiin CCPA-lain mukaisesti, voit tehdä sen noudattamalla alla olevia ohjeita.<br/><br/>\n" +
        " Huomaa, että kaikki käytöstä poistaminen on vain käyttämäsi selaimen mukainen. Saatat joutua kieltäytymään jokaisesta käyttämästäsi selaimesta.<br/><br/>\n" +
        "<b>Verkkosivusto</b><br/><br/>\n" +
        "Voit kieltäytyä vastaanottamasta mainoksia, jotka ovat räätälöityjä palveluntarjoajien näyttämiksi noudattamalla heidän palvelussaan annettuja ohjeita.<br/><br/>\n" +
        "<b>Mobiililaitteet</b><br/><br/>\n" +
        "Mobiililaitteesi voi antaa sinulle mahdollisuuden kieltäytyä käyttämästäsi sovelluksia koskevien tietojen käytöstä, jotta voit näyttää sinulle kiinnostuksen kohteisiisi kohdistettuja mainoksia:<br/><br/>\n" +
        "· \"Opt out of Interest-Based Ads\" tai \"Opt out of Ads Personalization\" Android-laitteissa<br/>\n" +
        "· \"Limit Ad Tracking\" iOS-laitteissa<br/><br/>\n" +
        "Voit myös lopettaa sijaintitietojen keräämisen mobiililaitteeltasi muuttamalla mobiililaitteesi asetuksia.<br/><br/>\n" +
        "Kalifornian online-tietosuojalain (CalOPPA) edellyttämä <b>\"Do Not Track\" -käytäntö</b><br/><br/>\n" +
        "Palvelumme ei vastaa Do Not Track -signaaleihin.<br/><br/>\n" +
        "Jotkin kolmannen osapuolen verkkosivustot kuitenkin seuraavat selaustoimintaasi. Jos vierailet tällaisilla verkkosivustoilla, voit määrittää verkkoselaimessasi asetuksesi ilmoittamaan verkkosivustoille, joita et halua seurata. Voit ottaa DNT:n käyttöön tai poistaa sen käytöstä käymällä selaimesi asetussivulla.<br/><br/>\n" +
        "<b>Lasten tietosuoja</b><br/><br/>\n" +
        "Palvelumme ei koske ketään alle 13-vuotiaita. Emme tietoisesti kerää henkilökohtaisia \u200b\u200btunnistetietoja keneltäkään alle 13-vuotiaalta. Jos olet vanhempi tai huoltaja ja olet tietoinen, että lapsesi on antanut meille henkilötietoja, ota meihin yhteyttä. Jos saamme tietää, että olemme keränneet henkilötietoja keneltä tahansa alle 13-vuotiaalta ilman vanhempien suostumusta, ryhdymme toimenpiteisiin poistaaksemme nämä tiedot palvelimiltamme.<br/><br/>\n" +
        "<b>Kalifornian tietosuojaoikeutesi (Californian Shine the Light -laki)</b><br/><br/>\n" +
        "Kalifornian siviililain pykälän 1798 (California's Shine the Light -laki) mukaisesti Kalifornian asukkaat, joilla on vakiintunut liikesuhde kanssamme, voivat pyytää kerran vuodessa tietoja henkilötietojensa jakamisesta kolmansille osapuolille kolmansien osapuolten suoramarkkinointitarkoituksiin.<br/ ><br/>\n" +
        "Jos haluat pyytää lisätietoja California Shine the Light -lain mukaisesti, voit ottaa meihin yhteyttä alla olevilla yhteystiedoilla.<br/><br/>\n" +
        "<b>Kalifornian alaikäisten käyttäjien tietosuojaoikeudet (California Business and Professions Code § 22581)</b><br/><br/>\n" +
        "California Business and Professions Code -osio 22581 sallii alle 18-vuotiaiden Kalifornian asukkaiden, jotka ovat online-sivustojen, -palveluiden tai -sovellusten rekisteröityjä käyttäjiä, pyytää ja saada julkisesti julkaisemansa sisällön tai tietojen poistamista.<br/><br/>\n" +
        "Jos haluat pyytää tällaisten tietojen poistamista, ja jos olet Kalifornian asukas, voit ottaa meihin yhteyttä alla olevilla yhteystiedoilla ja liittää mukaan tiliisi liittyvän sähköpostiosoitteen.<br/><br/>\n" +
        "Huomaa, että pyyntösi ei takaa täydellistä tai kattavaa verkossa julkaistun sisällön tai tietojen poistamista ja että laki ei välttämättä salli tai edellytä poistamista tietyissä olosuhteissa.<br/><br/>\n" +
        "<b>Linkit muille verkkosivustoille</b><br/><br/>\n" +
        "Palvelumme voi sisältää linkkejä muille verkkosivustoille, joita emme hallinnoi. Jos napsautat kolmannen osapuolen linkkiä, sinut ohjataan kyseisen kolmannen osapuolen sivustolle. Suosittelemme, että tarkistat jokaisen vierailemasi sivuston tietosuojakäytännön. <br/><br/>\n" +
        "Meillä ei ole valtaa emmekä ota vastuuta minkään kolmannen osapuolen sivustojen tai palveluiden sisällöstä, tietosuojakäytännöistä tai käytännöistä.<br/><br/>\n" +
        "<b>Muutokset tähän tietosuojakäytäntöön</b><br/><br/>\n" +
        "Saamme päivittää tietosuojakäytäntöämme ajoittain. Ilmoitamme sinulle kaikista muutoksista julkaisemalla uuden tietosuojakäytännön tälle sivulle.<br/><br/>\n" +
        "Ilmoitamme sinulle sähköpostitse ja/tai näkyvällä ilmoituksella palvelussamme ennen muutoksen voimaantuloa ja päivitämme \"Viimeksi päivitetty\" päivämäärän tämän tietosuojakäytännön yläosassa.<br/><br/> \n" +
        "Sinua kehotetaan tarkistamaan tämä tietosuojakäytäntö säännöllisesti mahdollisten muutosten varalta. Tämän tietosuojakäytännön muutokset tulevat voimaan, kun ne julkaistaan \u200b\u200btällä sivulla.<br/><br/>\n" +
        "<b>Ota yhteyttä</b><br/><br/>\n" +
        "Jos sinulla on kysyttävää tästä tietosuojakäytännöstä, voit ottaa meihin yhteyttä:<br/><br/>\n" +
        "· Sähköpostitse: support@example-health.example<br/>\n" +
        "· Vierailemalla tällä sivulla verkkosivustollamme: https://www.example-health.example/<br/><br/>";

    /**
     * The single Companion instance is built when the class is initialized, by passing null to the
     * constructor that takes a DefaultConstructorMarker. The marker argument is never read, so
     * null is enough. Since VALUE is a compile-time constant, using it alone does not initialize
     * the class or create this object.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Declares no fields and no methods, so the instance held in the Companion field exposes
     * nothing beyond its identity. Any code that reaches it gets no behaviour from it.
     */
    public static final class Companion {
        /**
         * Being private, this constructor can be reached from outside only through the
         * marker-taking overload, which keeps the shape of a single shared instance created inside
         * this file.
         */
        private Companion() {}

        /**
         * Accepts a DefaultConstructorMarker only to tell this signature apart from the private
         * no-argument one. The parameter is ignored, which is why the static field can pass null.
         */
        public Companion(DefaultConstructorMarker marker) {
            // Delegates to the private constructor so that any setup placed there later runs for
            // every Companion instance. It currently does nothing.
            this();
        }
    }
}
