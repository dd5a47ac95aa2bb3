/*
 * Supplies one fixed block of Italian-language privacy-notice text, stored as a single string
 * constant with HTML markup, together with an empty Companion holder shaped the way Kotlin exposes
 * a companion object to Java. Nothing here computes anything: a caller reads VALUE and has to
 * render its tags itself. VALUE is built only from string literals, so it is a compile-time
 * constant. Java code that references it copies the text into its own class file and does not run
 * this class's static initializer. The Companion instance has no fields, so there is no mutable
 * state and no required order of calls.
 */
package com.synerex.eula.langs;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The androidx Keep annotation tells code shrinking to keep this class under its current name
 * rather than strip or rename it. This matters because Java callers inline VALUE, so after
 * compilation a shrinker may find no direct reference to the class. Anything that finds the class
 * by name or through reflection relies on this annotation, so check for such lookups before
 * removing it.
 */
@Keep
public final class ItalianLang {
    /**
     * The shared Companion instance is created when ItalianLang is initialized. The null argument
     * fills the marker parameter of the public Companion constructor, which never reads it. The
     * holder declares no fields or methods, so this reference gives callers nothing to call.
     * Unlike reading the constant VALUE, using this field does load and initialize ItalianLang.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Headings are wrapped in b tags, breaks use br tags (doubled for paragraph gaps), and list
     * items begin with a middle-dot character. The text only looks structured when shown through
     * something that interprets HTML; as plain text the tags appear literally. The newline after
     * each chunk just separates lines in the raw string. Because the value is a constant, Java
     * callers see edited text only after they are recompiled. The whole literal must also fit the
     * class-file limit of 65535 bytes of modified UTF-8, where each accented letter takes two
     * bytes.
     */
    public static final String VALUE = "Ultimo aggiornamento: 28 giugno 2022<br/><br/>\n" +
            "Questa Informativa sulla privacy descrive le nostre politiche e procedure sulla raccolta, l'uso e la divulgazione delle tue informazioni quando utilizzi il Servizio e ti informa sui tuoi diritti alla privacy e su come la legge ti protegge.<br/><br/>\n" +
            "Utilizziamo i tuoi dati personali per fornire e migliorare il Servizio. Utilizzando il Servizio, accetti la raccolta e l'utilizzo delle informazioni in conformità con la presente Informativa sulla privacy.<br/><br/>\n" +
            "<b>Interpretazione e definizioni</b><br/><br/>\n" +
            "<b>Interpretazione</b><br/><br/>\n" +
            "Le parole la cui lettera iniziale è maiuscola hanno significati definiti alle seguenti condizioni.<br/><br/>\n" +
            "Le seguenti definizioni avranno lo stesso significato indipendentemente dal fatto che appaiano al singolare o al plurale.<br/><br/>\n" +
            "<b>Definizioni</b><br/><br/>\n" +
            "Ai fini della presente Informativa sulla privacy:<br/><br/>\n" +
            "· <b>Lei</b> indica la persona che accede o utilizza il Servizio, o la società o altra persona giuridica per conto della quale tale persona accede o utilizza il Servizio, a seconda dei casi.<br/>\n" +
            "· Ai sensi del GDPR (Regolamento generale sulla protezione dei dati), puoi essere indicato come Soggetto dei dati o come Utente in quanto persona che utilizza il Servizio.<br/>\n" +
            "· <b>Società</b> (indicata come \"la Società\", \"Noi\", \"Noi\" o \"Nostro\" nel presente Contratto) si riferisce a Acme Health Labs, LLC , 100 Example Ave Suite 1 Springfield, MN 00000, USA.<br/>\n" +
            "· Ai fini del GDPR, la Società è il Titolare del trattamento dei dati.<br/>\n" +
            "· <b>Studio di ricerca sulla salute</b>, uno studio di ricerca che coinvolge volontari umani (chiamati anche partecipanti) che intende ampliare le conoscenze mediche.<br/>\n" +
            "· <b>Dati sanitari</b> indica i dati sulla pressione sanguigna relativi alla frequenza sistolica, diastolica, della frequenza cardiaca e del peso con la data e l'ora in cui sono state effettuate le misurazioni e i tag associati, come \"Prima di colazione\" o \"Dopo i farmaci \". Health Data copre anche i dati ECG, la cui sincronizzazione è facoltativa nell'applicazione.<br/>\n" +
            "· <b>Applicazione</b> indica il programma software fornito dalla Società scaricato dall'utente su qualsiasi dispositivo elettronico, denominato SmartBP<br/>\n" +
            "· <b>Affiliata</b> indica un'entità che controlla, è controllata da o è sottoposta a comune controllo con una parte, dove \"controllo\" indica la proprietà del 50% o più delle azioni, quote azionarie o altri titoli diritto di voto per l'elezione degli amministratori o di altra autorità di gestione.<br/>\n" +
            "· <b>Account</b> indica un account univoco creato per consentirti di accedere al nostro Servizio o a parti del nostro Servizio.<br/>\n" +
            "· <b>Servizio</b> si riferisce all'Applicazione.<br/>\n" +
            "· <b>Paese</b> si riferisce a: Minnesota, Stati Uniti<br/>\n" +
            "· <b>Fornitore di servizi</b> indica qualsiasi persona fisica o giuridica che elabora i dati per conto della Società. Si riferisce a società terze o persone impiegate dalla Società per facilitare il Servizio, per fornire il Servizio su conto della Società, per eseguire servizi relativi al Servizio o per assistere la Società nell'analisi delle modalità di utilizzo del Servizio.<br/>\n" +
            "· Ai fini del GDPR, i fornitori di servizi sono considerati responsabili del trattamento dei dati.<br/>\n" +
            "· <b>Servizio di social media di terze parti</b> si riferisce a qualsiasi sito Web o sito Web di social network attraverso il quale un Utente può accedere o creare un account per utilizzare il Servizio.<br/>\n" +
            "· <b>Facebook Fan Page</b> è un profilo pubblico denominato Acme Health Labs creato appositamente dalla Società sul social network Facebook, accessibile da https://www.facebook.com/AcmeHealthLabs <br/>\n" +
            " · <b>Dati personali</b> sono tutte le informazioni relative a una persona identificata o identificabile.<br/>\n" +
            "· Ai fini del GDPR, per Dati Personali si intende qualsiasi informazione che La riguarda come un nome, un numero di identificazione, dati relativi all'ubicazione, identificatore online o a uno o più fattori specifici del carattere fisico, fisiologico, genetico, mentale, economico, culturale o identità sociale.<br/>\n" +
            "· Ai fini del CCPA, per Dati personali si intendono tutte le informazioni che identificano, si riferiscono a, descrivono o possono essere associate o potrebbero essere ragionevolmente collegate, direttamente o indirettamente, all'Utente.<br/>\n" +
            "· <b>Dispositivo</b> indica qualsiasi dispositivo in grado di accedere al Servizio come un computer, un telefono cellulare, un orologio o un tablet digitale.<br/>\n" +
            "· <b>Dati di utilizzo</b> si riferisce ai dati raccolti automaticamente, generati dall'utilizzo del Servizio o dall'infrastruttura del Servizio stesso (ad esempio, la durata di una visita alla pagina).<br/>\n" +
            "· <b>Titolare del trattamento</b>, ai fini del GDPR (Regolamento generale sulla protezione dei dati), indica la Società come la persona giuridica che, da sola o insieme ad altri, determina le finalità e i mezzi del trattamento dei Dati Personali .<br/>\n" +
            "· <b>Do Not Track</b> (DNT) è un concetto promosso dalle autorità di regolamentazione degli Stati Uniti, in particolare dalla Federal Trade Commission (FTC) degli Stati Uniti, affinché l'industria di Internet sviluppi e implementi un meccanismo per consentire utenti di Internet per controllare il monitoraggio delle loro attività online sui siti web.<br/>\n" +
            "· <b>Business</b>, ai fini del CCPA (California Consumer Privacy Act), si riferisce alla Società come l'entità legale che raccoglie le informazioni personali dei Consumatori e determina le finalità e i mezzi del trattamento dei Consumatori informazioni personali, o per conto delle quali tali informazioni vengono raccolte e che da solo, o insieme ad altri, determina le finalità e i mezzi del trattamento delle informazioni personali dei consumatori, che opera nello Stato della California.<br/>\n" +
            " · <b>Consumatore</b>, ai fini del CCPA (California Consumer Privacy Act), indica una persona fisica residente in California. Un residente, come definito dalla legge, comprende (1) ogni individuo che si trova negli Stati Uniti per scopi diversi da quelli temporanei o transitori e (2) ogni individuo domiciliato negli Stati Uniti che si trova al di fuori degli Stati Uniti per uno scopo temporaneo o transitorio.<br/>\n" +
            "· <b>Vendita</b>, ai fini del CCPA (California Consumer Privacy Act), significa vendere, noleggiare, rilasciare, divulgare, diffondere, mettere a disposizione, trasferire o comunicare in altro modo oralmente, per iscritto o tramite mezzi elettronici o di altro tipo, le informazioni personali di un consumatore a un'altra azienda o a una terza parte dietro compenso monetario o di altro valore.<br/><br/>\n" +
            "<b>Raccolta e utilizzo dei tuoi dati personali</b><br/><br/>\n" +
            "<b>Tipi di dati raccolti</b><br/><br/>\n" +
            "<b>Dati personali</b><br/><br/>\n" +
            "Durante l'utilizzo del nostro servizio, potremmo chiederti di fornirci determinate informazioni di identificazione personale che possono essere utilizzate per contattarti o identificarti. Le informazioni di identificazione personale possono includere, ma non sono limitate a:<br/><br/>\n" +
            " · Indirizzo e-mail<br/>\n" +
            "· Nome e cognome<br/>\n" +
            "· Dati di utilizzo<br/><br/>\n" +
            "<b>Dati di utilizzo</b><br/><br/>\n" +
            "I dati di utilizzo vengono raccolti automaticamente quando si utilizza il servizio.<br/><br/>\n" +
            "I dati di utilizzo possono includere informazioni come l'indirizzo del protocollo Internet del tuo dispositivo (ad es. indirizzo IP), il tipo di browser, la versione del browser, le pagine del nostro servizio che visiti, l'ora e la data della tua visita, il tempo trascorso su quelle pagine, identificatori del dispositivo e altri dati diagnostici.<br/><br/>\n" +
            "Quando accedi al Servizio da o tramite un dispositivo mobile, potremmo raccogliere determinate informazioni automaticamente, incluso, ma non limitato a, il tipo di dispositivo mobile che utilizzi, l'ID univoco del tuo dispositivo mobile, l'indirizzo IP del tuo dispositivo mobile, il tuo sistema operativo mobile, il tipo di browser Internet mobile utilizzato, identificatori univoci del dispositivo e altri dati diagnostici.<br/><br/>\n" +
            "Potremmo anche raccogliere informazioni che il tuo browser invia ogni volta che visiti il \u200b\u200bnostro Servizio o quando accedi al Servizio da o tramite un dispositivo mobile.<br/><br/>\n" +
            "I dati di utilizzo possono anche includere informazioni che ti qualificano per partecipare a studi di ricerca sulla salute.<br/><br/>\n" +
            "<b>Studi di ricerca sanitaria</b><br/><br/>\n" +
            "Possiamo collaborare con istituzioni accademiche o altri centri di ricerca per aiutarli a reclutarti per studi di ricerca sanitaria. Potremmo utilizzare i tuoi dati di utilizzo per determinare se sei idoneo per uno studio, ma decidi se desideri partecipare allo studio o meno. Per iscriverti a qualsiasi Studio, devi prima rivedere e firmare un consenso informato e un modulo di autorizzazione (se applicabile) (\"Consenso informato\") per lo Studio. Utilizzando la nostra Applicazione, acconsenti alla raccolta, all'uso e alla condivisione di le tue informazioni come descritto nella presente Informativa sulla privacy e come indicato nel Consenso informato. Nella misura in cui qualsiasi cosa nella presente Informativa sulla privacy è in conflitto con il Consenso informato, prevarranno i termini del Consenso informato.<br/><br/>\n" +
            "<b>Informazioni raccolte per studi di ricerca sanitaria</b><br/><br/>\n" +
            "Quando scarichi la nostra Applicazione, di seguito sono riportati esempi delle categorie di informazioni (che possono includere alcune informazioni personali) che possono essere raccolte da o su di te tramite la nostra Applicazione (\"Dati di studio\"). Le categorie specifiche di informazioni che verranno raccolti su di te come parte di uno studio di ricerca sulla salute sarà descritto nel Consenso informato.Utilizziamo le informazioni di seguito per qualificarti per uno studio di ricerca sulla salute, ma lo scambio di dati dello stesso studio di ricerca sulla salute avviene tra te e il ricercatore. significa che mentre il Ricercatore potrebbe essere in grado di identificarti individualmente (ad esempio, per compensarti per lo studio con una carta regalo), conosceremo solo il conteggio totale del numero di persone che si sono iscritte con successo allo studio e le analisi relative ( Ad esempio, il numero di volte in cui abbiamo chiesto a utenti qualificati di partecipare allo studio). Anche in questo caso, anche se ti mostriamo un banner all'interno dell'app per partecipare allo studio, decidi se desideri partecipare nello studio o no. Non condivideremo mai i tuoi dati sanitari senza il tuo consenso formale.<br/><br/>\n" +
            "· <b>Informazioni di contatto</b> come nome, indirizzo email e numero di telefono.<br/>\n" +
            "· <b>Informazioni demografiche</b>, come età, sesso, stato di residenza e razza.<br/>\n" +
            "· <b>Anamnesi e informazioni mediche</b>, come pressione sanguigna, frequenza cardiaca, peso, indice di massa corporea, precedenti diagnosi e test medici (ad es. Ipertensione), uso attuale e precedente di determinati farmaci (ad es. pressione sanguigna farmaci), una certa storia familiare (ad es. storia di fibrillazione atriale) e abitudini di salute (ad es. fumo). Queste informazioni possono essere raccolte tramite sondaggi in-app o altri sondaggi sulla salute che ti potrebbe essere chiesto di completare.<br/>\n" +
            "· <b>Dati tecnici</b>, che in molti casi sono informazioni non personali, cioè dati in una forma che non consente, di per sé, un'associazione diretta con un individuo specifico. I dati tecnici includono, ad esempio , informazioni sull'utilizzo dell'app (ad es. quando un'app è stata avviata per la prima volta), versione dell'app e ID installazione, identificatore del dispositivo e dati tecnici sul dispositivo, come sistema operativo e modello.<br/>\n" +
            "· <b>Informazioni sugli eventi avversi</b>, come un problema, un evento avverso o altri aspetti da segnalare derivanti da uno studio.<br/>\n" +
            "· <b>Altre informazioni</b>, se presenti, descritte nel Consenso Informato.<br/>\n\n" +
            "<b>Dati sanitari</b><br/><br/>\n" +
            "Offriamo un servizio opzionale a pagamento premium (\"SmartBP Cloud Sync\") che ti consente di eseguire il backup dei tuoi dati sanitari al di fuori del tuo dispositivo e ti consente di accedere a questi dati sanitari su più dispositivi, inclusi telefoni iOS, tablet e dispositivi Android. Non vendiamo i tuoi dati sanitari. Utilizzando la nostra applicazione, acconsenti alla raccolta, all'uso e alla condivisione delle tue informazioni come descritto nella presente Informativa sulla privacy.<br/><br/>\n" +
            "<b>Informazioni raccolte per SmartBP Cloud Sync</b><br/><br/>\n" +
            "Quando scarichi la nostra applicazione, di seguito sono riportati esempi delle categorie di informazioni (che possono includere alcune informazioni personali) che possono essere raccolte da o su di te tramite la nostra applicazione.<br/><br/>\n" +
            "· <b>Informazioni di contatto</b> come nome, indirizzo e-mail e numero di telefono. Queste informazioni vengono utilizzate per registrare il tuo account sul servizio SmartBP Cloud Sync.<br/>\n" +
            "· Sono stati rilevati <b>Dati sanitari</b> come pressione sanguigna, frequenza cardiaca, peso, BMI, con misurazioni di data e ora e tag associati, come \"Prima di colazione\" o \"Dopo i farmaci\". I dati sanitari coprono anche i dati ECG, che è facoltativa per essere sincronizzati nell'applicazione. Queste informazioni verranno archiviate dal nostro servizio al di fuori dell'app e sono accessibili su qualsiasi altro dispositivo mobile tramite il tuo account SmartBP Cloud Sync.<br/>\n" +
            " · <b>Dati tecnici</b>, che in molti casi sono informazioni non personali, cioè dati in una forma che non consente, di per sé, un'associazione diretta con un individuo specifico. I dati tecnici includono, ad esempio , informazioni sull'utilizzo dell'app (ad es. quando un'app è stata avviata per la prima volta), versione dell'app e ID installazione, identificatore del dispositivo e dati tecnici sul dispositivo, come sistema operativo e modello.<br/>\n" +
            "<b>Sicurezza dei tuoi dati sanitari</b><br/><br/>\n" +
            "Abbiamo implementato precauzioni ragionevoli per proteggere le informazioni che raccogliamo da perdita, uso improprio e accesso non autorizzato, divulgazione, alterazione e distruzione. Tieni presente che, nonostante i nostri migliori sforzi, nessuna misura di sicurezza dei dati può garantire la sicurezza.<br/>\n" +
            "Dovresti adottare misure per proteggere dall'accesso non autorizzato alla tua password, telefono e computer, tra le altre cose, disconnettendoti dopo aver utilizzato un computer condiviso, scegliendo una password robusta che nessun altro conosce o possa facilmente indovinare e mantenendo il tuo registro- in e password private. Non siamo responsabili per eventuali password perse, rubate o compromesse o per qualsiasi attività sul tuo account tramite attività di password non autorizzate.<br/>\n" +
            "<b>Altre informazioni raccolte durante l'utilizzo dell'applicazione</b><br/>\n" +
            "Durante l'utilizzo della nostra applicazione, al fine di fornire funzionalità della nostra applicazione, possiamo raccogliere, previa autorizzazione dell'utente:<br/>\n" +
            "· <b>Informazioni di contatto</b> come nome, indirizzo email e numero di telefono.<br/><br/>\n" +
            "Utilizziamo queste informazioni per fornire funzionalità del nostro servizio, per migliorare e personalizzare il nostro servizio. Ad esempio, possiamo pubblicare all'interno dell'app o tramite notifica push un collegamento al sondaggio per comprendere meglio una potenziale nuova funzionalità, idea o una nuova idea di applicazione Le informazioni, ad esempio la tua risposta al sondaggio, possono essere caricate sui server della Società e/o sul server di un fornitore di servizi o essere semplicemente archiviate sul tuo dispositivo.<br/><br/>\n" +
            "<b>Uso dei tuoi dati personali</b><br/><br/>\n" +
            "La Società può utilizzare i Dati Personali per i seguenti scopi:<br/><br/>\n" +
            "· <b>Per fornire e mantenere il nostro Servizio</b>, incluso per monitorare l'utilizzo del nostro Servizio.<br/>\n" +
            "· <b>Per gestire il tuo Account</b>: per gestire la tua registrazione come utente del Servizio. I Dati Personali che fornisci possono darti accesso a diverse funzionalità del Servizio a tua disposizione come utente registrato. <br/>\n" +
            "· <b>Per l'esecuzione di un contratto</b>: lo sviluppo, la conformità e l'assunzione del contratto di acquisto per i prodotti, gli articoli o i servizi acquistati o di qualsiasi altro contratto con Noi tramite il Servizio.<br/ >\n" +
            "· <b>Per contattarti</b>: Per contattarti tramite e-mail, telefonate, SMS o altre forme equivalenti di comunicazione elettronica, come le notifiche push di un'applicazione mobile relative ad aggiornamenti o comunicazioni informative relative alle funzionalità, ai prodotti o servizi appaltati, inclusi gli aggiornamenti di sicurezza, quando necessario o ragionevole per la loro implementazione. Potremmo contattarti con sondaggi o altri messaggi relativi agli studi di ricerca sanitaria tramite notifiche in-app, e-mail o altro.<br/>\n" +
            "· <b>Per fornirti</b> notizie, offerte speciali e informazioni generali su altri beni, servizi ed eventi che offriamo simili a quelli che hai già acquistato o richiesto, a meno che tu non abbia scelto di non ricevere tali informazioni.<br/>\n" +
            "· <b>Per gestire le tue richieste</b>: per partecipare e gestire le tue richieste nei nostri confronti.<br/>\n" +
            "· <b>Per iscriverti a uno studio di ricerca sanitaria</b>, inclusa la determinazione della tua idoneità alla partecipazione allo studio.<br/>\n" +
            "· <b>Per condurre</b>, supportare e pubblicare i risultati della ricerca e i relativi rapporti per uno studio di ricerca sulla salute a cui hai accettato di partecipare.<br/>\n" +
            "· <b>Sviluppare</b> prodotti correlati alla salute e attività di miglioramento.<br/><br/>\n" +
            "Possiamo condividere le tue informazioni personali nelle seguenti situazioni:<br/>\n" +
            "· <b>Con i fornitori di servizi:</b> potremmo condividere le tue informazioni personali con i fornitori di servizi per monitorare e analizzare l'uso del nostro servizio, per mostrarti annunci pubblicitari per aiutare a supportare e mantenere il nostro servizio, per pubblicizzare su terze parti siti Web a te dopo aver visitato il nostro servizio, per l'elaborazione dei pagamenti, per contattarti.<br/>\n" +
            "· <b>Per i trasferimenti di attività:</b> possiamo condividere o trasferire le tue informazioni personali in relazione o durante le negoziazioni di qualsiasi fusione, vendita di beni aziendali, finanziamento o acquisizione di tutta o parte della nostra attività a un'altra azienda.<br/>\n" +
            "· <b>Con gli affiliati:</b> potremmo condividere le tue informazioni con i nostri affiliati, nel qual caso richiederemo a tali affiliati di rispettare la presente Informativa sulla privacy. Gli affiliati includono la nostra società madre e qualsiasi altra sussidiaria, partner di joint venture o altro società che controlliamo o che sono sotto il nostro comune controllo.<br/>\n" +
            "· <b>Con i partner commerciali:</b> potremmo condividere le tue informazioni con i nostri partner commerciali per offrirti determinati prodotti, servizi o promozioni.<br/><br/>\n" +
            "· <b>Con altri utenti:</b> quando condividi informazioni personali o interagisci in altro modo nelle aree pubbliche con altri utenti, tali informazioni possono essere visualizzate da tutti gli utenti e possono essere distribuite pubblicamente all'esterno. Se interagisci con altri utenti o registrarsi tramite un servizio di social media di terze parti, i tuoi contatti sul servizio di social media di terze parti possono vedere il tuo nome, profilo, immagini e descrizione della tua attività. Allo stesso modo, altri utenti saranno in grado di visualizzare le descrizioni della tua attività, comunicare con te e visualizza il tuo profilo.<br/><br/>\n" +
            "<b>Conservazione dei tuoi dati personali</b><br/><br/>\n" +
            "La Società conserverà i tuoi dati personali solo per il tempo necessario agli scopi indicati nella presente Informativa sulla privacy. Conserveremo e utilizzeremo i tuoi dati personali nella misura necessaria per adempiere ai nostri obblighi legali (ad esempio, se siamo richiesto di conservare i tuoi dati per rispettare le leggi applicabili), risolvere controversie e far rispettare i nostri accordi e politiche legali.<br/><br/>\n" +
            "La Società conserverà anche i dati di utilizzo per scopi di analisi interna. I dati di utilizzo vengono generalmente conservati per un periodo di tempo più breve, tranne quando questi dati vengono utilizzati per rafforzare la sicurezza o per migliorare la funzionalità del nostro servizio, o siamo legalmente obbligati a conserva questi dati per periodi di tempo più lunghi.<br/><br/>\n" +
            "<b>Trasferimento dei tuoi dati personali</b><br/><br/>\n" +
            "Le tue informazioni, compresi i Dati Personali, sono trattate presso le sedi operative della Società e in ogni altro luogo in cui si trovano le parti coinvolte nel trattamento. Ciò significa che queste informazioni possono essere trasferite a - e mantenute su - computer situati al di fuori del tuo stato , provincia, paese o altra giurisdizione governativa in cui le leggi sulla protezione dei dati potrebbero differire da quelle della tua giurisdizione.<br/><br/>\n" +
            "Il tuo consenso a questa Informativa sulla privacy seguito dall'invio di tali informazioni rappresenta il tuo consenso a tale trasferimento.<br/><br/>\n" +
            "La Società adotterà tutte le misure ragionevolmente necessarie per garantire che i tuoi dati siano trattati in modo sicuro e in conformità con la presente Informativa sulla privacy e nessun trasferimento dei tuoi dati personali avrà luogo a un'organizzazione o un paese a meno che non siano in atto controlli adeguati, inclusa la sicurezza dei tuoi dati e di altre informazioni personali.<br/><br/>\n" +
            "<b>Divulgazione dei tuoi dati personali</b><br/><br/>\n" +
            "<b>Transazioni commerciali</b><br/><br/>\n" +
            "Se la Società è coinvolta in una fusione, acquisizione o vendita di asset, i tuoi dati personali possono essere trasferiti. Forniremo un avviso prima che i tuoi dati personali vengano trasferiti e diventino soggetti a una diversa informativa sulla privacy.<br/><br/>\n" +
            "<b>Forze dell'ordine</b><br/><br/>\n" +
            "In determinate circostanze, alla Società potrebbe essere richiesto di divulgare i Dati personali dell'utente se richiesto dalla legge o in risposta a richieste valide da parte delle autorità pubbliche (ad es. un tribunale o un'agenzia governativa).<br/><br/>\n" +
            "<b>Altri requisiti legali</b><br/><br/>\n" +
            "La Società può divulgare i tuoi dati personali in buona fede ritenendo che tale azione sia necessaria per:<br/><br/>\n" +
            "· Rispettare un obbligo legale<br/>\n" +
            "· Proteggere e difendere i diritti o la proprietà della Società<br/>\n" +
            "· Prevenire o indagare su possibili illeciti in relazione al Servizio<br/>\n" +
            "· Proteggere la sicurezza personale degli Utenti del Servizio o del pubblico<br/>\n" +
            "· Proteggersi dalla responsabilità legale<br/><br/>\n" +
            "<b>Sicurezza dei tuoi dati personali</b><br/><br/>\n" +
            "La sicurezza dei tuoi dati personali è importante per noi, ma ricorda che nessun metodo di trasmissione su Internet o metodo di archiviazione elettronica è sicuro al 100%. Sebbene ci sforziamo di utilizzare mezzi commercialmente accettabili per proteggere i tuoi dati personali, non possiamo garantire la sua assoluta sicurezza.<br/><br/>\n" +
            "<b>Informazioni dettagliate sul trattamento dei dati personali</b><br/><br/>\n" +
            "I fornitori di servizi hanno accesso ai tuoi dati personali solo per svolgere le loro attività per nostro conto e sono obbligati a non divulgarli o utilizzarli per altri scopi.<br/><br/>\n" +
            "<b>Servizi di dati cloud</b><br/><br/>\n" +
            "Hai la possibilità di usufruire dei nostri servizi SmartBP Cloud premium opzionali che richiedono un abbonamento. Questo servizio ti consentirà di archiviare i tuoi dati sul nostro servizio cloud e di accedervi su più dispositivi.<br/><br/>\n" +
            "<b>Servizi Web Amazon (AWS)</b><br/><br/>\n" +
            "· AWS è fornito da Amazon<br/>\n" +
            "· Se hai archiviato dati su AWS, puoi eliminare i tuoi dati in qualsiasi momento dall'app SmartBP <br/>\n" +
            "· Per ulteriori informazioni su come AWS utilizza le informazioni raccolte, visitare: https://aws.amazon.com/privacy/ <br/><br/>\n" +
            "<b>Servizi di condivisione file</b><br/><br/>\n" +
            "Hai la possibilità di usufruire dei nostri servizi di condivisione file SmartBP premium opzionali che richiedono un abbonamento. Questo servizio ti consentirà di condividere i tuoi dati con il tuo account Dropbox o Google Drive.<br/><br/>\n" +
            "<b>Google Drive</b><br/><br/>\n" +
            "· Google Drive è fornito da Google <br/>\n" +
            "· Se decidi di condividere i tuoi dati sul tuo account Google Drive, i tuoi dati verranno elaborati secondo la politica di elaborazione dei dati di Google <br/>\n" +
            "· Per ulteriori informazioni su come Google potrebbe utilizzare le informazioni raccolte, visitare: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Dropbox</b><br/><br/>\n" +
            "· Dropbox è un servizio di file hosting gestito da Dropbox, Inc. <br/>\n" +
            "· Se decidi di condividere i tuoi dati sul tuo account Dropbox, i tuoi dati verranno elaborati secondo la politica di elaborazione dei dati di Dropbox <br/>\n" +
            "· Per ulteriori informazioni su come Dropbox può utilizzare le informazioni raccolte, visitare: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Conformità</b><br/><br/>\n" +
            "Utilizziamo i seguenti fornitori di servizi per aiutarci a monitorare la conformità a HIPAA e GDPR<br/><br/>\n" +
            "· <b>Vanta:</b> Usiamo Vanta per aiutarci a semplificare la nostra conformità HIPAA e GDPR. La loro politica sulla privacy può essere visualizzata qui: https://www.vanta.com/privacy <br/>\n" +
            "· <b>GDPR Locale:</b> Usiamo GDPR Local come nostri rappresentanti nell'UE e nel Regno Unito. La loro politica sulla privacy può essere visualizzata qui: https://gdprlocal.com/privacy-statement/# <br/>\n" +
            "· <b>Termine:</b> Usiamo Termly per il consenso ai cookie del nostro sito web. La loro politica sulla privacy può essere visualizzata qui: https://termly.io/our-privacy-policy/ <br/><br/>\n" +
            "<b>Analisi</b><br/><br/>\n" +
            "Possiamo utilizzare fornitori di servizi di terze parti per monitorare e analizzare l'utilizzo del nostro servizio.<br/><br/>\n" +
            "<b>Google Analytics</b><br/><br/>\n" +
            "· Google Analytics è un servizio di analisi web offerto da Google che tiene traccia e segnala il traffico del sito web. Google utilizza i dati raccolti per tracciare e monitorare l'utilizzo del nostro Servizio. Questi dati vengono condivisi con altri servizi Google. Google può utilizzare i dati raccolti per contestualizzare e personalizzare gli annunci del proprio network pubblicitario.<br/>\n" +
            "· Puoi disattivare alcune funzionalità di Google Analytics tramite le impostazioni del tuo dispositivo mobile, come le impostazioni pubblicitarie del tuo dispositivo o seguendo le istruzioni fornite da Google nella loro Informativa sulla privacy: https://policies.google.com/privacy?hl =it <br/>\n" +
            "· Per ulteriori informazioni sulle pratiche sulla privacy di Google, visitare la pagina Web sulla privacy e sui termini di Google: https://policies.google.com/privacy?hl=en <br/><br/>\n" +
            "<b>Base di fuoco</b><br/><br/>\n" +
            "· Firebase è un servizio di analisi fornito da Google Inc.<br/>\n" +
            "· Puoi disattivare alcune funzionalità di Firebase tramite le impostazioni del tuo dispositivo mobile, come le impostazioni pubblicitarie del tuo dispositivo o seguendo le istruzioni fornite da Google nella loro Informativa sulla privacy: https://policies.google.com/privacy?hl= it <br/>\n" +
            "· Ti invitiamo inoltre a rivedere la politica di Google per la salvaguardia dei tuoi dati: https://support.google.com/analytics/answer/6004245. <br/>\n" +
            "· Per ulteriori informazioni sul tipo di informazioni raccolte da Firebase, visitare la pagina Web sulla privacy e sui termini di Google: https://policies.google.com/privacy?hl=en <br/><br/>\n" +
            "<b>Flurry Analytics</b><br/><br/>\n" +
            "· Il servizio Flurry Analytics è fornito da Yahoo! Inc.<br/>\n" +
            "· Puoi disattivare il servizio Flurry Analytics per impedire a Flurry Analytics di utilizzare e condividere le tue informazioni visitando la pagina di disattivazione di Flurry: https://developer.yahoo.com/flurry/end-user-opt-out/ <br/>\n" +
            "· Per ulteriori informazioni sulle pratiche e le politiche sulla privacy di Yahoo!, visitare la loro pagina sulla politica sulla privacy: https://policies.yahoo.com/xa/en/yahoo/privacy/index.htm <br/><br/ >\n" +
            "<b>Pubblicità</b><br/><br/>\n" +
            "Possiamo utilizzare i fornitori di servizi per mostrarti annunci pubblicitari per aiutare a supportare e mantenere il nostro servizio.<br/><br/>\n" +
            "<b>Cookie Google AdSense e DoubleClick</b><br/><br/>\n" +
            "· Google, in qualità di fornitore di terze parti, utilizza i cookie per pubblicare annunci sul nostro Servizio. L'utilizzo del cookie DoubleClick da parte di Google consente a Google e ai suoi partner di pubblicare annunci per i nostri utenti in base alla loro visita al nostro Servizio o ad altri siti Web su Internet. <br/>\n" +
            "· È possibile disattivare l'uso del cookie DoubleClick per la pubblicità basata sugli interessi visitando la pagina Web delle impostazioni di Google Ads: http://www.google.com/ads/preferences/ <br/><br/>\n" +
            "<b>AdMob di Google</b><br/><br/>\n" +
            "· AdMob di Google è fornito da Google Inc.<br/>\n" +
            "· Puoi disattivare il servizio AdMob by Google seguendo le istruzioni descritte da Google: https://support.google.com/ads/answer/2662922?hl=en <br/>\n" +
            "· Per ulteriori informazioni su come Google utilizza le informazioni raccolte, visitare la pagina \"Come Google utilizza i dati quando si utilizzano siti o app dei nostri partner\": https://policies.google.com/technologies/partner-sites oppure visita la Privacy Policy di Google: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Pixel di Facebook</b><br/><br/>\n" +
            "· Facebook Pixel è un pezzo di codice incorporato nel nostro sito Web per aiutarci a monitorare le conversioni e pubblicare annunci per un pubblico pertinente <br/>\n" +
            "· Puoi rifiutarti quando visiti il nostro sito web rifiutando il banner di consenso ai cookie. <br/><br/>\n" +
            "<b>Email marketing</b><br/><br/>\n" +
            "Possiamo utilizzare i tuoi dati personali per contattarti con newsletter, materiale promozionale o di marketing e altre informazioni che potrebbero interessarti. Puoi scegliere di non ricevere alcuna o tutte queste comunicazioni da noi seguendo il link di annullamento dell'iscrizione o le istruzioni fornite in qualsiasi e-mail che inviamo o contattandoci.<br/><br/>\n" +
            "Possiamo utilizzare fornitori di servizi di email marketing per gestire e inviare e-mail all'utente.<br/><br/>\n" +
            "<b>Email Marketing di MailChimp</b><br/><br/>\n" +
            "· Mailchimp è fornito da Intuit <br/>\n" +
            "· Puoi disattivare le nostre e-mail facendo clic sul link di annullamento dell'iscrizione <br/>\n" +
            "· Per ulteriori informazioni su come Mailchimp utilizza le informazioni raccolte, visitare: https://mailchimp.com/legal/ <br/><br/>\n" +
            "<b>Servizi di assistenza tecnica e clienti</b><br/><br/>\n" +
            "Utilizziamo i seguenti servizi per fornire supporto tecnico e clienti.<br/><br/>\n" +
            "<b>Gmail/Google Workspace</b><br/><br/>\n" +
            "· Gmail è fornito da Google <br/>\n" +
            "· Utilizziamo Gmail per comunicare con te tramite e-mail <br/>\n" +
            "· Per ulteriori informazioni su come Google utilizza le informazioni raccolte, visitare: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
            "<b>Webflow</b><br/><br/>\n" +
            "· Il nostro sito Web è costruito e ospitato da Webflow <br/>\n" +
            "· Utilizziamo il nostro sito Web principalmente per fornire contenuti didattici, conoscere i nostri prodotti e servizi, domande frequenti, moduli di contatto per supporto e collegamenti per scaricare la nostra app. <br/>\n" +
            "· Per ulteriori informazioni su come Webflow utilizza le informazioni raccolte, visitare: https://webflow.com/legal/privacy <br/><br/>\n" +
            "<b>Trello</b><br/><br/>\n" +
            "· Trello è fornito da Atlassian <br/>\n" +
            "· Utilizziamo Trello per le attività di gestione dei progetti e potremmo condividere le tue richieste di nuove funzionalità o problemi qui. <br/>\n" +
            "· Per ulteriori informazioni su come Webflow utilizza le informazioni raccolte, visitare: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>JIRA</b><br/><br/>\n" +
            "· JIRA è fornito da Atlassian <br/>\n" +
            "· Utilizziamo JIRA per tenere traccia dei problemi e pianificare i nostri sprint e potremmo condividere le tue richieste di nuove funzionalità o problemi qui. <br/>\n" +
            "· Per ulteriori informazioni su come Webflow utilizza le informazioni raccolte, visitare: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>Slack</b><br/><br/>\n" +
            "· Slack è fornito da Salesforce <br/>\n" +
            "· Utilizziamo Slack per le comunicazioni di messaggistica del nostro team e potremmo condividere le tue richieste di nuove funzionalità o problemi qui. <br/>\n" +
            "· Per ulteriori informazioni su come Webflow utilizza le informazioni raccolte, visitare: https://slack.com/trust/privacy/privacy-policy <br/><br/>\n" +
            "<b>Google Translate</b><br/><br/>\n" +
            "· Google Translate è un servizio software di traduzione fornito da Google <br/>\n" +
            "· Per fornire assistenza tecnica e clienti ai nostri utenti che non parlano inglese, utilizziamo Google Translate. <br/>\n" +
            "· Per ulteriori informazioni su come Google utilizza le informazioni raccolte, visitare: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
            "<b>Weglot</b><br/><br/>\n" +
            "· Weglot è un servizio software di traduzione linguistica di siti Web <br/>\n" +
            "· Utilizziamo Weglot sul nostro sito Web per fornire supporto multilingue. <br/>\n" +
            "· Per ulteriori informazioni su come Weglot utilizza le informazioni raccolte, visitare: https://weglot.com/privacy/ <br/><br/>\n" +
            "<b>Google Meet</b><br/><br/>\n" +
            "· Google Meet è un software di videoconferenza fornito da Google <br/>\n" +
            "· Utilizziamo Google Meet per le riunioni del team e potremmo discutere delle funzionalità o dei problemi richiesti qui <br/>\n" +
            "· Per ulteriori informazioni su come Google utilizza le informazioni raccolte, visitare: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
            "<b>Pagamenti</b><br/><br/>\n" +
            "Possiamo fornire prodotti e/o servizi a pagamento all'interno del Servizio. In tal caso, potremmo utilizzare servizi di terze parti per l'elaborazione dei pagamenti (ad es. processori di pagamento).<br/><br/>\n" +
            "Non memorizzeremo o raccoglieremo i dettagli della tua carta di pagamento. Tali informazioni vengono fornite direttamente ai nostri processori di pagamento di terze parti il \u200b\u200bcui utilizzo delle tue informazioni personali è regolato dalla loro Informativa sulla privacy. Questi processori di pagamento aderiscono agli standard stabiliti da PCI-DSS come gestito dal PCI Security Standards Council, che è uno sforzo congiunto di marchi come Visa, Mastercard, American Express e Discover. I requisiti PCI-DSS aiutano a garantire la gestione sicura delle informazioni di pagamento.<br/><br/>\n" +
            "· <b>Pagamenti in-app dell'Apple Store</b>. La loro Informativa sulla privacy può essere visualizzata su https://www.apple.com/legal/privacy/en-ww/ <br/>\n" +
            "· <b>Pagamenti in-app di Google Play</b>. La loro informativa sulla privacy può essere visualizzata su https://www.google.com/policies/privacy/ <br/>\n" +
            "<b>Privacy GDPR </b><br/><br/>\n" +
            "<b>Base giuridica per il trattamento dei dati personali ai sensi del GDPR</b><br/><br/>\n" +
            "Possiamo trattare i dati personali alle seguenti condizioni:<br/><br/>\n" +
            "· <b>Consenso:</b> hai fornito il tuo consenso al trattamento dei dati personali per uno o più scopi specifici.<br/>\n" +
            "· <b>Esecuzione di un contratto:</b> Il conferimento dei Dati Personali è necessario per l'esecuzione di un contratto con l'Utente e/o per eventuali obblighi precontrattuali dello stesso.<br/>\n" +
            "· <b>Obblighi legali:</b> il trattamento dei Dati Personali è necessario per adempiere un obbligo legale al quale è soggetta la Società.<br/>\n" +
            "· <b>Interessi vitali:</b> il trattamento dei dati personali è necessario per proteggere i tuoi interessi vitali o di un'altra persona fisica.<br/>\n" +
            "· <b>Interesse pubblico:</b> il trattamento dei dati personali è correlato a un'attività svolta nell'interesse pubblico o nell'esercizio di pubblici poteri conferiti alla Società.<br/>\n" +
            "· <b>Interessi legittimi:</b> il trattamento dei dati personali è necessario ai fini degli interessi legittimi perseguiti dalla Società.<br/><br/>\n" +
            "In ogni caso, la Società sarà lieta di aiutare a chiarire la specifica base giuridica che si applica al trattamento, e in particolare se il conferimento dei Dati Personali è un obbligo legale o contrattuale, o un requisito necessario per stipulare un contratto.<br /><br/>\n" +
            "<b>I tuoi diritti ai sensi del GDPR</b><br/><br/>\n" +
            "La Società si impegna a rispettare la riservatezza dei Suoi Dati Personali e a garantire che Lei possa esercitare i Suoi diritti.<br/><br/>\n" +
            "Hai il diritto ai sensi della presente Informativa sulla privacy e per legge se ti trovi all'interno dell'UE, di:<br/><br/>\n" +
            "· <b>Richiedi l'accesso ai tuoi dati personali</b>. Il diritto di accedere, aggiornare o eliminare le informazioni che abbiamo su di te. Quando possibile, puoi accedere, aggiornare o richiedere la cancellazione dei tuoi dati personali direttamente all'interno del tuo sezione impostazioni account. Se non sei in grado di eseguire queste azioni da solo, ti preghiamo di contattarci per assisterti. Ciò ti consente anche di ricevere una copia dei dati personali che conserviamo su di te.<br/>\n" +
            "· <b>Richiedi la correzione dei dati personali che conserviamo su di te.</b> Hai il diritto di ottenere la correzione di qualsiasi informazione incompleta o imprecisa che conserviamo su di te.<br/>\n" +
            "· <b>Obiezione al trattamento dei tuoi dati personali.</b> Questo diritto esiste quando ci basiamo su un interesse legittimo come base legale per il nostro trattamento e c'è qualcosa nella tua situazione particolare, che ti fa desiderare di opporsi al nostro trattamento dei tuoi dati personali per questo motivo. Hai anche il diritto di opporti al trattamento dei tuoi dati personali per scopi di marketing diretto.<br/>\n" +
            "· <b>Richiedi la cancellazione dei tuoi dati personali.</b> Hai il diritto di chiederci di eliminare o rimuovere i dati personali quando non ci sono validi motivi per continuare a elaborarli.<br/>\n" +
            "· <b>Richiedi il trasferimento dei tuoi dati personali.</b> Ti forniremo, o a una terza parte da te scelta, i tuoi dati personali in un formato strutturato, comunemente usato e leggibile da una macchina. Si prega di notare che questo diritto si applica solo alle informazioni automatizzate che inizialmente ci hai fornito il consenso per l'utilizzo o dove abbiamo utilizzato le informazioni per eseguire un contratto con te.<br/>\n" +
            "· <b>Revocare il tuo consenso.</b> Hai il diritto di revocare il tuo consenso all'utilizzo dei tuoi dati personali. Se ritiri il tuo consenso, potremmo non essere in grado di fornirti l'accesso a determinate funzionalità specifiche del Servizio .<br/><br/>\n" +
            "<b>Esercizio dei tuoi diritti di protezione dei dati GDPR</b><br/><br/>\n" +
            "Puoi esercitare i tuoi diritti di accesso, rettifica, cancellazione e opposizione contattandoci. Tieni presente che potremmo chiederti di verificare la tua identità prima di rispondere a tali richieste. Se fai una richiesta, faremo del nostro meglio per risponderti il prima possibile.<br/><br/>\n" +
            "Hai il diritto di sporgere denuncia a un'autorità per la protezione dei dati in merito alla nostra raccolta e utilizzo dei tuoi dati personali. Per ulteriori informazioni, se ti trovi nello Spazio economico europeo (SEE), contatta l'autorità locale per la protezione dei dati nel SEE.<br/><br/>\n" +
            "<b>Contatti locali GDPR</b><br/><br/>\n" +
            "<b>Contatto UE</b><br/><br/>\n" +
            "· <b>Nome della ditta:</b> Instant EU GDPR Representative Ltd <br/>\n" +
            "· <b>Indirizzo:</b> Office 2 12A Lower Main Street, Lucan Co. Dublin K78 X5P8 Ireland <br/>\n" +
            "· <b>Nome:</b> Jane Doe <br/>\n" +
            "· <b>Email:</b> contact@gdprlocal.com <br/>\n" +
            "· <b>Tel:</b> + 353 15 549 700 <br/><br/>\n" +
            "<b>Contatto nel Regno Unito</b><br/><br/>\n" +
            "· <b>Nome della ditta:</b> GDPR Local Ltd <br/>\n" +
            "· <b>Indirizzo:</b> GDPR Local Ltd 1st Floor Front Suite 27-29 North Street, Brighton England BN1 1EB <br/>\n" +
            "· <b>Nome:</b> Jane Doe <br/>\n" +
            "· <b>Email:</b> contact@gdprlocal.com <br/>\n" +
            "· <b>Tel:</b> + 441 772 217 800 <br/><br/>\n" +
            "<b>Pagina fan di Facebook</b><br/><br/>\n" +
            "<b>Titolare del trattamento per la Fan Page di Facebook</b><br/><br/>\n" +
            "La Società è Titolare del trattamento dei Suoi Dati Personali raccolti durante l'utilizzo del Servizio. In qualità di gestore della Fan Page di Facebook ( https://www.facebook.com/AcmeHealthLabs ), la Società e il gestore del social network Facebook sono Congiunti Controller.<br/><br/>\n" +
            "La Società ha stipulato accordi con Facebook che definiscono, tra le altre cose, i termini per l'utilizzo della Fan Page di Facebook. Questi termini si basano principalmente sui Termini di servizio di Facebook: https://www.facebook.com/terms.php <br/><br/>\n" +
            "Visita l'Informativa sulla privacy di Facebook https://www.facebook.com/policy.php per ulteriori informazioni su come Facebook gestisce i dati personali o contatta Facebook online o tramite posta: Facebook, Inc. ATTN, Privacy Operations, 1601 Willow Road, Menlo Park, CA 94025, Stati Uniti.<br/><br/>\n" +
            "<b>Approfondimenti Facebook</b><br/><br/>\n" +
            "Utilizziamo la funzione Facebook Insights in relazione al funzionamento della Fan Page di Facebook e sulla base del GDPR, al fine di ottenere dati statistici anonimi sui Nostri utenti.<br/><br/>\n" +
            "A tal fine, Facebook inserisce un cookie sul dispositivo dell'utente che visita la nostra pagina fan di Facebook. Ciascun cookie contiene un codice identificativo univoco e rimane attivo per un periodo di due anni, tranne quando viene eliminato prima della fine di tale periodo. <br/><br/>\n" +
            "Facebook riceve, registra ed elabora le informazioni memorizzate nel Cookie, in particolare quando l'utente visita i servizi di Facebook, i servizi forniti da altri membri della Fan Page di Facebook e i servizi di altre società che utilizzano i servizi di Facebook.<br/><br/>\n" +
            "Per ulteriori informazioni sulle pratiche sulla privacy di Facebook, visitare l'Informativa sulla privacy di Facebook qui: https://www.facebook.com/full_data_use_policy <br/><br/>\n" +
            "<b>Privacy CCPA </b><br/><br/>\n" +
            "<b>I tuoi diritti ai sensi del CCPA</b><br/><br/>\n" +
            "In base alla presente Informativa sulla privacy e per legge se risiedi in California, hai i seguenti diritti:<br/><br/>\n" +
            "· <b>Diritto di notifica.</b> Devi essere adeguatamente informato delle categorie di Dati Personali che vengono raccolte e delle finalità per le quali vengono utilizzati i Dati Personali.<br/>\n" +
            "· <b>Diritto di accesso/diritto di richiesta.</b> Il CCPA ti consente di richiedere e ottenere dalla Società informazioni relative alla divulgazione dei tuoi Dati personali che sono stati raccolti negli ultimi 12 mesi dalla Società o delle sue sussidiarie a una terza parte per scopi di marketing diretto della terza parte.<br/>\n" +
            "· <b>Il diritto di dire di no alla vendita dei Dati Personali. </b> Hai anche il diritto di chiedere alla Società di non vendere i tuoi Dati Personali a terzi. Puoi inviare tale richiesta visitando il nostro \u201c Non vendere le mie informazioni personali\u201c sezione o pagina web.<br/>\n" +
            "· <b>Il diritto di conoscere i tuoi dati personali.</b> Hai il diritto di richiedere e ottenere dalla Società informazioni relative alla divulgazione di quanto segue:<br/>\n" +
            "· Le categorie di Dati Personali raccolti<br/>\n" +
            "· Le fonti da cui sono stati raccolti i Dati Personali<br/>\n" +
            "· Lo scopo aziendale o commerciale per la raccolta o la vendita dei Dati personali<br/>\n" +
            "· Categorie di terze parti con cui condividiamo i dati personali<br/>\n" +
            "· I dati personali specifici che abbiamo raccolto su di te<br/>\n" +
            "· <b>Il diritto di cancellare i Dati Personali.</b> Hai anche il diritto di richiedere la cancellazione dei Tuoi Dati Personali che sono stati raccolti negli ultimi 12 mesi.<br/>\n" +
            "· <b>Il diritto di non essere discriminato.</b> Hai il diritto di non essere discriminato per l'esercizio dei tuoi diritti di Consumatore, incluso:<br/>\n" +
            "· Negare beni o servizi all'utente<br/>\n" +
            "· Addebitare prezzi o tariffe diversi per beni o servizi, compreso l'uso di sconti o altri vantaggi o l'imposizione di penali<br/>\n" +
            "· Fornirti un diverso livello o qualità di beni o servizi<br/>\n" +
            "· Suggerire che riceverai un prezzo o una tariffa diversa per beni o servizi o un diverso livello o qualità di beni o servizi.<br/><br/>\n" +
            "<b> Esercizio dei diritti di protezione dei dati CCPA</b><br/><br/>\n" +
            "Per esercitare uno qualsiasi dei tuoi diritti ai sensi del CCPA e se risiedi in California, puoi inviarci un'e-mail o chiamarci o visitare la nostra sezione o pagina web \"Non vendere le mie informazioni personali\".<br/><br/>\n" +
            "La Società divulgherà e consegnerà le informazioni richieste gratuitamente entro 45 giorni dalla ricezione della richiesta verificabile. Il periodo di tempo per fornire le informazioni richieste può essere esteso una volta di ulteriori 45 giorni se ragionevolmente necessario e con preavviso.<br/ ><br/>\n" +
            "<b>Non vendere le mie informazioni personali</b><br/><br/>\n" +
            "Non vendiamo informazioni personali. Tuttavia, i fornitori di servizi con cui collaboriamo (ad esempio, i nostri partner pubblicitari) possono utilizzare sul Servizio una tecnologia che \"vende\" informazioni personali come definito dalla legge CCPA.<br/><br/>\n" +
            "Se desideri rinunciare all'uso delle tue informazioni personali per scopi pubblicitari basati sugli interessi e queste potenziali vendite come definito dalla legge CCPA, puoi farlo seguendo le istruzioni di seguito.<br/><br/>\n" +
            " Tieni presente che qualsiasi rinuncia è specifica per il browser che utilizzi. Potrebbe essere necessario rinunciare a tutti i browser che utilizzi.<br/><br/>\n" +
            "<b>Sito web</b><br/><br/>\n" +
            "Puoi disattivare la ricezione di annunci personalizzati come offerti dai nostri fornitori di servizi seguendo le istruzioni presentate sul loro servizio.<br/><br/>\n" +
            "<b>Dispositivi mobili</b><br/><br/>\n" +
            "Il tuo dispositivo mobile potrebbe darti la possibilità di disattivare l'uso delle informazioni sulle app che utilizzi per mostrarti annunci mirati ai tuoi interessi:<br/><br/>\n" +
            "· \"Disattiva gli annunci basati sugli interessi\" o \"Disattiva la personalizzazione degli annunci\" sui dispositivi Android<br/>\n" +
            "· \"Limita il monitoraggio degli annunci\" sui dispositivi iOS<br/><br/>\n" +
            "Puoi anche interrompere la raccolta di informazioni sulla posizione dal tuo dispositivo mobile modificando le preferenze sul tuo dispositivo mobile.<br/><br/>\n" +
            "Politica \"<b>\"Do Not Track\" come richiesto dal California Online Privacy Protection Act (CalOPPA)</b><br/><br/>\n" +
            "Il nostro servizio non risponde ai segnali Do Not Track.<br/><br/>\n" +
            "Tuttavia, alcuni siti Web di terzi tengono traccia delle tue attività di navigazione. Se stai visitando tali siti Web, puoi impostare le tue preferenze nel tuo browser Web per informare i siti Web che non desideri essere tracciato. Puoi abilitare o disabilitare DNT da visitando la pagina delle preferenze o delle impostazioni del tuo browser web.<br/><br/>\n" +
            "<b>Privacy dei bambini</b><br/><br/>\n" +
            "Il nostro servizio non si rivolge a persone di età inferiore ai 13 anni. Non raccogliamo consapevolmente informazioni di identificazione personale da persone di età inferiore ai 13 anni. Se sei un genitore o un tutore e sei consapevole che tuo figlio ci ha fornito dati personali, per favore contattaci. Se veniamo a conoscenza di aver raccolto dati personali da chiunque abbia meno di 13 anni senza la verifica del consenso dei genitori, adottiamo misure per rimuovere tali informazioni dai nostri server.<br/><br/>\n" +
            "<b>I tuoi diritti sulla privacy in California (legge Shine the Light della California)</b><br/><br/>\n" +
            "Secondo la sezione 1798 del codice civile della California (legge Shine the Light della California), i residenti in California con un rapporto d'affari stabilito con noi possono richiedere informazioni una volta all'anno sulla condivisione dei propri dati personali con terze parti per scopi di marketing diretto delle terze parti.<br/ ><br/>\n" +
            "Se desideri richiedere maggiori informazioni ai sensi della legge California Shine the Light, puoi contattarci utilizzando le informazioni di contatto fornite di seguito.<br/><br/>\n" +
            "<b>Diritti alla privacy della California per gli utenti minori (California Business and Professions Code Section 22581)</b><br/><br/>\n" +
            "La sezione 22581 del codice commerciale e professionale della California consente ai residenti in California di età inferiore ai 18 anni che sono utenti registrati di siti, servizi o applicazioni online di richiedere e ottenere la rimozione di contenuti o informazioni che hanno pubblicato pubblicamente.<br/><br/>\n" +
            "Per richiedere la rimozione di tali dati e se risiedi in California, puoi contattarci utilizzando le informazioni di contatto fornite di seguito e includere l'indirizzo email associato al tuo account.<br/><br/>\n" +
            "Tieni presente che la tua richiesta non garantisce la rimozione completa o completa di contenuti o informazioni pubblicate online e che la legge potrebbe non consentire o richiedere la rimozione in determinate circostanze.<br/><br/>\n" +
            "<b>Link ad altri siti web</b><br/><br/>\n" +
            "Il nostro servizio può contenere collegamenti ad altri siti Web che non sono gestiti da noi. Se fai clic su un collegamento di terze parti, verrai indirizzato al sito di tale terza parte. Ti consigliamo vivamente di rivedere l'Informativa sulla privacy di ogni sito che visiti. <br/><br/>\n" +
            "Non abbiamo alcun controllo e non ci assumiamo alcuna responsabilità per il contenuto, le politiche sulla privacy o le pratiche di siti o servizi di terzi.<br/><br/>\n" +
            "<b>Modifiche alla presente Informativa sulla privacy</b><br/><br/>\n" +
            "Possiamo aggiornare la nostra Informativa sulla privacy di tanto in tanto. Ti informeremo di eventuali modifiche pubblicando la nuova Informativa sulla privacy in questa pagina.<br/><br/>\n" +
            "Ti informeremo tramite e-mail e/o un avviso ben visibile sul Nostro Servizio, prima che la modifica diventi effettiva e aggiorneremo la data di \"Ultimo aggiornamento\" nella parte superiore di questa Informativa sulla privacy.<br/><br/> \n" +
            "Si consiglia di rivedere periodicamente questa Informativa sulla privacy per eventuali modifiche. Le modifiche a questa Informativa sulla privacy sono effettive quando vengono pubblicate su questa pagina.<br/><br/>\n" +
            "<b>Contattaci</b><br/><br/>\n" +
            "Se hai domande sulla presente Informativa sulla privacy, puoi contattarci:<br/><br/>\n" +
            "· Per e-mail: support@acmehealth.example<br/>\n" +
            "· Visitando questa pagina sul nostro sito web: https://www.acmehealth.example/<br/><br/>";

    /**
     * An empty static nested holder in the form of a Kotlin companion object. It declares no state
     * and no behaviour, so any instance of it is interchangeable with any other, and the final
     * modifier stops it from being extended.
     */
    public static final class Companion {

        /**
         * This constructor is private, so code outside ItalianLang cannot call it directly.
         * Construction goes through the public overload below, which forwards here, so any setup
         * placed in this body runs for every Companion that is built.
         */
        private Companion() {
        }

        /**
         * This public overload is the one the Companion field initializer calls. Its
         * DefaultConstructorMarker parameter comes from the Kotlin standard library and is never
         * read. It only gives this constructor a signature that differs from the private
         * no-argument one, so passing null is expected and works. Because the type appears in the
         * signature, compiling this class needs the Kotlin standard library on the classpath.
         */
        public Companion(DefaultConstructorMarker marker) {
            // This call forwards to the private constructor, so both constructors share one body.
            // That body is currently empty, and anything added to it would also run for instances
            // created through this overload.
            this();
        }
    }
}
