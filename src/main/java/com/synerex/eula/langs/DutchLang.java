/*
 * Holds the Dutch-language privacy policy for an Android app as one HTML-formatted string
 * constant, `DutchLang.VALUE`, which callers read directly. The class has no methods and no
 * mutable state, so there is no call order to follow. Its only other member is `Companion`, an
 * empty nested holder with one shared instance created during class initialization. Reading
 * `VALUE` does not depend on that instance, because the string is fixed when the code is compiled.
 */
package com.synerex.eula.langs;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class DutchLang {

    /**
     * Static initialization creates this instance through the public marker constructor, passing
     * null because the marker argument is never read. `Companion` has no fields or methods, so
     * this instance carries no data and no behavior. Other code can still build more `Companion`
     * objects through that same public constructor, so there is only one instance by convention,
     * not by enforcement. Reading `VALUE` from another class does not trigger this initialization:
     * Java inlines constant variables, and using one is not a class-initialization trigger.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Every piece is a string literal joined with `+`, so the whole expression is a compile-time
     * constant. Java folds it into a single interned string and copies its value into each class
     * that reads `DutchLang.VALUE`. Because of that copying, editing the text only takes effect in
     * those classes once they are recompiled too. Line breaks for display come from the `<br/>`
     * tags, and bold headings come from `<b>` tags. When rendered as HTML, the embedded `\n`
     * characters collapse into ordinary whitespace and add no visible breaks. Embedded double
     * quotes are escaped as `\"` so they stay inside the literal.
     */
    public static final String VALUE = "Laatst bijgewerkt: 7 december 2021<br/><br/>\n" +
            "Dit privacybeleid beschrijft ons beleid en onze procedures voor het verzamelen, gebruiken en openbaar maken van uw informatie wanneer u de service gebruikt en vertelt u over uw privacyrechten en hoe de wet u beschermt.<br/><br/>\n" +
            "We gebruiken uw persoonlijke gegevens om de service te leveren en te verbeteren. Door de service te gebruiken, gaat u akkoord met het verzamelen en gebruiken van informatie in overeenstemming met dit privacybeleid.<br/><br/>\n" +
            "<b>Interpretatie en definities</b><br/><br/>\n" +
            "<b>Interpretatie</b><br/><br/>\n" +
            "De woorden waarvan de beginletter met een hoofdletter wordt geschreven, hebben een betekenis die is gedefinieerd onder de volgende voorwaarden.<br/><br/>\n" +
            "De volgende definities hebben dezelfde betekenis, ongeacht of ze in enkelvoud of meervoud voorkomen.<br/><br/>\n" +
            "<b>Definities</b><br/><br/>\n" +
            "Voor de doeleinden van dit privacybeleid:<br/><br/>\n" +
            "· <b>U</b> betekent de persoon die toegang heeft tot of gebruikmaakt van de Service, of het bedrijf of een andere juridische entiteit namens wie een dergelijke persoon toegang heeft tot of gebruikmaakt van de Service, zoals van toepassing.<br/>\n" +
            "· Onder de AVG (Algemene Verordening Gegevensbescherming) kunt u worden aangeduid als de Betrokkene of als de Gebruiker, aangezien u de persoon bent die de Dienst gebruikt.<br/>\n" +
            "· <b>Bedrijf</b> (aangeduid als \"het Bedrijf\", \"Wij\", \"Ons\" of \"Onze\" in deze Overeenkomst) verwijst naar Northwind Health Devices, LLC , 100 Example Street Suite 100 Springfield, MN 00000, VS.<br/>\n" +
            "· Voor de doeleinden van de AVG is het bedrijf de gegevensbeheerder.<br/>\n" +
            "· <b>Gezondheidsonderzoek</b>, een onderzoek waarbij menselijke vrijwilligers (ook wel deelnemers genoemd) betrokken zijn, bedoeld om de medische kennis te vergroten.<br/>\n" +
            "· <b>Gezondheidsgegevens</b> betekent bloeddrukgegevens met betrekking tot uw systolische, diastolische, polsslag en gewicht met datum- en tijdmetingen en bijbehorende tags, zoals \"Voor het ontbijt\" of \"Na medicatie \". Gezondheidsgegevens omvatten ook ECG-gegevens, die optioneel kunnen worden gesynchroniseerd met de applicatie.<br/>\n" +
            "· <b>Applicatie</b> betekent het softwareprogramma dat door het Bedrijf wordt geleverd en door U is gedownload op een elektronisch apparaat, genaamd SmartBP<br/>\n" +
            "· <b>Gelieerde onderneming</b> betekent een entiteit die zeggenschap heeft over, wordt bestuurd door of onder gemeenschappelijke zeggenschap staat met een partij, waarbij \"controle\" het bezit van 50% of meer van de aandelen, aandelenbelangen of andere effecten betekent stemgerechtigd voor de verkiezing van bestuurders of andere beheersautoriteiten.<br/>\n" +
            "· <b>Account</b> betekent een uniek account dat voor U is aangemaakt om toegang te krijgen tot onze Service of delen van onze Service.<br/>\n" +
            "· <b>Service</b> verwijst naar de Applicatie.<br/>\n" +
            "· <b>Land</b> verwijst naar: Minnesota, Verenigde Staten<br/>\n" +
            "· <b>Serviceprovider</b> betekent elke natuurlijke of rechtspersoon die de gegevens namens het bedrijf verwerkt. Het verwijst naar externe bedrijven of personen die door het bedrijf zijn in dienst om de service te vergemakkelijken, om de service te verlenen op namens het bedrijf, om services met betrekking tot de service uit te voeren of om het bedrijf te helpen analyseren hoe de service wordt gebruikt.<br/>\n" +
            "· In het kader van de AVG worden serviceproviders beschouwd als gegevensverwerkers.<br/>\n" +
            "· <b>Sociale-mediaservice van derden</b> verwijst naar elke website of elke sociale netwerkwebsite waarmee een gebruiker kan inloggen of een account kan aanmaken om de service te gebruiken.<br/>\n" +
            "· <b>Facebook-fanpagina</b> is een openbaar profiel met de naam Northwind Health Devices dat speciaal door het bedrijf is gemaakt op het sociale netwerk van Facebook, toegankelijk via https://www.facebook.com/NorthwindHealthDevices <br/>\n" +
            " · <b>Persoonlijke gegevens</b> is alle informatie die betrekking heeft op een geïdentificeerde of identificeerbare persoon.<br/>\n" +
            "· Voor de doeleinden van de AVG betekent Persoonsgegevens alle informatie die op u betrekking heeft, zoals een naam, een identificatienummer, locatiegegevens, online-identificatiegegevens of een of meer factoren die specifiek zijn voor de fysieke, fysiologische, genetische, mentale, economische, culturele of sociale identiteit.<br/>\n" +
            "· Voor de doeleinden van de CCPA betekent Persoonsgegevens alle informatie die u identificeert, betrekking heeft op, beschrijft of kan worden geassocieerd met, of redelijkerwijs kan worden gelinkt, direct of indirect, met u.<br/>\n" +
            "· <b>Apparaat</b> betekent elk apparaat dat toegang heeft tot de Service, zoals een computer, een mobiele telefoon, horloge of een digitale tablet.<br/>\n" +
            "· <b>Gebruiksgegevens</b> verwijst naar gegevens die automatisch worden verzameld, hetzij gegenereerd door het gebruik van de Service of door de Service-infrastructuur zelf (bijvoorbeeld de duur van een paginabezoek).<br/>\n" +
            "· <b>Verwerkingsverantwoordelijke</b> verwijst voor de doeleinden van de AVG (Algemene Verordening Gegevensbescherming) naar het Bedrijf als de rechtspersoon die alleen of samen met anderen het doel van en de middelen voor de verwerking van Persoonsgegevens vaststelt .<br/>\n" +
            "· <b>Do Not Track</b> (DNT) is een concept dat is gepromoot door Amerikaanse regelgevende instanties, in het bijzonder de Amerikaanse Federal Trade Commission (FTC), zodat de internetindustrie een mechanisme kan ontwikkelen en implementeren om internetgebruikers om het volgen van hun online activiteiten op verschillende websites te beheren.<br/>\n" +
            "· <b>Zaken</b> verwijst in het kader van de CCPA (California Consumer Privacy Act) naar het bedrijf als de juridische entiteit die de persoonlijke informatie van consumenten verzamelt en het doel en de middelen bepaalt voor de verwerking van consumentengegevens. persoonlijke informatie, of namens welke dergelijke informatie wordt verzameld en dat alleen, of samen met anderen, het doel en de middelen bepaalt voor de verwerking van persoonlijke informatie van consumenten, die zaken doet in de staat Californië.<br/>\n" +
            " · <b>Consument</b> betekent voor de doeleinden van de CCPA (California Consumer Privacy Act), een natuurlijke persoon die inwoner is van Californië. Een inwoner, zoals gedefinieerd in de wet, omvat (1) elke persoon die in de VS is voor een ander dan tijdelijk of voorbijgaand doel, en (2) elke persoon die zijn woonplaats in de VS heeft en zich buiten de VS bevindt voor een tijdelijk of voorbijgaand doel.<br/>\n" +
            "· <b>Verkoop</b> betekent voor de doeleinden van de CCPA (California Consumer Privacy Act), verkopen, verhuren, vrijgeven, bekendmaken, verspreiden, beschikbaar stellen, overdragen of anderszins communiceren, mondeling, schriftelijk of door elektronische of andere middelen, persoonlijke informatie van een consument aan een ander bedrijf of een derde partij voor geldelijke of andere waardevolle overweging.<br/><br/>\n" +
            "<b>Uw persoonlijke gegevens verzamelen en gebruiken</b><br/><br/>\n" +
            "<b>Soorten verzamelde gegevens</b><br/><br/>\n" +
            "<b>Persoonlijke gegevens</b><br/><br/>\n" +
            "Tijdens het gebruik van onze service kunnen we u vragen om ons bepaalde persoonlijk identificeerbare informatie te verstrekken die kan worden gebruikt om contact met u op te nemen of om u te identificeren. Persoonlijk identificeerbare informatie kan omvatten, maar is niet beperkt tot:<br/><br/>\n " +
            "· E-mailadres<br/>\n" +
            "· Voornaam en achternaam<br/>\n" +
            "· Gebruiksgegevens<br/><br/>\n" +
            "<b>Gebruiksgegevens</b><br/><br/>\n" +
            "Gebruiksgegevens worden automatisch verzameld bij het gebruik van de Service.<br/><br/>\n" +
            "Gebruiksgegevens kunnen informatie bevatten zoals het internetprotocoladres van uw apparaat (bijv. IP-adres), browsertype, browserversie, de pagina's van onze service die u bezoekt, de tijd en datum van uw bezoek, de tijd die op die pagina's is doorgebracht, unieke apparaat-ID's en andere diagnostische gegevens.<br/><br/>\n" +
            "Wanneer u toegang krijgt tot de Service via of via een mobiel apparaat, kunnen we bepaalde informatie automatisch verzamelen, inclusief, maar niet beperkt tot, het type mobiel apparaat dat u gebruikt, de unieke ID van uw mobiele apparaat, het IP-adres van uw mobiele apparaat, uw mobiel besturingssysteem, het type mobiele internetbrowser dat u gebruikt, unieke apparaat-ID's en andere diagnostische gegevens.<br/><br/>\n" +
            "We kunnen ook informatie verzamelen die uw browser verzendt wanneer u onze Service bezoekt of wanneer u toegang krijgt tot de Service via of via een mobiel apparaat.<br/><br/>\n" +
            "Gebruiksgegevens kunnen ook informatie bevatten die u kwalificeert om deel te nemen aan gezondheidsonderzoeksstudies.<br/><br/>\n" +
            "<b>Gezondheidsonderzoeken</b><br/><br/>\n" +
            "We kunnen samenwerken met academische instellingen of andere onderzoekscentra om hen te helpen u te werven voor gezondheidsonderzoeksstudies. We kunnen uw gebruiksgegevens gebruiken om te bepalen of u in aanmerking komt voor een studie, maar u beslist of u al dan niet aan de studie wilt deelnemen. Om u in te schrijven voor een Onderzoek, moet u eerst een formulier voor geïnformeerde toestemming en autorisatie (indien van toepassing) (\"Informed Consent\") voor het onderzoek lezen en ondertekenen. Door onze applicatie te gebruiken, stemt u in met het verzamelen, gebruiken en delen van uw informatie zoals beschreven in dit privacybeleid en zoals uiteengezet in de geïnformeerde toestemming. Voor zover iets in dit privacybeleid in strijd is met de geïnformeerde toestemming, zijn de voorwaarden van de geïnformeerde toestemming van toepassing.<br/><br/>\n" +
            "<b>Informatie verzameld voor gezondheidsonderzoeken</b><br/><br/>\n" +
            "Wanneer u onze applicatie downloadt, vindt u hieronder voorbeelden van de categorieën informatie (die enkele persoonlijke informatie kunnen bevatten) die van of over u kunnen worden verzameld via onze applicatie (\"Studiegegevens\"). De specifieke categorieën informatie die over u worden verzameld als onderdeel van een gezondheidsonderzoek, wordt beschreven in de geïnformeerde toestemming. We gebruiken de onderstaande informatie om u in aanmerking te laten komen voor een gezondheidsonderzoek, maar de gegevensuitwisseling van het gezondheidsonderzoek zelf is tussen u en de onderzoeker. betekent dat hoewel de onderzoeker u individueel kan identificeren (bijvoorbeeld om u te compenseren voor het onderzoek met een cadeaubon), we alleen het totale aantal mensen weten dat zich met succes heeft ingeschreven voor het onderzoek en de analyses eromheen ( Bijvoorbeeld het aantal keren dat we gekwalificeerde gebruikers hebben gevraagd deel te nemen aan het onderzoek. Nogmaals, zelfs als we u een banner in de app laten zien om deel te nemen aan het onderzoek, beslist u of u wilt deelnemen in de studie of niet. We zullen uw gezondheidsgegevens nooit delen zonder uw formele toestemming.<br/><br/>\n" +
            "· <b>Contactgegevens</b> zoals uw naam, e-mailadres en telefoonnummer.<br/>\n" +
            "· <b>Demografische informatie</b>, zoals uw leeftijd, geslacht, woonland en ras.<br/>\n" +
            "· <b>Medische geschiedenis en informatie</b>, zoals uw bloeddruk, polsslag, gewicht, BMI, eerdere medische diagnose en testen (bijv. Hypertensie), huidig \u200b\u200ben eerder gebruik van bepaalde medicijnen (bijv. bloeddruk medicijnen), bepaalde familiegeschiedenis (bijv. geschiedenis van atriale fibrillatie) en gezondheidsgewoonten (bijv. roken). Deze informatie kan worden verzameld via in-app-enquêtes of andere gezondheidsenquêtes die u mogelijk moet invullen.<br/>\n" +
            "· <b>Technische gegevens</b>, die in veel gevallen niet-persoonlijke informatie zijn, dwz gegevens in een vorm die op zichzelf geen directe associatie met een specifiek individu mogelijk maken. Technische gegevens omvatten bijvoorbeeld , informatie over uw app-gebruik (bijvoorbeeld wanneer een app voor het eerst werd gelanceerd), app-versie en installatie-ID, apparaat-ID en technische gegevens over uw apparaat, zoals besturingssysteem en model.<br/>\n" +
            "· <b>Informatie over ongewenste voorvallen</b>, zoals een probleem, bijwerking of andere te melden kwestie die zich in een onderzoek voordoet.<br/>\n" +
            "· <b>Andere informatie</b>, indien van toepassing, beschreven in de geïnformeerde toestemming.<br/>\n\n" +
            "<b>Gezondheidsgegevens</b><br/><br/>\n" +
            "We bieden een optionele premium betaalde service (\"SmartBP Cloud Sync\") waarmee u een back-up van uw gezondheidsgegevens kunt maken buiten uw apparaat en waarmee u toegang hebt tot deze gezondheidsgegevens op meerdere apparaten, waaronder iOS-telefoons, tablets en Android-apparaten. We verkopen uw gezondheidsgegevens niet. Door onze applicatie te gebruiken, stemt u in met het verzamelen, gebruiken en delen van uw informatie zoals beschreven in dit privacybeleid.<br/><br/>\n" +
            "<b>Informatie verzameld voor SmartBP Cloud Sync</b><br/><br/>\n" +
            "Wanneer u onze Applicatie downloadt, vindt u hieronder voorbeelden van de categorieën van informatie (die enkele persoonlijke informatie kunnen bevatten) die van of over U kunnen worden verzameld via Onze Applicatie.<br/><br/>\n" +
            "· <b>Contactinformatie</b> zoals uw naam, e-mailadres en telefoonnummer. Deze informatie wordt gebruikt voor het registreren van uw account op de SmartBP Cloud Sync-service.<br/>\n" +
            "· <b>Gezondheidsgegevens</b> zoals bloeddruk, polsslag, gewicht, BMI, met datum- en tijdmetingen en bijbehorende tags, zoals \"Voor het ontbijt\" of \"Na medicatie\". Gezondheidsgegevens omvatten ook ECG-gegevens, die optioneel kunnen worden gesynchroniseerd met de applicatie. Deze informatie wordt door onze service buiten de app opgeslagen en is toegankelijk op elk ander mobiel apparaat via uw SmartBP Cloud Sync-account.<br/>\n" +
            " · <b>Technische gegevens</b>, die in veel gevallen niet-persoonlijke informatie zijn, dwz gegevens in een vorm die op zichzelf geen directe associatie met een specifiek individu mogelijk maken. Technische gegevens omvatten bijvoorbeeld , informatie over uw app-gebruik (bijvoorbeeld wanneer een app voor het eerst werd gelanceerd), app-versie en installatie-ID, apparaat-ID en technische gegevens over uw apparaat, zoals besturingssysteem en model.<br/>\n" +
            "<b>Beveiliging van uw gezondheidsgegevens</b><br/><br/>\n" +
            "We hebben redelijke voorzorgsmaatregelen genomen om de informatie die we verzamelen te beschermen tegen verlies, misbruik en ongeoorloofde toegang, openbaarmaking, wijziging en vernietiging. Houd er rekening mee dat ondanks onze inspanningen geen gegevensbeveiligingsmaatregelen de veiligheid kunnen garanderen.<br/>\n" +
            "Je moet maatregelen nemen om je te beschermen tegen ongeoorloofde toegang tot je wachtwoord, telefoon en computer, onder andere door je af te melden na gebruik van een gedeelde computer, een robuust wachtwoord te kiezen dat niemand anders kent of gemakkelijk kan raden, en je logboek bijhoudt. in en wachtwoord privé. We zijn niet verantwoordelijk voor verloren, gestolen of gecompromitteerde wachtwoorden of voor enige activiteit op uw account via ongeautoriseerde wachtwoordactiviteit.<br/>\n" +
            "<b>Andere informatie verzameld tijdens het gebruik van de applicatie</b><br/>\n" +
            "Tijdens het gebruik van Onze Applicatie kunnen we, om functies van Onze Applicatie te bieden, met uw voorafgaande toestemming het volgende verzamelen:<br/>\n" +
            "· <b>Contactgegevens</b> zoals uw naam, e-mailadres en telefoonnummer.<br/><br/>\n" +
            "We gebruiken deze informatie om functies van onze service te bieden, om onze service te verbeteren en aan te passen. We kunnen bijvoorbeeld in de app of via push-notificatie een enquêtelink publiceren voor een beter begrip van een mogelijke nieuwe functie, idee of een nieuw toepassingsidee De informatie, bijvoorbeeld uw antwoord op de enquête, kan worden geüpload naar de servers van het bedrijf en/of de server van een serviceprovider of eenvoudig worden opgeslagen op uw apparaat.<br/><br/>\n" +
            "<b>Gebruik van uw persoonlijke gegevens</b><br/><br/>\n" +
            "Het bedrijf kan persoonlijke gegevens voor de volgende doeleinden gebruiken:<br/><br/>\n" +
            "· <b>Om onze Service te leveren en te onderhouden</b>, inclusief om het gebruik van onze Service te controleren.<br/>\n" +
            "· <b>Om uw account te beheren</b>: om uw registratie als gebruiker van de service te beheren. De persoonlijke gegevens die u verstrekt, kunnen u toegang geven tot verschillende functionaliteiten van de service die voor u als geregistreerde gebruiker beschikbaar zijn. <br/>\n" +
            "· <b>Voor de uitvoering van een contract</b>: de ontwikkeling, naleving en uitvoering van het koopcontract voor de producten, artikelen of diensten die u hebt gekocht of van enig ander contract met ons via de Service.<br/ >\n" +
            "· <b>Om contact met u op te nemen</b>: om contact met u op te nemen via e-mail, telefoontjes, sms of andere gelijkwaardige vormen van elektronische communicatie, zoals pushmeldingen van een mobiele applicatie met betrekking tot updates of informatieve communicatie met betrekking tot de functionaliteiten, producten of gecontracteerde services, inclusief de beveiligingsupdates, indien nodig of redelijk voor de implementatie ervan. We kunnen contact met u opnemen met enquêtes of andere berichten met betrekking tot de gezondheidsonderzoeksstudies via in-app-meldingen, e-mail of anderszins.<br/>\n" +
            "· <b>Om u te voorzien van nieuws, speciale aanbiedingen en algemene informatie over andere goederen, diensten en evenementen die wij aanbieden die vergelijkbaar zijn met degene die u al heeft gekocht of waarover u heeft geïnformeerd, tenzij u ervoor heeft gekozen deze niet te ontvangen dergelijke informatie.<br/>\n" +
            "· <b>Om uw verzoeken te beheren</b>: om uw verzoeken aan ons bij te wonen en te beheren.<br/>\n" +
            "· <b>Om u in te schrijven voor een gezondheidsonderzoeksonderzoek</b>, inclusief het bepalen of u in aanmerking komt voor deelname aan het onderzoek.<br/>\n" +
            "· <b>Voor het uitvoeren van</b>, het ondersteunen en uitbrengen van onderzoeksresultaten en gerelateerde rapporten voor een gezondheidsonderzoeksonderzoek waaraan u heeft toegezegd deel te nemen.<br/>\n" +
            "· <b>Ontwikkelen</b> gezondheidsgerelateerde producten en verbeteringsactiviteiten.<br/><br/>\n" +
            "We kunnen uw persoonlijke gegevens delen in de volgende situaties:<br/>\n" +
            "· <b>Met serviceproviders:</b> we kunnen uw persoonlijke informatie delen met serviceproviders om het gebruik van onze service te volgen en te analyseren, om advertenties aan u te tonen om onze service te ondersteunen en te onderhouden, om te adverteren op derden websites naar u toe nadat u onze service hebt bezocht, voor betalingsverwerking, om contact met u op te nemen.<br/>\n" +
            "· <b>Voor zakelijke overdrachten:</b> we kunnen uw persoonlijke informatie delen of overdragen in verband met, of tijdens onderhandelingen over, een fusie, verkoop van bedrijfsactiva, financiering of overname van alle of een deel van ons bedrijf naar een ander bedrijf.<br/>\n" +
            "· <b>Met gelieerde ondernemingen:</b> we kunnen uw informatie delen met onze gelieerde ondernemingen, in welk geval we van die gelieerde ondernemingen zullen eisen dat ze dit privacybeleid naleven. Gelieerde ondernemingen zijn onder meer onze moedermaatschappij en alle andere dochterondernemingen, joint venture-partners of andere bedrijven die wij controleren of die onder gezamenlijke controle van ons staan.<br/>\n" +
            "· <b>Met zakenpartners:</b> we kunnen uw informatie delen met onze zakenpartners om u bepaalde producten, diensten of promoties aan te bieden.<br/><br/>\n" +
            "· <b>Met andere gebruikers:</b> wanneer u persoonlijke informatie deelt of op een andere manier in de openbare ruimtes communiceert met andere gebruikers, kan dergelijke informatie door alle gebruikers worden bekeken en openbaar buiten worden verspreid. Als u met andere gebruikers communiceert of zich registreert via een externe sociale-mediaservice, kunnen uw contacten op de externe sociale-mediaservice uw naam, profiel, foto's en beschrijving van uw activiteit zien. Evenzo kunnen andere gebruikers beschrijvingen van uw activiteit bekijken, communiceren met jou en bekijk je profiel.<br/><br/>\n" +
            "<b>Bewaring van uw persoonlijke gegevens</b><br/><br/>\n" +
            "Het bedrijf bewaart uw persoonlijke gegevens alleen zolang als nodig is voor de doeleinden uiteengezet in dit privacybeleid. We zullen uw persoonlijke gegevens bewaren en gebruiken voor zover dat nodig is om te voldoen aan onze wettelijke verplichtingen (bijvoorbeeld als we vereist om uw gegevens te bewaren om te voldoen aan de toepasselijke wetgeving), geschillen op te lossen en onze juridische overeenkomsten en ons beleid af te dwingen.<br/><br/>\n" +
            "Het bedrijf bewaart ook gebruiksgegevens voor interne analysedoeleinden. Gebruiksgegevens worden over het algemeen voor een kortere periode bewaard, behalve wanneer deze gegevens worden gebruikt om de beveiliging te versterken of om de functionaliteit van onze service te verbeteren, of als we wettelijk verplicht zijn om bewaar deze gegevens voor een langere periode.<br/><br/>\n" +
            "<b>Overdracht van uw persoonlijke gegevens</b><br/><br/>\n" +
            "Uw informatie, inclusief persoonlijke gegevens, wordt verwerkt in de operationele kantoren van het bedrijf en op andere plaatsen waar de partijen die betrokken zijn bij de verwerking zich bevinden. Dit betekent dat deze informatie kan worden overgedragen naar - en onderhouden op - computers die zich buiten uw staat bevinden , provincie, land of ander overheidsrechtsgebied waar de wetten inzake gegevensbescherming kunnen verschillen van die van uw rechtsgebied.<br/><br/>\n" +
            "Uw toestemming voor dit privacybeleid, gevolgd door uw indiening van dergelijke informatie, vertegenwoordigt uw instemming met die overdracht.<br/><br/>\n" +
            "Het bedrijf zal alle stappen nemen die redelijkerwijs nodig zijn om ervoor te zorgen dat uw gegevens veilig en in overeenstemming met dit privacybeleid worden behandeld en dat uw persoonlijke gegevens niet worden overgedragen aan een organisatie of een land tenzij er voldoende controles zijn, inclusief de beveiliging van uw gegevens en andere persoonlijke informatie.<br/><br/>\n" +
            "<b>Onthulling van uw persoonlijke gegevens</b><br/><br/>\n" +
            "<b>Zakelijke transacties</b><br/><br/>\n" +
            "Als het bedrijf betrokken is bij een fusie, overname of verkoop van activa, kunnen uw persoonlijke gegevens worden overgedragen. We zullen u op de hoogte stellen voordat uw persoonlijke gegevens worden overgedragen en worden onderworpen aan een ander privacybeleid.<br/><br/>\n" +
            "<b>Wetshandhaving</b><br/><br/>\n" +
            "Onder bepaalde omstandigheden kan het bedrijf worden verplicht om uw persoonlijke gegevens bekend te maken als dit wettelijk verplicht is of als reactie op geldige verzoeken van overheidsinstanties (bijvoorbeeld een rechtbank of een overheidsinstantie).<br/><br/>\n" +
            "<b>Andere wettelijke vereisten</b><br/><br/>\n" +
            "Het bedrijf kan uw persoonlijke gegevens te goeder trouw bekendmaken dat een dergelijke actie noodzakelijk is om:<br/><br/>\n" +
            "· Voldoen aan een wettelijke verplichting<br/>\n" +
            "· Bescherm en verdedig de rechten of eigendommen van het Bedrijf<br/>\n" +
            "· Voorkom of onderzoek mogelijke misstanden in verband met de Dienst<br/>\n" +
            "· Bescherm de persoonlijke veiligheid van Gebruikers van de Dienst of het publiek<br/>\n" +
            "· Bescherm tegen wettelijke aansprakelijkheid<br/><br/>\n" +
            "<b>Beveiliging van uw persoonlijke gegevens</b><br/><br/>\n" +
            "De veiligheid van uw persoonlijke gegevens is belangrijk voor ons, maar onthoud dat geen enkele methode van verzending via internet of elektronische opslagmethode 100% veilig is. Hoewel we ernaar streven om commercieel aanvaardbare middelen te gebruiken om uw persoonlijke gegevens te beschermen, kunnen we niet garanderen zijn absolute veiligheid.<br/><br/>\n" +
            "<b>Gedetailleerde informatie over de verwerking van uw persoonlijke gegevens</b><br/><br/>\n" +
            "Serviceproviders hebben alleen toegang tot uw persoonlijke gegevens om hun taken namens ons uit te voeren en zijn verplicht deze niet openbaar te maken of voor andere doeleinden te gebruiken.<br/><br/>\n" +
            "<b>Cloudgegevensservices</b><br/><br/>\n" +
            "Je hebt een optie om gebruik te maken van onze optionele premium SmartBP Cloud-services waarvoor een abonnement vereist is. Met deze service kunt u uw gegevens opslaan in onze cloudservice en deze op meerdere apparaten openen.<br/><br/>\n" +
            "<b>Amazon Web Services (AWS)</b><br/><br/>\n" +
            "· AWS wordt geleverd door Amazon<br/>\n" +
            "· Als u gegevens op AWS hebt opgeslagen, kunt u uw gegevens op elk gewenst moment zelf verwijderen via de SmartBP-app <br/>\n" +
            "· Ga voor meer informatie over hoe AWS de verzamelde informatie gebruikt naar: https://aws.amazon.com/privacy/ <br/><br/>\n" +
            "<b>Diensten voor het delen van bestanden</b><br/><br/>\n" +
            "Je hebt een optie om gebruik te maken van onze optionele premium SmartBP-services voor het delen van bestanden waarvoor een abonnement vereist is. Met deze service kunt u uw gegevens delen met uw Dropbox- of Google Drive-account.<br/><br/>\n" +
            "<b>Google Drive</b><br/><br/>\n" +
            "· Google Drive wordt geleverd door Google <br/>\n" +
            "· Als u besluit uw gegevens te delen op uw Google Drive-account, worden uw gegevens verwerkt volgens het gegevensverwerkingsbeleid van Google <br/>\n" +
            "· Ga voor meer informatie over hoe Google uw verzamelde informatie kan gebruiken naar: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Dropbox</b><br/><br/>\n" +
            "· Dropbox is een bestandshostingservice die wordt beheerd door Dropbox, Inc. <br/>\n" +
            "· Als je besluit je gegevens te delen op je Dropbox-account, worden je gegevens verwerkt volgens het gegevensverwerkingsbeleid van Dropbox <br/>\n" +
            "· Ga voor meer informatie over hoe Dropbox uw verzamelde informatie kan gebruiken naar: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Naleving</b><br/><br/>\n" +
            "We gebruiken de volgende dienstverleners om ons te helpen de naleving van HIPAA en AVG te controleren<br/><br/>\n" +
            "· <b>Vanta:</b> We gebruiken Vanta om ons te helpen onze HIPAA- en AVG-compliance te stroomlijnen. Hun privacybeleid kan hier worden bekeken: https://www.vanta.com/privacy <br/>\n" +
            "· <b>AVG Lokaal:</b> We gebruiken GDPR Local als onze vertegenwoordigers in de EU en het VK. Hun privacybeleid kan hier worden bekeken: https://gdprlocal.com/privacy-statement/# <br/>\n" +
            "· <b>termijn:</b> We gebruiken Termly voor onze website-cookietoestemming. Hun privacybeleid kan hier worden bekeken: https://termly.io/our-privacy-policy/ <br/><br/>\n" +
            "<b>Analyse</b><br/><br/>\n" +
            "We kunnen externe serviceproviders gebruiken om het gebruik van onze service te controleren en te analyseren.<br/><br/>\n" +
            "<b>Google Analytics</b><br/><br/>\n" +
            "· Google Analytics is een webanalyse-service die wordt aangeboden door Google en die websiteverkeer volgt en rapporteert. Google gebruikt de verzamelde gegevens om het gebruik van onze Service te volgen en te monitoren. Deze gegevens worden gedeeld met andere Google-services. Google kan de verzamelde gegevens gebruiken om contextualiseren en personaliseren van de advertenties van zijn eigen advertentienetwerk.<br/>\n" +
            "· U kunt zich afmelden voor bepaalde Google Analytics-functies via de instellingen van uw mobiele apparaat, zoals de advertentie-instellingen van uw apparaat of door de instructies van Google te volgen in hun privacybeleid: https://policies.google.com/privacy?hl =nl <br/>\n" +
            "· Ga voor meer informatie over de privacypraktijken van Google naar de webpagina van Google Privacy & Voorwaarden: https://policies.google.com/privacy?hl=nl <br/><br/>\n" +
            "<b>Firebase</b><br/><br/>\n" +
            "· Firebase is een analyseservice die wordt aangeboden door Google Inc.<br/>\n" +
            "· U kunt zich afmelden voor bepaalde Firebase-functies via de instellingen van uw mobiele apparaat, zoals de advertentie-instellingen van uw apparaat of door de instructies van Google te volgen in hun privacybeleid: https://policies.google.com/privacy?hl= nl <br/>\n" +
            "· We raden u ook aan het beleid van Google voor de bescherming van uw gegevens te lezen: https://support.google.com/analytics/answer/6004245. <br/>\n" +
            "· Ga voor meer informatie over het soort informatie dat Firebase verzamelt naar de webpagina van Google Privacy & Voorwaarden: https://policies.google.com/privacy?hl=nl <br/><br/>\n" +
            "<b>Flurry Analytics</b><br/><br/>\n" +
            "· Flurry Analytics-service wordt geleverd door Yahoo! Inc.<br/>\n" +
            "· U kunt zich afmelden voor de Flurry Analytics-service om te voorkomen dat Flurry Analytics uw informatie gebruikt en deelt door de Flurry's Opt-out-pagina te bezoeken: https://developer.yahoo.com/flurry/end-user-opt-out/ <br/>\n" +
            "· Ga voor meer informatie over de privacypraktijken en het privacybeleid van Yahoo! naar hun pagina met het privacybeleid: https://policies.yahoo.com/xa/en/yahoo/privacy/index.htm <br/><br/ >\n" +
            "<b>Adverteren</b><br/><br/>\n" +
            "We kunnen serviceproviders gebruiken om advertenties aan u te tonen om onze service te ondersteunen en te onderhouden.<br/><br/>\n" +
            "<b>Google AdSense- en DoubleClick-cookie</b><br/><br/>\n" +
            "· Google gebruikt als externe leverancier cookies om advertenties op onze Service weer te geven. Door het gebruik van de DoubleClick-cookie door Google kunnen Google en zijn partners advertenties weergeven aan onze gebruikers op basis van hun bezoek aan onze Service of andere websites op internet. <br/>\n" +
            "· U kunt zich afmelden voor het gebruik van de DoubleClick-cookie voor op interesses gebaseerd adverteren door de webpagina Google Ads Settings te bezoeken: http://www.google.com/ads/preferences/ <br/><br/>\n" +
            "<b>AdMob door Google</b><br/><br/>\n" +
            "· AdMob van Google wordt geleverd door Google Inc.<br/>\n" +
            "· U kunt zich afmelden voor de AdMob by Google-service door de instructies te volgen die worden beschreven door Google: https://support.google.com/ads/answer/2662922?hl=nl <br/>\n" +
            "· Ga voor meer informatie over hoe Google de verzamelde informatie gebruikt naar de pagina \"Hoe Google gegevens gebruikt wanneer u de sites of app van onze partners gebruikt\": https://policies.google.com/technologies/partner-sites of bezoek het privacybeleid van Google: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Facebook Pixel</b><br/><br/>\n" +
            "· Facebook Pixel is een stukje code dat op onze website is ingesloten om ons te helpen conversies bij te houden en advertenties aan relevante doelgroepen weer te geven <br/>\n" +
            "· U kunt zich afmelden wanneer u onze website bezoekt door de banner voor cookietoestemming af te wijzen. <br/><br/>\n" +
            "<b>E-mailmarketing</b><br/><br/>\n" +
            "We kunnen uw persoonlijke gegevens gebruiken om contact met u op te nemen met nieuwsbrieven, marketing- of promotiemateriaal en andere informatie die voor u interessant kan zijn. U kunt ervoor kiezen om geen of alle van deze berichten van ons te ontvangen door de afmeldlink te volgen of instructies in een e-mail die we sturen of door contact met ons op te nemen.<br/><br/>\n" +
            "We kunnen e-mailmarketingserviceproviders gebruiken om e-mails naar u te beheren en naar u te verzenden.<br/><br/>\n" +
            "<b>E-mailmarketing door MailChimp</b><br/><br/>\n" +
            "· Mailchimp wordt geleverd door Intuit <br/>\n" +
            "· U kunt zich afmelden voor onze e-mails door op de afmeldlink te klikken <br/>\n" +
            "· Ga voor meer informatie over hoe Mailchimp de verzamelde informatie gebruikt naar: https://mailchimp.com/legal/ <br/><br/>\n" +
            "<b>Klantenservice en technische ondersteuning</b><br/><br/>\n" +
            "We gebruiken de volgende diensten om klant- en technische ondersteuning te bieden.<br/><br/>\n" +
            "<b>Gmail/Google Workspace</b><br/><br/>\n" +
            "· Gmail wordt geleverd door Google <br/>\n" +
            "· We gebruiken Gmail om met u te communiceren via e-mail <br/>\n" +
            "· Ga voor meer informatie over hoe Google de verzamelde informatie gebruikt naar: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
            "<b>Webflow</b><br/><br/>\n" +
            "· Onze website is gebouwd op en gehost door Webflow <br/>\n" +
            "· We gebruiken onze website voornamelijk om educatieve inhoud te bieden, meer te weten te komen over onze producten en diensten, veelgestelde vragen, contactformulieren voor ondersteuning en links om onze app te downloaden. <br/>\n" +
            "· Ga voor meer informatie over hoe Webflow de verzamelde informatie gebruikt naar: https://webflow.com/legal/privacy <br/><br/>\n" +
            "<b>Trello</b><br/><br/>\n" +
            "· Trello wordt geleverd door Atlassian <br/>\n" +
            "· We gebruiken Trello voor projectbeheeractiviteiten en kunnen uw verzoeken om nieuwe functies of problemen hier delen. <br/>\n" +
            "· Ga voor meer informatie over hoe Webflow de verzamelde informatie gebruikt naar: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>JIRA</b><br/><br/>\n" +
            "· JIRA wordt geleverd door Atlassian <br/>\n" +
            "· We gebruiken JIRA voor het volgen van problemen en het plannen van onze sprints en kunnen uw verzoeken voor nieuwe functies of problemen hier delen. <br/>\n" +
            "· Ga voor meer informatie over hoe Webflow de verzamelde informatie gebruikt naar: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>Slack</b><br/><br/>\n" +
            "· Slack wordt geleverd door Salesforce <br/>\n" +
            "· We gebruiken Slack voor onze teamberichten en kunnen uw verzoeken om nieuwe functies of problemen hier delen. <br/>\n" +
            "· Ga voor meer informatie over hoe Webflow de verzamelde informatie gebruikt naar: https://slack.com/trust/privacy/privacy-policy <br/><br/>\n" +
            "<b>Google Translate</b><br/><br/>\n" +
            "· Google Translate is een vertaalsoftwareservice die wordt aangeboden door Google <br/>\n" +
            "· Om technische en klantondersteuning te bieden aan onze niet-Engels sprekende gebruikers, gebruiken we google translate. <br/>\n" +
            "· Ga voor meer informatie over hoe Google de verzamelde informatie gebruikt naar: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
            "<b>Weglot</b><br/><br/>\n" +
            "· Weglot is een softwaredienst voor het vertalen van websites <br/>\n" +
            "· We gebruiken Weglot op onze website om meertalige ondersteuning te bieden. <br/>\n" +
            "· Ga voor meer informatie over hoe Weglot de verzamelde informatie gebruikt naar: https://weglot.com/privacy/ <br/><br/>\n" +
            "<b>Google Meet</b><br/><br/>\n" +
            "· Google Meet is software voor videoconferenties die wordt aangeboden door Google <br/>\n" +
            "· We gebruiken Google Meet voor teamvergaderingen en kunnen hier uw gevraagde functies of problemen bespreken <br/>\n" +
            "· Ga voor meer informatie over hoe Google de verzamelde informatie gebruikt naar: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
            "<b>Betalingen</b><br/><br/>\n" +
            "We kunnen binnen de Service betaalde producten en/of services leveren. In dat geval kunnen we services van derden gebruiken voor betalingsverwerking (bijv. betalingsverwerkers).<br/><br/>\n" +
            "We zullen uw betaalkaartgegevens niet opslaan of verzamelen. Die informatie wordt rechtstreeks verstrekt aan onze externe betalingsverwerkers wiens gebruik van uw persoonlijke gegevens wordt geregeld door hun privacybeleid. Deze betalingsverwerkers voldoen aan de normen die zijn vastgesteld door PCI-DSS als beheerd door de PCI Security Standards Council, een gezamenlijke inspanning van merken als Visa, Mastercard, American Express en Discover. PCI-DSS-vereisten zorgen voor een veilige verwerking van betalingsinformatie.<br/><br/>\n" +
            "· <b>Apple Store-in-app-betalingen</b>. Hun privacybeleid kan worden bekeken op https://www.apple.com/legal/privacy/en-ww/ <br/>\n" +
            "· <b>Google Play-in-app-betalingen</b>. Hun privacybeleid kan worden bekeken op https://www.google.com/policies/privacy/ <br/>\n" +
            "<b>GDPR-privacy </b><br/><br/>\n" +
            "<b>Rechtsgrondslag voor het verwerken van persoonsgegevens onder de AVG</b><br/><br/>\n" +
            "We kunnen Persoonsgegevens verwerken onder de volgende voorwaarden:<br/><br/>\n" +
            "· <b>Toestemming:</b> u heeft uw toestemming gegeven voor het verwerken van persoonlijke gegevens voor een of meer specifieke doeleinden.<br/>\n" +
            "· <b>Uitvoering van een contract:</b> Het verstrekken van Persoonsgegevens is noodzakelijk voor de uitvoering van een overeenkomst met U en/of voor eventuele precontractuele verplichtingen daarvan.<br/>\n" +
            "· <b>Wettelijke verplichtingen:</b> Het verwerken van Persoonsgegevens is noodzakelijk om te voldoen aan een wettelijke verplichting waaraan het Bedrijf is onderworpen.<br/>\n" +
            "· <b>Vitale belangen:</b> Het verwerken van Persoonsgegevens is noodzakelijk om Uw vitale belangen of van een andere natuurlijke persoon te beschermen.<br/>\n" +
            "· <b>Algemene belangen:</b> De verwerking van Persoonsgegevens houdt verband met een taak die wordt uitgevoerd in het algemeen belang of in de uitoefening van het openbaar gezag dat aan het Bedrijf is verleend.<br/>\n" +
            "· <b>Gewettigde belangen:</b> Het verwerken van Persoonsgegevens is noodzakelijk voor de doeleinden van de legitieme belangen die door het Bedrijf worden nagestreefd.<br/><br/>\n" +
            "In ieder geval zal het bedrijf graag helpen om de specifieke rechtsgrondslag die van toepassing is op de verwerking te verduidelijken, en in het bijzonder of het verstrekken van persoonsgegevens een wettelijke of contractuele vereiste is, of een vereiste die nodig is om een \u200b\u200bcontract aan te gaan.<br /><br/>\n" +
            "<b>Uw rechten onder de AVG</b><br/><br/>\n" +
            "Het bedrijf verbindt zich ertoe de vertrouwelijkheid van uw persoonlijke gegevens te respecteren en te garanderen dat u uw rechten kunt uitoefenen.<br/><br/>\n" +
            "U hebt op grond van dit privacybeleid, en wettelijk als u zich binnen de EU bevindt, het recht om:<br/><br/>\n" +
            "· <b>Verzoek om toegang tot uw persoonlijke gegevens</b>. Het recht om de informatie die we over u hebben in te zien, bij te werken of te verwijderen. Waar mogelijk kunt u uw persoonlijke gegevens rechtstreeks in uw accountinstellingen. Als u deze acties niet zelf kunt uitvoeren, neem dan contact met ons op om u te helpen. Hierdoor kunt u ook een kopie ontvangen van de persoonlijke gegevens die wij over u bewaren.<br/>\n" +
            "· <b>Verzoek om correctie van de persoonlijke gegevens die wij over u bewaren.</b> U hebt het recht om onvolledige of onjuiste informatie die wij over u bewaren te laten corrigeren.<br/>\n" +
            "· <b>Bezwaar maken tegen de verwerking van uw persoonlijke gegevens.</b> Dit recht bestaat wanneer we vertrouwen op een legitiem belang als rechtsgrond voor onze verwerking en er iets is aan uw specifieke situatie waardoor u bezwaar wilt maken op onze verwerking van uw persoonlijke gegevens op deze grond. U hebt ook het recht om bezwaar te maken wanneer wij uw persoonlijke gegevens verwerken voor direct-marketingdoeleinden.<br/>\n" +
            "· <b>Verzoek om verwijdering van uw persoonlijke gegevens.</b> U hebt het recht om ons te vragen persoonlijke gegevens te verwijderen of te verwijderen wanneer er geen goede reden voor ons is om door te gaan met de verwerking ervan.<br/>\n" +
            "· <b>Verzoek om overdracht van uw persoonlijke gegevens.</b> We zullen aan u, of aan een door u gekozen derde partij, uw persoonlijke gegevens verstrekken in een gestructureerd, veelgebruikt, machineleesbaar formaat. Let op dat dit recht alleen van toepassing is op geautomatiseerde informatie waarvoor u ons aanvankelijk toestemming heeft gegeven om deze te gebruiken of waar wij de informatie hebben gebruikt om een \u200b\u200bcontract met u uit te voeren.<br/>\n" +
            "· <b>Uw toestemming intrekken.</b> U hebt het recht om uw toestemming voor het gebruik van uw persoonlijke gegevens in te trekken. Als u uw toestemming intrekt, kunnen we u mogelijk geen toegang geven tot bepaalde specifieke functionaliteiten van de service .<br/><br/>\n" +
            "<b>Uitoefening van uw AVG-gegevensbeschermingsrechten</b><br/><br/>\n" +
            "U kunt uw recht op toegang, rectificatie, annulering en verzet uitoefenen door contact met ons op te nemen. Houd er rekening mee dat we u kunnen vragen om uw identiteit te verifiëren voordat we op dergelijke verzoeken reageren. Als u een verzoek indient, zullen we ons best doen om op u te reageren zo snel mogelijk.<br/><br/>\n" +
            "U hebt het recht om een \u200b\u200bklacht in te dienen bij een gegevensbeschermingsautoriteit over onze verzameling en gebruik van uw persoonlijke gegevens. Voor meer informatie, als u zich in de Europese Economische Ruimte (EER) bevindt, neem dan contact op met uw lokale gegevensbeschermingsautoriteit in de EER.<br/><br/>\n" +
            "<b>Lokale AVG-contacten</b><br/><br/>\n" +
            "<b>EU-contactpersoon</b><br/><br/>\n" +
            "· <b>Bedrijfsnaam:</b> Instant EU GDPR Representative Ltd <br/>\n" +
            "· <b>Adres:</b> Office 2 12A Lower Main Street, Lucan Co. Dublin K78 X5P8 Ireland <br/>\n" +
            "· <b>Naam:</b> Jan de Vries <br/>\n" +
            "· <b>E-mail:</b> contact@gdprlocal.com <br/>\n" +
            "· <b>Tel:</b> + 353 15 549 700 <br/><br/>\n" +
            "<b>Britse contactpersoon</b><br/><br/>\n" +
            "· <b>Bedrijfsnaam:</b> GDPR Local Ltd <br/>\n" +
            "· <b>Adres:</b> GDPR Local Ltd 1st Floor Front Suite 27-29 North Street, Brighton England BN1 1EB <br/>\n" +
            "· <b>Naam:</b> Jan de Vries <br/>\n" +
            "· <b>E-mail:</b> contact@gdprlocal.com <br/>\n" +
            "· <b>Tel:</b> + 441 772 217 800 <br/><br/>\n" +
            "<b>Facebook-fanpagina</b><br/><br/>\n" +
            "<b>Gegevensbeheerder voor de Facebook-fanpagina</b><br/><br/>\n" +
            "Het bedrijf is de gegevensbeheerder van uw persoonlijke gegevens die zijn verzameld tijdens het gebruik van de service. Als beheerder van de Facebook-fanpagina (https://www.facebook.com/NorthwindHealthDevices) zijn het bedrijf en de beheerder van het sociale netwerk Facebook gezamenlijk Controllers.<br/><br/>\n" +
            "Het bedrijf heeft overeenkomsten gesloten met Facebook waarin onder meer de voorwaarden voor het gebruik van de Facebook-fanpagina zijn vastgelegd. Deze voorwaarden zijn grotendeels gebaseerd op de Facebook-servicevoorwaarden: https://www.facebook.com/terms.php <br/><br/>\n" +
            "Bezoek het Facebook-privacybeleid https://www.facebook.com/policy.php voor meer informatie over hoe Facebook persoonlijke gegevens beheert of neem online of per post contact op met Facebook: Facebook, Inc. ATTN, Privacy Operations, 1601 Willow Road, Menlo Park, CA 94025, Verenigde Staten.<br/><br/>\n" +
            "<b>Facebook-inzichten</b><br/><br/>\n" +
            "We gebruiken de Facebook Insights-functie in verband met de werking van de Facebook-fanpagina en op basis van de AVG om geanonimiseerde statistische gegevens over onze gebruikers te verkrijgen.<br/><br/>\n" +
            "Hiervoor plaatst Facebook een cookie op het apparaat van de gebruiker die onze Facebook-fanpagina bezoekt. Elke cookie bevat een unieke identificatiecode en blijft twee jaar actief, behalve wanneer deze vóór het einde van deze periode wordt verwijderd. <br/><br/>\n" +
            "Facebook ontvangt, registreert en verwerkt de informatie die is opgeslagen in de Cookie, vooral wanneer de gebruiker de Facebook-services bezoekt, services die worden aangeboden door andere leden van de Facebook-fanpagina en services van andere bedrijven die Facebook-services gebruiken.<br/><br/>\n" +
            "Ga voor meer informatie over de privacypraktijken van Facebook naar het privacybeleid van Facebook hier: https://www.facebook.com/full_data_use_policy <br/><br/>\n" +
            "<b>CCPA-privacy </b><br/><br/>\n" +
            "<b>Uw rechten onder de CCPA</b><br/><br/>\n" +
            "Volgens dit privacybeleid, en volgens de wet als u een inwoner van Californië bent, heeft u de volgende rechten:<br/><br/>\n" +
            "· <b>Het recht op kennisgeving.</b> U moet op de juiste wijze worden geïnformeerd over welke categorieën Persoonsgegevens worden verzameld en voor welke doeleinden de Persoonsgegevens worden gebruikt.<br/>\n" +
            "· <b>Het recht op toegang / het recht om te verzoeken.</b> De CCPA staat u toe om informatie op te vragen en te verkrijgen van het bedrijf met betrekking tot de openbaarmaking van uw persoonlijke gegevens die in de afgelopen 12 maanden door het bedrijf zijn verzameld of haar dochterondernemingen aan een derde partij voor directmarketingdoeleinden van de derde partij.<br/>\n" +
            "· <b>Het recht om nee te zeggen tegen de verkoop van persoonlijke gegevens. </b> U hebt ook het recht om het bedrijf te vragen uw persoonlijke gegevens niet aan derden te verkopen. U kunt een dergelijk verzoek indienen door naar onze \" Verkoop mijn persoonlijke gegevens niet' sectie of webpagina.<br/>\n" +
            "· <b>Het recht om kennis te nemen van uw persoonlijke gegevens.</b> U hebt het recht om van het bedrijf informatie te vragen en te verkrijgen met betrekking tot de openbaarmaking van het volgende:<br/>\n" +
            "· De categorieën van verzamelde persoonlijke gegevens<br/>\n" +
            "· De bronnen waaruit de Persoonsgegevens zijn verzameld<br/>\n" +
            "· Het zakelijke of commerciële doel voor het verzamelen of verkopen van de Persoonsgegevens<br/>\n" +
            "· Categorieën van derden met wie we persoonlijke gegevens delen<br/>\n" +
            "· De specifieke persoonlijke gegevens die we over u hebben verzameld<br/>\n" +
            "· <b>Het recht om persoonlijke gegevens te verwijderen.</b> U hebt ook het recht om te verzoeken om verwijdering van uw persoonlijke gegevens die in de afgelopen 12 maanden zijn verzameld.<br/>\n" +
            "· <b>Het recht om niet gediscrimineerd te worden.</b> U hebt het recht om niet gediscrimineerd te worden voor het uitoefenen van de rechten van Uw Consument, inclusief door:<br/>\n" +
            "· Weigeren van goederen of diensten aan u<br/>\n" +
            "· Verschillende prijzen of tarieven aanrekenen voor goederen of diensten, inclusief het gebruik van kortingen of andere voordelen of het opleggen van boetes<br/>\n" +
            "· U een ander niveau of kwaliteit van goederen of diensten bieden<br/>\n" +
            "· Suggereren dat u een andere prijs of tarief ontvangt voor goederen of diensten of een ander niveau of kwaliteit van goederen of diensten.<br/><br/>\n" +
            "<b>Uw CCPA-gegevensbeschermingsrechten uitoefenen</b><br/><br/>\n" +
            "Om uw rechten onder de CCPA uit te oefenen, en als u een inwoner van Californië bent, kunt u ons een e-mail sturen of bellen of onze sectie 'Verkoop mijn persoonlijke gegevens niet' of onze webpagina bezoeken.<br/><br/>\n" +
            "Het bedrijf zal de vereiste informatie binnen 45 dagen na ontvangst van uw verifieerbare verzoek gratis bekendmaken en verstrekken. De termijn voor het verstrekken van de vereiste informatie kan indien redelijkerwijs noodzakelijk en met voorafgaande kennisgeving eenmaal worden verlengd met nog eens 45 dagen.<br/ ><br/>\n" +
            "<b>Verkoop mijn persoonlijke gegevens niet</b><br/><br/>\n" +
            "We verkopen geen persoonlijke informatie. De serviceproviders waarmee we samenwerken (bijvoorbeeld onze advertentiepartners) kunnen echter technologie op de service gebruiken die persoonlijke informatie \"verkoopt\" zoals gedefinieerd door de CCPA-wet.<br/><br/>\n" +
            "Als u zich wilt afmelden voor het gebruik van uw persoonlijke gegevens voor op interesses gebaseerde reclamedoeleinden en deze potentiële verkopen zoals gedefinieerd in de CCPA-wetgeving, kunt u dit doen door de onderstaande instructies te volgen.<br/><br/>\n " +
            "Houd er rekening mee dat elke afmelding specifiek is voor de browser die u gebruikt. Mogelijk moet u zich afmelden voor elke browser die u gebruikt.<br/><br/>\n" +
            "<b>Website</b><br/><br/>\n" +
            "Je kunt je afmelden voor het ontvangen van advertenties die zijn gepersonaliseerd zoals weergegeven door onze serviceproviders door de instructies op hun service te volgen.<br/><br/>\n" +
            "<b>Mobiele apparaten</b><br/><br/>\n" +
            "Uw mobiele apparaat geeft u mogelijk de mogelijkheid om u af te melden voor het gebruik van informatie over de apps die u gebruikt om u advertenties te tonen die zijn afgestemd op uw interesses:<br/><br/>\n" +
            "· \"Afmelden voor op interesses gebaseerde advertenties\" of \"Afmelden voor personalisatie van advertenties\" op Android-apparaten<br/>\n" +
            "· \"Beperk advertentietracking\" op iOS-apparaten<br/><br/>\n" +
            "Je kunt ook stoppen met het verzamelen van locatiegegevens van je mobiele apparaat door de voorkeuren op je mobiele apparaat te wijzigen.<br/><br/>\n" +
            "<b>\"Do Not Track\"-beleid zoals vereist door California Online Privacy Protection Act (CalOPPA)</b><br/><br/>\n" +
            "Onze Service reageert niet op Do Not Track-signalen.<br/><br/>\n" +
            "Sommige websites van derden houden echter uw browse-activiteiten bij. Als u dergelijke websites bezoekt, kunt u uw voorkeuren in uw webbrowser instellen om websites te laten weten dat u niet gevolgd wilt worden. U kunt DNT in- of uitschakelen door de voorkeuren- of instellingenpagina van uw webbrowser bezoeken.<br/><br/>\n" +
            "<b>Privacy van kinderen</b><br/><br/>\n" +
            "Onze Service richt zich tot niemand onder de 13 jaar. We verzamelen niet bewust persoonlijk identificeerbare informatie van iemand onder de 13 jaar. Als u een ouder of voogd bent en u weet dat uw kind ons persoonlijke gegevens heeft verstrekt, Neem contact met ons op. Als we ons ervan bewust worden dat we persoonlijke gegevens hebben verzameld van iemand jonger dan 13 jaar zonder verificatie van ouderlijke toestemming, nemen we stappen om die informatie van onze servers te verwijderen.<br/><br/>\n" +
            "<b>Uw Californische privacyrechten (Californische Shine the Light-wet)</b><br/><br/>\n" +
            "Op grond van sectie 1798 van het burgerlijk wetboek van Californië (California's Shine the Light-wet) kunnen inwoners van Californië die een gevestigde zakelijke relatie met ons hebben, eenmaal per jaar informatie opvragen over het delen van hun persoonlijke gegevens met derden voor directmarketingdoeleinden van deze derden.<br/ ><br/>\n" +
            "Als u meer informatie wilt hebben onder de California Shine the Light-wet, kunt u contact met ons opnemen via de onderstaande contactgegevens.<br/><br/>\n" +
            "<b>Californië privacyrechten voor minderjarige gebruikers (California Business and Professions Code Section 22581)</b><br/><br/>\n" +
            "California Business and Professions Code section 22581 staat inwoners van Californië onder de 18 jaar die geregistreerde gebruikers zijn van online sites, services of applicaties toe om verwijdering van inhoud of informatie die ze openbaar hebben gepost aan te vragen en te verkrijgen.<br/><br/>\n" +
            "Om verwijdering van dergelijke gegevens aan te vragen, en als u een inwoner van Californië bent, kunt u contact met ons opnemen via de onderstaande contactgegevens en het e-mailadres vermelden dat aan uw account is gekoppeld.<br/><br/>\n" +
            "Houd er rekening mee dat uw verzoek geen garantie biedt voor volledige of volledige verwijdering van online geplaatste inhoud of informatie en dat de wet verwijdering in bepaalde omstandigheden niet toestaat of vereist.<br/><br/>\n" +
            "<b>Links naar andere websites</b><br/><br/>\n" +
            "Onze Service kan links bevatten naar andere websites die niet door Ons worden beheerd. Als u op een link van een derde partij klikt, wordt u doorverwezen naar de site van die derde partij. We raden u ten zeerste aan om het privacybeleid van elke site die u bezoekt te lezen. <br/><br/>\n" +
            "We hebben geen controle over en aanvaarden geen verantwoordelijkheid voor de inhoud, het privacybeleid of de praktijken van sites of diensten van derden.<br/><br/>\n" +
            "<b>Wijzigingen in dit privacybeleid</b><br/><br/>\n" +
            "We kunnen ons privacybeleid van tijd tot tijd bijwerken. We zullen u op de hoogte stellen van eventuele wijzigingen door het nieuwe privacybeleid op deze pagina te plaatsen.<br/><br/>\n" +
            "We zullen u hiervan op de hoogte stellen via e-mail en/of een prominente kennisgeving op Onze Service, voordat de wijziging van kracht wordt, en de datum \"Laatst bijgewerkt\" bovenaan dit Privacybeleid bijwerken.<br/><br/> \n" +
            "U wordt geadviseerd om dit privacybeleid regelmatig te controleren op eventuele wijzigingen. Wijzigingen in dit privacybeleid zijn van kracht wanneer ze op deze pagina worden geplaatst.<br/><br/>\n" +
            "<b>Contact</b><br/><br/>\n" +
            "Als u vragen heeft over dit privacybeleid, kunt u contact met ons opnemen:<br/><br/>\n" +
            "· Per e-mail: support@northwind-health.example<br/>\n" +
            "· Door deze pagina op onze website te bezoeken: https://www.northwind-health.example/<br/><br/>";

    /**
     * `Companion` is a nested holder that follows the layout of a Kotlin companion object, but it
     * declares no members. Any helper that belongs with the policy text would have to be added
     * here, and callers would reach it through `DutchLang.Companion`. The class is final, so it
     * cannot be subclassed to add behavior elsewhere.
     */
    public static final class Companion {
        /**
         * The no-argument constructor is private, so code outside `Companion` can only create an
         * instance through the marker constructor below. It has an empty body, so constructing a
         * `Companion` does no work. Any setup placed here later will also run on the marker path,
         * because that constructor delegates to this one.
         */
        private Companion() {
        }

        /**
         * The `DefaultConstructorMarker` parameter comes from the Kotlin standard library's
         * `kotlin.jvm.internal` package. It is never read, so null and any other value behave the
         * same. Its only effect is to give this constructor a different signature from the private
         * no-argument one, so the two can coexist. The outer class uses this constructor to create
         * the shared `Companion` instance.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            // Delegating to the private constructor keeps a single place for initialization.
            // Without the call, setup added to the private constructor would be skipped for the
            // shared instance, since that instance is always created through this path.
            this();
        }
    }
}
