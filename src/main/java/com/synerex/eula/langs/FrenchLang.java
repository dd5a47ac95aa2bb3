/*
 * Holds the French text of a privacy policy as one HTML-marked-up string constant, alongside a
 * companion holder with no members of its own. The text is plain data, and no method here parses,
 * formats or checks it. Callers read VALUE as a static field. Because VALUE is a compile-time
 * constant, the compiler copies its text into each class that reads it. A Companion singleton is
 * also created when the class is initialized, but it carries no state and plays no part in
 * producing the text.
 */
package com.synerex.eula.langs;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Tells Android code shrinkers to keep this class and its members under their current names
 * instead of removing or renaming them. Code that finds the class or the VALUE field by name at
 * run time relies on that. Without the annotation, a release build that never references the class
 * directly could strip it.
 */
@Keep
public final class FrenchLang {
  /**
   * Built from many string literals joined with +. Every operand is a literal, so the whole
   * expression is a constant that the compiler folds into a single string. Each read in another
   * class is replaced with the text itself, which means callers must be recompiled to pick up any
   * edit here. Reading it also does not initialize FrenchLang. The class file stores the folded
   * string in modified UTF-8, capped at 65535 bytes, and accented letters take two bytes each, so
   * long additions can stop compilation. Line breaks come from br tags, headings use b tags,
   * bullets start with a middle dot, and quotes are escaped.
   */
  public static final String VALUE = "Dernière mise à jour: 28 juin 2022<br/><br/>\n" +
      "Cette politique de confidentialité décrit nos politiques et procédures sur la collecte, l'utilisation et la divulgation de vos informations lorsque vous utilisez le service et vous informe de vos droits à la confidentialité et de la manière dont la loi vous protège.<br/><br/>\n" +
      "Nous utilisons vos données personnelles pour fournir et améliorer le service. En utilisant le service, vous acceptez la collecte et l'utilisation des informations conformément à la présente politique de confidentialité.<br/><br/>\n" +
      "<b>Interprétation et définitions</b><br/><br/>\n" +
      "<b>Interprétation</b><br/><br/>\n" +
      "Les mots dont la lettre initiale est en majuscule ont des significations définies dans les conditions suivantes.<br/><br/>\n" +
      "Les définitions suivantes ont la même signification, qu'elles apparaissent au singulier ou au pluriel.<br/><br/>\n" +
      "<b>Définitions</b><br/><br/>\n" +
      "Aux fins de cette politique de confidentialité :<br/><br/>\n" +
      "· <b>Vous</b> désigne la personne qui accède ou utilise le Service, ou la société, ou toute autre entité juridique au nom de laquelle cette personne accède ou utilise le Service, selon le cas.<br/>\n" +
      "· En vertu du RGPD (Règlement général sur la protection des données), vous pouvez être désigné comme la personne concernée ou comme l'utilisateur car vous êtes la personne utilisant le service.<br/>\n" +
      "· <b>Société</b> (appelée soit \"la Société\", \"Nous\", \"Nous\" ou \"Notre\" dans le présent Contrat) fait référence à Harborline Care, LLC , 100 Example Street Suite 1 Anytown, ST 00000, États-Unis.<br/>\n" +
      "· Aux fins du RGPD, la Société est le responsable du traitement.<br/>\n" +
      "· <b>Étude de recherche en santé</b>, une étude de recherche impliquant des volontaires humains (également appelés participants) qui vise à enrichir les connaissances médicales.<br/>\n" +
      "· <b>Données de santé</b> désigne les données de tension artérielle liées à votre fréquence systolique, diastolique, votre pouls et votre poids avec la date et l'heure où les mesures ont été prises et les balises associées, telles que \"Avant le petit-déjeuner\" ou \"Après le médicament \". Les données de santé couvrent également les données ECG, qui sont facultatives pour être synchronisées dans l'application.<br/>\n" +
      "· <b>Application</b> désigne le logiciel fourni par la Société téléchargé par Vous sur tout appareil électronique, nommé SmartBP<br/>\n" +
      "· <b>Affilié</b> désigne une entité qui contrôle, est contrôlée par ou est sous contrôle commun avec une partie, où \"contrôle\" signifie la propriété de 50 % ou plus des actions, participations ou autres titres droit de vote pour l'élection des administrateurs ou d'une autre autorité de gestion.<br/>\n" +
      "· <b>Compte</b> désigne un compte unique créé pour Vous permettre d'accéder à notre Service ou à des parties de notre Service.<br/>\n" +
      "· <b>Service</b> fait référence à l'Application.<br/>\n" +
      "· <b>Pays</b> fait référence à : Minnesota, États-Unis<br/>\n" +
      "· <b>Fournisseur de services</b> désigne toute personne physique ou morale qui traite les données pour le compte de la Société. Il s'agit de sociétés tierces ou de personnes employées par la Société pour faciliter le Service, fournir le Service sur pour le compte de la Société, pour effectuer des services liés au Service ou pour assister la Société dans l'analyse de l'utilisation du Service.<br/>\n" +
      "· Aux fins du RGPD, les fournisseurs de services sont considérés comme des sous-traitants.<br/>\n" +
      "· <b>Service de médias sociaux tiers</b> fait référence à tout site Web ou à tout site Web de réseau social via lequel un Utilisateur peut se connecter ou créer un compte pour utiliser le Service.<br/>\n" +
      "· La <b>Facebook Fan Page</b> est un profil public nommé Harborline Care spécifiquement créé par la Société sur le réseau social Facebook, accessible depuis https://www.facebook.com/HarborlineCare <br/>\n" +
      " · Les <b>Données personnelles</b> sont toute information qui se rapporte à une personne identifiée ou identifiable.<br/>\n" +
      "· Aux fins du RGPD, les Données Personnelles désignent toute information Vous concernant telle qu'un nom, un numéro d'identification, des données de localisation, un identifiant en ligne ou à un ou plusieurs facteurs spécifiques à la condition physique, physiologique, génétique, mentale, économique, culturelle ou l'identité sociale.<br/>\n" +
      "· Aux fins de la CCPA, les données personnelles désignent toute information qui vous identifie, se rapporte, décrit ou est susceptible d'être associée ou pourrait raisonnablement être liée, directement ou indirectement, à vous.<br/>\n" +
      "· <b>Appareil</b> désigne tout appareil pouvant accéder au Service tel qu'un ordinateur, un téléphone portable, une montre ou une tablette numérique.<br/>\n" +
      "· Les <b>Données d'utilisation</b> font référence aux données collectées automatiquement, soit générées par l'utilisation du Service, soit à partir de l'infrastructure du Service elle-même (par exemple, la durée d'une visite de page).<br/>\n" +
      "· Le <b>Titulaire du traitement</b>, aux fins du RGPD (Règlement général sur la protection des données), désigne la Société comme la personne morale qui, seule ou conjointement avec d'autres, détermine les finalités et les moyens du traitement des Données personnelles .<br/>\n" +
      "· <b>Do Not Track</b> (DNT) est un concept qui a été promu par les autorités réglementaires américaines, en particulier la Federal Trade Commission (FTC), pour que l'industrie de l'Internet développe et mette en œuvre un mécanisme permettant aux internautes de contrôler le suivi de leurs activités en ligne sur les sites Web.<br/>\n" +
      "· <b>Entreprise</b>, aux fins de la CCPA (California Consumer Privacy Act), désigne la Société en tant qu'entité juridique qui collecte les informations personnelles des consommateurs et détermine les finalités et les moyens du traitement des données des consommateurs. informations personnelles, ou au nom desquelles de telles informations sont collectées et qui, seul ou conjointement avec d'autres, détermine les finalités et les moyens du traitement des informations personnelles des consommateurs, qui fait des affaires dans l'État de Californie.<br/>\n" +
      " · <b>Consommateur</b>, aux fins de la CCPA (California Consumer Privacy Act), désigne une personne physique qui est un résident de Californie. Un résident, tel que défini dans la loi, comprend (1) toute personne qui se trouve aux États-Unis à des fins autres que temporaires ou transitoires, et (2) toute personne physique domiciliée aux États-Unis qui se trouve en dehors des États-Unis à des fins temporaires ou transitoires.<br/>\n" +
      "· <b>Vente</b>, aux fins de la CCPA (California Consumer Privacy Act), désigne la vente, la location, la libération, la divulgation, la diffusion, la mise à disposition, le transfert ou toute autre communication orale, écrite ou par électronique ou autre, les informations personnelles d'un consommateur à une autre entreprise ou à un tiers pour une contrepartie monétaire ou autre.<br/><br/>\n" +
      "<b>Collecte et utilisation de vos données personnelles</b><br/><br/>\n" +
      "<b>Types de données collectées</b><br/><br/>\n" +
      "<b>Données personnelles</b><br/><br/>\n" +
      "Lors de l'utilisation de notre service, nous pouvons vous demander de nous fournir certaines informations personnellement identifiables qui peuvent être utilisées pour vous contacter ou vous identifier. Les informations personnellement identifiables peuvent inclure, mais sans s'y limiter :<br/><br/>\n" +
      " · Adresse e-mail<br/>\n" +
      "· Prénom et nom<br/>\n" +
      "· Données d'utilisation<br/><br/>\n" +
      "<b>Données d'utilisation</b><br/><br/>\n" +
      "Les données d'utilisation sont collectées automatiquement lors de l'utilisation du service.<br/><br/>\n" +
      "Les données d'utilisation peuvent inclure des informations telles que l'adresse de protocole Internet de votre appareil (par exemple, l'adresse IP), le type de navigateur, la version du navigateur, les pages de notre service que vous visitez, l'heure et la date de votre visite, le temps passé sur ces pages, unique identifiants d'appareil et autres données de diagnostic.<br/><br/>\n" +
      "Lorsque vous accédez au service par ou via un appareil mobile, nous pouvons collecter certaines informations automatiquement, y compris, mais sans s'y limiter, le type d'appareil mobile que vous utilisez, l'identifiant unique de votre appareil mobile, l'adresse IP de votre appareil mobile, votre système d'exploitation mobile, le type de navigateur Internet mobile que vous utilisez, les identifiants uniques de l'appareil et d'autres données de diagnostic.<br/><br/>\n" +
      "Nous pouvons également collecter des informations que votre navigateur envoie chaque fois que vous visitez notre service ou lorsque vous accédez au service par ou via un appareil mobile.<br/><br/>\n" +
      "Les données d'utilisation peuvent également inclure des informations qui vous qualifient pour participer à des études de recherche en santé.<br/><br/>\n" +
      "<b>Études de recherche en santé</b><br/><br/>\n" +
      "Nous pouvons nous associer à des établissements universitaires ou à d'autres centres de recherche pour les aider à vous recruter pour des études de recherche en santé. Nous pouvons utiliser vos données d'utilisation pour déterminer si vous êtes admissible à une étude, mais vous décidez si vous souhaitez participer ou non à l'étude. Pour vous inscrire à une étude, vous devez d'abord consulter et signer un formulaire de consentement éclairé et d'autorisation (le cas échéant) (\" Consentement éclairé\") pour l'étude. En utilisant notre application, vous consentez à la collecte, à l'utilisation et au partage de vos informations comme décrit dans la présente politique de confidentialité et comme indiqué dans le consentement éclairé. Dans la mesure où quelque chose dans cette politique de confidentialité entre en conflit avec le consentement éclairé, les conditions du consentement éclairé prévaudront.<br/><br/>\n" +
      "<b>Informations collectées pour les études de recherche en santé</b><br/><br/>\n" +
      " Lorsque vous téléchargez notre application, vous trouverez ci-dessous des exemples de catégories d'informations (pouvant inclure certaines informations personnelles) qui peuvent être collectées auprès de vous ou à votre sujet via notre application (\"Données d'étude\"). Les catégories spécifiques d'informations qui seront collectées à votre sujet dans le cadre d'une étude de recherche en santé seront décrites dans le consentement éclairé. Nous utilisons les informations ci-dessous pour vous qualifier pour une étude de recherche en santé, mais l'échange de données de l'étude de recherche en santé elle-même se fait entre vous et le chercheur. signifie que même si le chercheur peut être en mesure de vous identifier individuellement (par exemple, pour vous rémunérer pour l'étude avec une carte-cadeau), nous ne connaîtrons que le nombre total de personnes qui se sont inscrites avec succès dans l'étude et les analyses qui l'entourent ( Par exemple, le nombre de fois où Nous avons invité des utilisateurs qualifiés à participer à l'étude. Encore une fois, même si Nous Vous montrons une bannière dans l'Application pour participer à l'étude, Vous décidez si vous souhaitez participer dans l'étude ou non. Nous ne partagerons jamais vos données de santé sans votre consentement formel.<br/><br/>\n" +
      "· <b>Coordonnées</b> telles que votre nom, votre adresse e-mail et votre numéro de téléphone.<br/>\n" +
      "· <b>Informations démographiques</b>, telles que votre âge, sexe, état de résidence et race.<br/>\n" +
      "· <b>Antécédents et informations médicaux</b>, tels que votre tension artérielle, votre pouls, votre poids, votre IMC, un diagnostic et des tests médicaux antérieurs (par exemple, l'hypertension), l'utilisation actuelle et précédente de certains médicaments (par exemple, la pression artérielle médicaments), certains antécédents familiaux (par exemple, antécédents de fibrillation auriculaire) et habitudes de santé (par exemple, tabagisme). Ces informations peuvent être collectées par le biais d'enquêtes intégrées à l'application ou d'autres enquêtes de santé que vous pouvez être invité à remplir.<br/>\n" +
      "· <b>Données techniques</b>, qui dans de nombreux cas sont des informations non personnelles, c'est-à-dire des données sous une forme qui, à elles seules, ne permettent pas d'association directe avec un individu spécifique. Les données techniques incluent, par exemple , des informations sur l'utilisation de votre application (par exemple, quand une application a été lancée pour la première fois), la version de l'application et l'ID d'installation, l'identifiant de l'appareil et des données techniques sur votre appareil, telles que le système d'exploitation et le modèle.<br/>\n" +
      "· <b>Informations sur les événements indésirables</b>, telles qu'un problème, un événement indésirable ou tout autre élément à signaler survenant dans une étude.<br/>\n" +
      "· <b>Autres informations</b>, le cas échéant, décrites dans le consentement éclairé.<br/>\n" +
      "\n" +
      "<b>Données de santé</b><br/><br/>\n" +
      "Nous proposons un service payant premium en option (\"SmartBP Cloud Sync\") qui vous permet de sauvegarder vos données de santé en dehors de votre appareil et vous permet d'accéder à ces données de santé sur plusieurs appareils, y compris les téléphones iOS, les tablettes et les appareils Android. Nous ne vendons pas vos données de santé. En utilisant notre application, vous consentez à la collecte, à l'utilisation et au partage de vos informations comme décrit dans la présente politique de confidentialité.<br/><br/>\n" +
      "<b>Informations collectées pour SmartBP Cloud Sync</b><br/><br/>\n" +
      "Lorsque vous téléchargez notre application, vous trouverez ci-dessous des exemples de catégories d'informations (pouvant inclure certaines informations personnelles) qui peuvent être collectées auprès de vous ou à votre sujet via notre application.<br/><br/>\n" +
      "· <b>Informations de contact</b> telles que votre nom, votre adresse e-mail et votre numéro de téléphone. Ces informations sont utilisées pour enregistrer votre compte sur le service SmartBP Cloud Sync.<br/>\n" +
      "· Des <b>Données de santé</b> telles que la tension artérielle, la fréquence cardiaque, le poids, l'IMC, avec la date et l'heure des mesures ont été prises et les balises associées, telles que \"Avant le petit-déjeuner\" ou \"Après le médicament\". Les données de santé couvrent également les données ECG, qui sont facultatives pour être synchronisées dans l'application. Ces informations seront stockées par notre service en dehors de l'application et peuvent être consultées sur tout autre appareil mobile via votre compte SmartBP Cloud Sync.<br/>\n" +
      " · <b>Données techniques</b>, qui dans de nombreux cas sont des informations non personnelles, c'est-à-dire des données sous une forme qui, à elles seules, ne permettent pas d'association directe avec un individu spécifique. Les données techniques incluent, par exemple , des informations sur l'utilisation de votre application (par exemple, quand une application a été lancée pour la première fois), la version de l'application et l'ID d'installation, l'identifiant de l'appareil et des données techniques sur votre appareil, telles que le système d'exploitation et le modèle.<br/>\n" +
      "<b>Sécurité de vos données de santé</b><br/><br/>\n" +
      "Nous avons mis en place des précautions raisonnables pour protéger les informations que nous collectons contre la perte, l'utilisation abusive et l'accès non autorisé, la divulgation, l'altération et la destruction. Veuillez noter que malgré tous nos efforts, aucune mesure de sécurité des données ne peut garantir la sécurité.<br/>\n" +
      " Vous devez prendre des mesures pour vous protéger contre l'accès non autorisé à votre mot de passe, votre téléphone et votre ordinateur, entre autres, en vous déconnectant après avoir utilisé un ordinateur partagé, en choisissant un mot de passe solide que personne d'autre ne connaît ou ne peut facilement deviner, et en conservant votre journal. in et mot de passe privé. Nous ne sommes pas responsables des mots de passe perdus, volés ou compromis ou de toute activité sur votre compte via une activité de mot de passe non autorisée.<br/>\n" +
      "<b>Autres informations collectées lors de l'utilisation de l'application</b><br/>\n" +
      "Lors de l'utilisation de Notre Application, afin de fournir des fonctionnalités de Notre Application, Nous pouvons collecter, avec votre autorisation préalable :<br/>\n" +
      "· <b>Coordonnées</b> telles que votre nom, votre adresse e-mail et votre numéro de téléphone.<br/><br/>\n" +
      "Nous utilisons ces informations pour fournir des fonctionnalités de Notre Service, pour améliorer et personnaliser Notre Service. Par exemple, nous pouvons publier dans l'application ou via une notification push un lien vers une enquête pour mieux comprendre une nouvelle fonctionnalité potentielle, une idée ou une nouvelle idée d'Application . Les informations, par exemple votre réponse à l'enquête, peuvent être téléchargées sur les serveurs de l'entreprise et/ou d'un fournisseur de services ou simplement stockées sur votre appareil.<br/><br/>\n" +
      "<b>Utilisation de vos données personnelles</b><br/><br/>\n" +
      "La Société peut utiliser les Données Personnelles aux fins suivantes :<br/><br/>\n" +
      "· <b>Pour fournir et maintenir notre Service</b>, y compris pour surveiller l'utilisation de notre Service.<br/>\n" +
      "· <b>Pour gérer Votre Compte</b> : pour gérer Votre inscription en tant qu'utilisateur du Service. Les Données Personnelles que Vous fournissez peuvent Vous donner accès à différentes fonctionnalités du Service qui Vous sont disponibles en tant qu'utilisateur inscrit. <br/>\n" +
      "· <b>Pour l'exécution d'un contrat</b> : l'élaboration, la conformité et l'engagement du contrat d'achat pour les produits, articles ou services que Vous avez achetés ou de tout autre contrat avec Nous via le Service.<br/ >\n" +
      "· <b>Pour Vous contacter</b> : Pour Vous contacter par e-mail, appels téléphoniques, SMS ou autres formes équivalentes de communication électronique, telles que les notifications push d'une application mobile concernant les mises à jour ou les communications informatives liées aux fonctionnalités, produits ou des services contractuels, y compris les mises à jour de sécurité, lorsque cela est nécessaire ou raisonnable pour leur mise en œuvre. Nous pouvons vous contacter avec des enquêtes ou d'autres messages liés aux études de recherche en santé via des notifications intégrées à l'application, par e-mail ou autrement.<br/>\n" +
      "· <b>Pour vous fournir</b> des nouvelles, des offres spéciales et des informations générales sur d'autres biens, services et événements que nous proposons qui sont similaires à ceux que vous avez déjà achetés ou demandés, sauf si vous avez choisi de ne pas recevoir ces informations.<br/>\n" +
      "· <b>Pour gérer Vos demandes</b> : Pour assister et gérer Vos demandes à Nous.<br/>\n" +
      "· <b>Pour vous inscrire à une étude de recherche en santé</b>, y compris déterminer votre éligibilité à participer à l'étude.<br/>\n" +
      "· <b>Réaliser</b>, soutenir et publier des résultats de recherche et des rapports connexes pour une étude de recherche en santé à laquelle vous avez accepté de participer.<br/>\n" +
      "· <b>Développer</b> des produits liés à la santé et des activités d'amélioration.<br/><br/>\n" +
      "Nous pouvons partager vos informations personnelles dans les situations suivantes :<br/>\n" +
      "· <b>Avec les fournisseurs de services :</b> Nous pouvons partager vos informations personnelles avec des fournisseurs de services pour surveiller et analyser l'utilisation de notre service, pour vous montrer des publicités pour aider à soutenir et maintenir notre service, pour faire de la publicité sur des tiers sites Web à vous après que vous ayez visité notre service, pour le traitement des paiements, pour vous contacter.<br/>\n" +
      "· <b>Pour les transferts d'entreprise :</b> Nous pouvons partager ou transférer vos informations personnelles dans le cadre de, ou pendant les négociations de, toute fusion, vente d'actifs de la société, financement ou acquisition de tout ou partie de notre entreprise à une autre entreprise.<br/>\n" +
      "· <b>Avec des sociétés affiliées :</b> Nous pouvons partager vos informations avec nos sociétés affiliées, auquel cas nous demanderons à ces sociétés affiliées de respecter cette politique de confidentialité. Les sociétés affiliées incluent notre société mère et toute autre filiale, partenaire de coentreprise ou autre sociétés que Nous contrôlons ou qui sont sous contrôle commun avec Nous.<br/>\n" +
      "· <b>Avec des partenaires commerciaux :</b> Nous pouvons partager vos informations avec nos partenaires commerciaux pour vous offrir certains produits, services ou promotions.<br/><br/>\n" +
      "· <b>Avec d'autres utilisateurs :</b> lorsque vous partagez des informations personnelles ou interagissez d'une autre manière dans les espaces publics avec d'autres utilisateurs, ces informations peuvent être consultées par tous les utilisateurs et peuvent être diffusées publiquement à l'extérieur. Si vous interagissez avec d'autres utilisateurs ou s'inscrire via un service de médias sociaux tiers, vos contacts sur le service de médias sociaux tiers peuvent voir votre nom, profil, photos et description de votre activité. De même, d'autres utilisateurs pourront voir les descriptions de votre activité, communiquer avec vous et consultez votre profil.<br/><br/>\n" +
      "<b>Rétention de vos données personnelles</b><br/><br/>\n" +
      " La Société ne conservera vos données personnelles que le temps nécessaire aux fins énoncées dans la présente politique de confidentialité. Nous conserverons et utiliserons vos données personnelles dans la mesure nécessaire pour nous conformer à nos obligations légales (par exemple, si nous sommes nécessaire de conserver vos données pour se conformer aux lois applicables), résoudre les litiges et appliquer nos accords et politiques juridiques.<br/><br/>\n" +
      "La Société conservera également les données d'utilisation à des fins d'analyse interne. Les données d'utilisation sont généralement conservées pendant une période de temps plus courte, sauf lorsque ces données sont utilisées pour renforcer la sécurité ou pour améliorer la fonctionnalité de notre service, ou lorsque nous sommes légalement tenus de conserver ces données plus longtemps.<br/><br/>\n" +
      "<b>Transfert de vos données personnelles</b><br/><br/>\n" +
      "Vos informations, y compris les données personnelles, sont traitées dans les bureaux d'exploitation de la société et dans tout autre endroit où se trouvent les parties impliquées dans le traitement. Cela signifie que ces informations peuvent être transférées et conservées sur des ordinateurs situés en dehors de votre état , province, pays ou autre juridiction gouvernementale où les lois sur la protection des données peuvent différer de celles de votre juridiction.<br/><br/>\n" +
      "Votre consentement à cette politique de confidentialité suivi de votre soumission de telles informations représente votre accord à ce transfert.<br/><br/>\n" +
      " La Société prendra toutes les mesures raisonnablement nécessaires pour s'assurer que vos données sont traitées en toute sécurité et conformément à la présente politique de confidentialité et aucun transfert de vos données personnelles n'aura lieu vers une organisation ou un pays à moins que des contrôles adéquats soient en place, y compris la sécurité de Vos données et autres informations personnelles.<br/><br/>\n" +
      "<b>Divulgation de vos données personnelles</b><br/><br/>\n" +
      "<b>Transactions commerciales</b><br/><br/>\n" +
      " Si la Société est impliquée dans une fusion, une acquisition ou une vente d'actifs, vos données personnelles peuvent être transférées. Nous vous en informerons avant que vos données personnelles ne soient transférées et ne soient soumises à une politique de confidentialité différente.<br/><br/>\n" +
      "<b>Application de la loi</b><br/><br/>\n" +
      "Dans certaines circonstances, la Société peut être tenue de divulguer vos données personnelles si la loi l'exige ou en réponse à des demandes valables des autorités publiques (par exemple un tribunal ou un organisme gouvernemental).<br/><br/>\n" +
      "<b>Autres exigences légales</b><br/><br/>\n" +
      "La Société peut divulguer vos données personnelles en croyant de bonne foi qu'une telle action est nécessaire pour :<br/><br/>\n" +
      "· Se conformer à une obligation légale<br/>\n" +
      "· Protéger et défendre les droits ou la propriété de la Société<br/>\n" +
      "· Prévenir ou enquêter sur d'éventuels actes répréhensibles en rapport avec le Service<br/>\n" +
      "· Protéger la sécurité personnelle des Utilisateurs du Service ou du public<br/>\n" +
      "· Protégez-vous contre la responsabilité légale<br/><br/>\n" +
      "<b>Sécurité de vos données personnelles</b><br/><br/>\n" +
      " La sécurité de vos données personnelles est importante pour nous, mais n'oubliez pas qu'aucune méthode de transmission sur Internet ou méthode de stockage électronique n'est sécurisée à 100 %. Bien que nous nous efforcions d'utiliser des moyens commercialement acceptables pour protéger vos données personnelles, nous ne pouvons garantir sa sécurité absolue.<br/><br/>\n" +
      "<b>Informations détaillées sur le traitement de vos données personnelles</b><br/><br/>\n" +
      "Les fournisseurs de services ont accès à vos données personnelles uniquement pour effectuer leurs tâches en notre nom et sont tenus de ne pas les divulguer ou les utiliser à d'autres fins.<br/><br/>\n" +
      "<b>Services de données en nuage</b><br/><br/>\n" +
      "Vous avez la possibilité de profiter de nos services SmartBP Cloud premium en option qui nécessitent un abonnement. Ce service vous permettra de stocker vos données sur notre service cloud et d'y accéder sur plusieurs appareils.<br/><br/>\n" +
      "<b>Services Web Amazon (AWS)</b><br/><br/>\n" +
      "· AWS est fourni par Amazon<br/>\n" +
      "· Si vous avez stocké des données sur AWS, vous pouvez supprimer vos données à tout moment par vous-même depuis l'application SmartBP <br/>\n" +
      "· Pour plus d'informations sur la manière dont AWS utilise les informations collectées, veuillez visiter : https://aws.amazon.com/privacy/ <br/><br/>\n" +
      "<b>Services de partage de fichiers</b><br/><br/>\n" +
      "Vous avez la possibilité de profiter de nos services de partage de fichiers SmartBP premium en option qui nécessitent un abonnement. Ce service vous permettra de partager vos données avec votre compte Dropbox ou Google Drive.<br/><br/>\n" +
      "<b>Google Drive</b><br/><br/>\n" +
      "· Google Drive est fourni par Google <br/>\n" +
      "· Si vous décidez de partager vos données sur votre compte Google Drive, vos données seront traitées conformément à la politique de traitement des données de Google <br/>\n" +
      "· Pour plus d'informations sur la façon dont Google peut utiliser vos informations collectées, veuillez visiter: https://policies.google.com/privacy <br/><br/>\n" +
      "<b>Dropbox</b><br/><br/>\n" +
      "· Dropbox est un service d'hébergement de fichiers exploité par Dropbox, Inc. <br/>\n" +
      "· Si vous décidez de partager vos données sur votre compte Dropbox, vos données seront traitées conformément à la politique de traitement des données de Dropbox. <br/>\n" +
      "· Pour plus d'informations sur la façon dont Dropbox peut utiliser vos informations collectées, veuillez visiter : https://policies.google.com/privacy <br/><br/>\n" +
      "<b>Conformité</b><br/><br/>\n" +
      "Nous utilisons les fournisseurs de services suivants pour nous aider à surveiller la conformité à HIPAA et GDPR<br/><br/>\n" +
      "· <b>Vanta:</b> Nous utilisons Vanta pour nous aider à rationaliser notre conformité HIPAA et GDPR. Leur politique de confidentialité peut être consultée ici: https://www.vanta.com/privacy <br/>\n" +
      "· <b>GDPR Local:</b> Nous utilisons GDPR Local comme nos représentants dans l'UE et au Royaume-Uni. Leur politique de confidentialité peut être consultée ici: https://gdprlocal.com/privacy-statement/# <br/>\n" +
      "· <b>Trimestriel:</b> Nous utilisons Termly pour le consentement aux cookies de notre site Web. Leur politique de confidentialité peut être consultée ici: https://termly.io/our-privacy-policy/ <br/><br/>\n" +
      "<b>Analytics</b><br/><br/>\n" +
      "Nous pouvons utiliser des fournisseurs de services tiers pour surveiller et analyser l'utilisation de notre service.<br/><br/>\n" +
      "<b>Google Analytics</b><br/><br/>\n" +
      " · Google Analytics est un service d'analyse Web proposé par Google qui suit et signale le trafic du site Web. Google utilise les données collectées pour suivre et surveiller l'utilisation de notre service. Ces données sont partagées avec d'autres services Google. Google peut utiliser les données collectées pour contextualiser et personnaliser les annonces de sa propre régie publicitaire.<br/>\n" +
      "· Vous pouvez désactiver certaines fonctionnalités de Google Analytics via les paramètres de votre appareil mobile, tels que les paramètres de publicité de votre appareil ou en suivant les instructions fournies par Google dans sa politique de confidentialité : https://policies.google.com/privacy?hl =fr <br/>\n" +
      "· Pour plus d'informations sur les pratiques de confidentialité de Google, veuillez visiter la page Web Confidentialité et conditions de Google : https://policies.google.com/privacy?hl=fr <br/><br/>\n" +
      "<b>Firebase</b><br/><br/>\n" +
      "· Firebase est un service d'analyse fourni par Google Inc.<br/>\n" +
      "· Vous pouvez désactiver certaines fonctionnalités de Firebase via les paramètres de votre appareil mobile, tels que les paramètres de publicité de votre appareil ou en suivant les instructions fournies par Google dans sa politique de confidentialité : https://policies.google.com/privacy?hl= fr <br/>\n" +
      "· Nous vous encourageons également à consulter la politique de Google pour la protection de vos données : https://support.google.com/analytics/answer/6004245. <br/>\n" +
      "· Pour plus d'informations sur le type d'informations collectées par Firebase, veuillez visiter la page Web de confidentialité et conditions d'utilisation de Google : https://policies.google.com/privacy?hl=en <br/><br/>\n" +
      "<b>Analyse Flurry</b><br/><br/>\n" +
      "· Le service Flurry Analytics est fourni par Yahoo! Inc.<br/>\n" +
      "· Vous pouvez vous désinscrire du service Flurry Analytics pour empêcher Flurry Analytics d'utiliser et de partager vos informations en visitant la page de désinscription de Flurry : https://developer.yahoo.com/flurry/end-user-opt-out/ <br/>\n" +
      "· Pour plus d'informations sur les pratiques et politiques de confidentialité de Yahoo!, veuillez visiter leur page Politique de confidentialité : https://policies.yahoo.com/xa/en/yahoo/privacy/index.htm <br/><br/ >\n" +
      "<b>Publicité</b><br/><br/>\n" +
      "Nous pouvons utiliser des fournisseurs de services pour vous montrer des publicités afin d'aider à soutenir et à maintenir notre service.<br/><br/>\n" +
      "<b>Google AdSense et Cookie DoubleClick</b><br/><br/>\n" +
      " · Google, en tant que fournisseur tiers, utilise des cookies pour diffuser des annonces sur notre Service. L'utilisation par Google du cookie DoubleClick lui permet, ainsi qu'à ses partenaires, de diffuser des annonces à nos utilisateurs en fonction de leur visite sur notre Service ou d'autres sites Web sur Internet. <br/>\n" +
      "· Vous pouvez désactiver l'utilisation du cookie DoubleClick pour la publicité ciblée par centres d'intérêt en visitant la page Web Paramètres Google Ads : http://www.google.com/ads/preferences/ <br/><br/>\n" +
      "<b>AdMob par Google</b><br/><br/>\n" +
      "· AdMob by Google est fourni par Google Inc.<br/>\n" +
      "· Vous pouvez vous désinscrire du service AdMob by Google en suivant les instructions décrites par Google : https://support.google.com/ads/answer/2662922?hl=fr <br/>\n" +
      "· Pour plus d'informations sur la façon dont Google utilise les informations collectées, veuillez visiter la page \"Comment Google utilise les données lorsque vous utilisez les sites ou l'application de nos partenaires\" : https://policies.google.com/technologies/partner-sites ou consultez la politique de confidentialité de Google : https://policies.google.com/privacy <br/><br/>\n" +
      "<b>Facebook Pixel</b><br/><br/>\n" +
      "· Facebook Pixel est un morceau de code intégré à notre site Web pour nous aider à suivre les conversions et à diffuser des annonces auprès d'audiences pertinentes. <br/>\n" +
      "· Vous pouvez vous désinscrire lorsque vous visitez notre site Web en refusant la bannière de consentement aux cookies. <br/><br/>\n" +
      "<b>Marketing par e-mail</b><br/><br/>\n" +
      "Nous pouvons utiliser vos données personnelles pour vous contacter avec des newsletters, du matériel marketing ou promotionnel et d'autres informations susceptibles de vous intéresser. Vous pouvez refuser de recevoir tout ou partie de ces communications de notre part en suivant le lien de désabonnement ou des instructions fournies dans tout e-mail que nous envoyons ou en nous contactant.<br/><br/>\n" +
      "Nous pouvons utiliser des fournisseurs de services de marketing par e-mail pour gérer et vous envoyer des e-mails.<br/><br/>\n" +
      "<b>Marketing par e-mail par MailChimp</b><br/><br/>\n" +
      "· Mailchimp est fourni par Intuit <br/>\n" +
      "· Vous pouvez vous désabonner de nos e-mails en cliquant sur le lien de désinscription <br/>\n" +
      "· Pour plus d'informations sur la manière dont Mailchimp utilise les informations collectées, veuillez visiter : https://mailchimp.com/legal/ <br/><br/>\n" +
      "<b>Services de soutien à la clientèle et technique</b><br/><br/>\n" +
      "Nous utilisons les services suivants pour fournir un support client et technique.<br/><br/>\n" +
      "<b>Gmail/Google Workspace</b><br/><br/>\n" +
      "· Gmail est fourni par Google <br/>\n" +
      "· Nous utilisons Gmail pour communiquer avec vous par e-mail <br/>\n" +
      "· Pour plus d'informations sur la manière dont Google utilise les informations collectées, veuillez visiter: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
      "<b>Webflow</b><br/><br/>\n" +
      "· Notre site Web est construit et hébergé par Webflow <br/>\n" +
      "· Nous utilisons notre site Web principalement pour fournir du contenu éducatif, en savoir plus sur nos produits et services, la FAQ, les formulaires de contact pour l'assistance et les liens pour télécharger notre application. <br/>\n" +
      "· Pour plus d'informations sur la manière dont Webflow utilise les informations collectées, veuillez visiter : https://webflow.com/legal/privacy <br/><br/>\n" +
      "<b>Trello</b><br/><br/>\n" +
      "· Trello est fourni par Atlassian <br/>\n" +
      "· Nous utilisons Trello pour les activités de gestion de projet et pouvons partager vos demandes de nouvelles fonctionnalités ou de problèmes ici. <br/>\n" +
      "· Pour plus d'informations sur la manière dont Webflow utilise les informations collectées, veuillez visiter : https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
      "<b>JIRA</b><br/><br/>\n" +
      "· JIRA est fourni par Atlassian <br/>\n" +
      "· Nous utilisons JIRA pour suivre les problèmes et planifier nos sprints et pouvons partager vos demandes de nouvelles fonctionnalités ou problèmes ici. <br/>\n" +
      "· Pour plus d'informations sur la manière dont Webflow utilise les informations collectées, veuillez visiter : https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
      "<b>Slack</b><br/><br/>\n" +
      "· Slack est fourni par Salesforce <br/>\n" +
      "· Nous utilisons Slack pour les communications de messagerie de notre équipe et pouvons partager vos demandes de nouvelles fonctionnalités ou de problèmes ici. <br/>\n" +
      "· Pour plus d'informations sur la manière dont Webflow utilise les informations collectées, veuillez visiter : https://slack.com/trust/privacy/privacy-policy <br/><br/>\n" +
      "<b>Google Translate</b><br/><br/>\n" +
      "· Google Translate est un service de logiciel de traduction fourni par Google <br/>\n" +
      "· Pour fournir un support technique et client à nos utilisateurs non anglophones, nous utilisons Google Translate. <br/>\n" +
      "· Pour plus d'informations sur la manière dont Google utilise les informations collectées, veuillez visiter: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
      "<b>Weglot</b><br/><br/>\n" +
      "· Weglot est un service de logiciel de traduction de site Web <br/>\n" +
      "· Nous utilisons Weglot sur notre site Web pour fournir une assistance multilingue. <br/>\n" +
      "· Pour plus d'informations sur la manière dont Weglot utilise les informations collectées, veuillez visiter : https://weglot.com/privacy/ <br/><br/>\n" +
      "<b>Google Meet</b><br/><br/>\n" +
      "· Google Meet est un logiciel de visioconférence fourni par Google <br/>\n" +
      "· Nous utilisons Google Meet pour les réunions d'équipe et pouvons discuter des fonctionnalités ou des problèmes que vous avez demandés ici <br/>\n" +
      "· Pour plus d'informations sur la manière dont Google utilise les informations collectées, veuillez visiter: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
      "<b>Paiements</b><br/><br/>\n" +
      "Nous pouvons fournir des produits et/ou services payants au sein du Service. Dans ce cas, nous pouvons utiliser des services tiers pour le traitement des paiements (par exemple, des processeurs de paiement).<br/><br/>\n" +
      "Nous ne stockerons ni ne collecterons les détails de votre carte de paiement. Ces informations sont fournies directement à nos processeurs de paiement tiers dont l'utilisation de vos informations personnelles est régie par leur politique de confidentialité. Ces processeurs de paiement adhèrent aux normes définies par PCI-DSS comme géré par le Conseil des normes de sécurité PCI, qui est un effort conjoint de marques telles que Visa, Mastercard, American Express et Discover. Les exigences PCI-DSS contribuent à garantir le traitement sécurisé des informations de paiement.<br/><br/>\n" +
      "· <b>Paiements intégrés à l'Apple Store</b>. Leur politique de confidentialité peut être consultée sur https://www.apple.com/legal/privacy/en-ww/ <br/>\n" +
      "· <b>Paiements intégrés à Google Play</b>. Leur politique de confidentialité peut être consultée sur https://www.google.com/policies/privacy/ <br/>\n" +
      "<b>Confidentialité GDPR </b><br/><br/>\n" +
      "<b>Base juridique du traitement des données personnelles dans le cadre du RGPD</b><br/><br/>\n" +
      "Nous pouvons traiter des Données Personnelles dans les conditions suivantes :<br/><br/>\n" +
      "· <b>Consentement :</b> Vous avez donné Votre consentement pour le traitement des Données Personnelles pour une ou plusieurs finalités spécifiques.<br/>\n" +
      "· <b>Exécution d'un contrat :</b> La fourniture de Données personnelles est nécessaire pour l'exécution d'un accord avec Vous et/ou pour toute obligation précontractuelle de celui-ci.<br/>\n" +
      "· <b>Obligations légales :</b> Le traitement des Données Personnelles est nécessaire au respect d'une obligation légale à laquelle la Société est soumise.<br/>\n" +
      "· <b>Intérêts vitaux :</b> Le traitement des Données personnelles est nécessaire afin de protéger Vos intérêts vitaux ou d'une autre personne physique.<br/>\n" +
      "· <b>Intérêts publics :</b> Le traitement des données personnelles est lié à une mission effectuée dans l'intérêt public ou dans l'exercice de l'autorité publique dont est investie la Société.<br/>\n" +
      "· <b>Intérêts légitimes :</b> Le traitement des Données personnelles est nécessaire aux fins des intérêts légitimes poursuivis par la Société.<br/><br/>\n" +
      "Dans tous les cas, la Société se fera un plaisir d'aider à clarifier la base juridique spécifique qui s'applique au traitement, et en particulier si la fourniture de Données personnelles est une exigence légale ou contractuelle, ou une exigence nécessaire pour conclure un contrat.<br /><br/>\n" +
      "<b>Vos droits en vertu du RGPD</b><br/><br/>\n" +
      "La Société s'engage à respecter la confidentialité de Vos Données Personnelles et à Vous garantir la possibilité d'exercer Vos droits.<br/><br/>\n" +
      "Vous avez le droit, en vertu de cette politique de confidentialité, et par la loi si vous êtes dans l'UE, de :<br/><br/>\n" +
      "· <b>Demander l'accès à vos données personnelles</b>. Le droit d'accéder, de mettre à jour ou de supprimer les informations que nous avons sur vous. Dans la mesure du possible, vous pouvez accéder, mettre à jour ou demander la suppression de vos données personnelles directement dans votre section des paramètres de compte. Si vous ne pouvez pas effectuer ces actions vous-même, veuillez nous contacter pour vous aider. Cela vous permet également de recevoir une copie des données personnelles que nous détenons à votre sujet.<br/>\n" +
      "· <b>Demander la correction des données personnelles que nous détenons à votre sujet.</b> Vous avez le droit de faire corriger toute information incomplète ou inexacte que nous détenons à votre sujet.<br/>\n" +
      "· <b>S'opposer au traitement de Vos Données Personnelles.</b> Ce droit existe lorsque Nous nous appuyons sur un intérêt légitime comme base légale pour Notre traitement et qu'il y a quelque chose concernant Votre situation particulière, qui Vous donne envie de vous y opposer à notre traitement de vos données personnelles pour ce motif. Vous avez également le droit de vous opposer lorsque nous traitons vos données personnelles à des fins de marketing direct.<br/>\n" +
      "· <b>Demander l'effacement de vos données personnelles.</b> Vous avez le droit de nous demander de supprimer ou de supprimer des données personnelles lorsqu'il n'y a aucune raison valable pour nous de continuer à les traiter.<br/>\n" +
      "· <b>Demander le transfert de vos données personnelles.</b> Nous vous fournirons, ou à un tiers que vous avez choisi, vos données personnelles dans un format structuré, couramment utilisé et lisible par machine. Veuillez noter que ce droit ne s'applique qu'aux informations automatisées que vous nous avez initialement autorisées à utiliser ou lorsque nous avons utilisé les informations pour exécuter un contrat avec vous.<br/>\n" +
      "· <b>Retirer Votre consentement.</b> Vous avez le droit de retirer Votre consentement à l'utilisation de vos Données personnelles. Si Vous retirez Votre consentement, Nous pourrions ne pas être en mesure de Vous donner accès à certaines fonctionnalités spécifiques du Service .<br/><br/>\n" +
      "<b>Exercice de vos droits de protection des données GDPR</b><br/><br/>\n" +
      "Vous pouvez exercer Vos droits d'accès, de rectification, d'annulation et d'opposition en Nous contactant. Veuillez noter que nous pouvons Vous demander de vérifier Votre identité avant de répondre à de telles demandes. Si Vous faites une demande, Nous ferons de notre mieux pour Vous répondre dès que possible.<br/><br/>\n" +
      "Vous avez le droit de déposer une plainte auprès d'une autorité de protection des données au sujet de notre collecte et de notre utilisation de vos données personnelles. Pour plus d'informations, si vous vous trouvez dans l'Espace économique européen (EEE), veuillez contacter votre autorité locale de protection des données dans l'EEE.<br/><br/>\n" +
      "<b>GDPR local contacts</b><br/><br/>\n" +
      "<b>EU contact</b><br/><br/>\n" +
      "· <b>Nom de l'entreprise:</b> Instant EU GDPR Representative Ltd <br/>\n" +
      "· <b>Adresse:</b> Office 2 12A Lower Main Street, Lucan Co. Dublin K78 X5P8 Ireland <br/>\n" +
      "· <b>Nom:</b> Alex Martin <br/>\n" +
      "· <b>Email:</b> contact@gdprlocal.com <br/>\n" +
      "· <b>Tél:</b> + 353 15 549 700 <br/><br/>\n" +
      "<b>UK contact</b><br/><br/>\n" +
      "· <b>Nom de l'entreprise:</b> GDPR Local Ltd <br/>\n" +
      "· <b>Adresse:</b> GDPR Local Ltd 1st Floor Front Suite 27-29 North Street, Brighton England BN1 1EB <br/>\n" +
      "· <b>Nom:</b> Alex Martin <br/>\n" +
      "· <b>Email:</b> contact@gdprlocal.com <br/>\n" +
      "· <b>Tél:</b> + 441 772 217 800 <br/><br/>\n" +
      "<b>Page de fans Facebook</b><br/><br/>\n" +
      "<b>Contrôleur de données pour la page de fans Facebook</b><br/><br/>\n" +
      "La Société est le responsable du traitement de vos données personnelles collectées lors de l'utilisation du Service. En tant qu'opérateur de la page de fans Facebook (https://www.facebook.com/HarborlineCare), la Société et l'opérateur du réseau social Facebook sont conjoints Contrôleurs.<br/><br/>\n" +
      "La Société a conclu des accords avec Facebook qui définissent les conditions d'utilisation de la page de fans Facebook, entre autres. Ces conditions sont principalement basées sur les conditions d'utilisation de Facebook : https://www.facebook.com/terms.php <br/><br/>\n" +
      "Visitez la politique de confidentialité de Facebook https://www.facebook.com/policy.php pour plus d'informations sur la façon dont Facebook gère les données personnelles ou contactez Facebook en ligne, ou par courrier : Facebook, Inc. ATTN, Privacy Operations, 1601 Willow Road, Menlo Park, CA 94025, États-Unis.<br/><br/>\n" +
      "<b>Facebook Insights</b><br/><br/>\n" +
      "Nous utilisons la fonction Facebook Insights dans le cadre du fonctionnement de la Fan Page Facebook et sur la base du RGPD, afin d'obtenir des données statistiques anonymisées sur Nos utilisateurs.<br/><br/>\n" +
      "A cet effet, Facebook dépose un Cookie sur l'appareil de l'internaute visitant Notre Fan Page Facebook. Chaque Cookie contient un code identifiant unique et reste actif pendant une durée de deux ans, sauf s'il est supprimé avant la fin de cette période. <br/><br/>\n" +
      "Facebook reçoit, enregistre et traite les informations stockées dans le cookie, en particulier lorsque l'utilisateur visite les services Facebook, les services fournis par d'autres membres de la page de fans Facebook et les services d'autres sociétés qui utilisent les services Facebook.<br/><br/>\n" +
      "Pour plus d'informations sur les pratiques de confidentialité de Facebook, veuillez consulter la politique de confidentialité de Facebook ici : https://www.facebook.com/full_data_use_policy <br/><br/>\n" +
      "<b>Confidentialité CCPA </b><br/><br/>\n" +
      "<b>Vos droits en vertu du CCPA</b><br/><br/>\n" +
      "En vertu de cette politique de confidentialité, et par la loi si vous résidez en Californie, vous disposez des droits suivants :<br/><br/>\n" +
      "· <b>Le droit de notification.</b> Vous devez être correctement informé des catégories de données personnelles qui sont collectées et des finalités pour lesquelles les données personnelles sont utilisées.<br/>\n" +
      "· <b>Le droit d'accès / le droit de demander.</b> Le CCPA vous permet de demander et d'obtenir de la société des informations concernant la divulgation de vos données personnelles qui ont été collectées au cours des 12 derniers mois par la société ou ses filiales à un tiers à des fins de marketing direct du tiers.<br/>\n" +
      "· <b>Le droit de dire non à la vente de Données Personnelles. </b> Vous avez également le droit de demander à la Société de ne pas vendre Vos Données Personnelles à des tiers. Vous pouvez soumettre une telle demande en visitant notre \" Ne pas vendre mes informations personnelles\" section ou page Web.<br/>\n" +
      "· <b>Le droit de connaître vos données personnelles.</b> Vous avez le droit de demander et d'obtenir de la société des informations concernant la divulgation des éléments suivants :<br/>\n" +
      "· Les catégories de Données Personnelles collectées<br/>\n" +
      "· Les sources à partir desquelles les Données Personnelles ont été collectées<br/>\n" +
      "· La finalité professionnelle ou commerciale de la collecte ou de la vente des Données Personnelles<br/>\n" +
      "· Catégories de tiers avec lesquels nous partageons des données personnelles<br/>\n" +
      "· Les données personnelles spécifiques que nous avons collectées à votre sujet<br/>\n" +
      "· <b>Le droit de supprimer les Données Personnelles.</b> Vous avez également le droit de demander la suppression de Vos Données Personnelles qui ont été collectées au cours des 12 derniers mois.<br/>\n" +
      "· <b>Le droit de ne pas être discriminé.</b> Vous avez le droit de ne pas être discriminé pour l'exercice de l'un des droits de Votre Consommateur, y compris par :<br/>\n" +
      "· Vous refuser des biens ou des services<br/>\n" +
      "· Facturer des prix ou des taux différents pour des biens ou des services, y compris l'utilisation de remises ou d'autres avantages ou l'imposition de pénalités<br/>\n" +
      "· Vous fournir un niveau ou une qualité de biens ou de services différent<br/>\n" +
      "· Suggérant que Vous recevrez un prix ou un taux différent pour des biens ou des services ou un niveau ou une qualité différente de biens ou de services.<br/><br/>\n" +
      "<b> Exercice de vos droits de protection des données CCPA</b><br/><br/>\n" +
      "Afin d'exercer l'un de vos droits en vertu de la CCPA, et si vous êtes un résident de Californie, vous pouvez nous envoyer un e-mail ou nous appeler ou visiter notre section ou notre page Web \"Ne pas vendre mes informations personnelles\".<br/><br/>\n" +
      "La Société divulguera et fournira gratuitement les informations requises dans les 45 jours suivant la réception de votre demande vérifiable. Le délai pour fournir les informations requises peut être prolongé une fois de 45 jours supplémentaires lorsque cela est raisonnablement nécessaire et avec un préavis.<br/ ><br/>\n" +
      "<b>Ne pas vendre mes informations personnelles</b><br/><br/>\n" +
      "Nous ne vendons pas d'informations personnelles. Cependant, les fournisseurs de services avec lesquels nous nous associons (par exemple, nos partenaires publicitaires) peuvent utiliser une technologie sur le service qui \" vend \" des informations personnelles telles que définies par la loi CCPA.<br/><br/>\n" +
      "Si vous souhaitez refuser l'utilisation de vos informations personnelles à des fins publicitaires ciblées par centres d'intérêt et ces ventes potentielles telles que définies par la loi CCPA, vous pouvez le faire en suivant les instructions ci-dessous.<br/><br/>\n" +
      " Veuillez noter que toute désinscription est spécifique au navigateur que vous utilisez. Vous devrez peut-être vous désinscrire sur chaque navigateur que vous utilisez.<br/><br/>\n" +
      "<b>Site Web</b><br/><br/>\n" +
      "Vous pouvez refuser de recevoir des publicités personnalisées telles qu'elles sont diffusées par nos fournisseurs de services en suivant les instructions présentées sur leur service.<br/><br/>\n" +
      "<b>Appareils mobiles</b><br/><br/>\n" +
      "Votre appareil mobile peut vous donner la possibilité de refuser l'utilisation des informations sur les applications que vous utilisez afin de vous proposer des publicités ciblées sur vos intérêts :<br/><br/>\n" +
      "· \"Désactiver les publicités basées sur les centres d'intérêt\" ou \"Désactiver la personnalisation des publicités\" sur les appareils Android<br/>\n" +
      "· \"Limiter le suivi des publicités\" sur les appareils iOS<br/><br/>\n" +
      "Vous pouvez également arrêter la collecte des informations de localisation à partir de votre appareil mobile en modifiant les préférences sur votre appareil mobile.<br/><br/>\n" +
      "<b>\"Do Not Track\" Policy comme requis par la California Online Privacy Protection Act (CalOPPA)</b><br/><br/>\n" +
      "Notre service ne répond pas aux signaux Do Not Track.<br/><br/>\n" +
      "Cependant, certains sites Web tiers gardent une trace de vos activités de navigation. Si vous visitez de tels sites Web, vous pouvez définir vos préférences dans votre navigateur Web pour informer les sites Web que vous ne souhaitez pas être suivis. Vous pouvez activer ou désactiver DNT en en visitant la page des préférences ou des paramètres de votre navigateur Web.<br/><br/>\n" +
      "<b>Confidentialité des enfants</b><br/><br/>\n" +
      "Notre service ne s'adresse à aucune personne de moins de 13 ans. Nous ne collectons pas sciemment d'informations personnellement identifiables auprès de personnes de moins de 13 ans. Si vous êtes un parent ou un tuteur et que vous savez que votre enfant nous a fourni des données personnelles, veuillez nous contacter. Si nous apprenons que nous avons collecté des données personnelles de toute personne de moins de 13 ans sans vérification du consentement parental, nous prenons des mesures pour supprimer ces informations de nos serveurs.<br/><br/>\n" +
      "<b>Vos droits de confidentialité en Californie (loi Shine the Light de Californie)</b><br/><br/>\n" +
      "En vertu de la section 1798 du Code civil californien (loi Shine the Light de Californie), les résidents californiens ayant une relation commerciale établie avec nous peuvent demander des informations une fois par an sur le partage de leurs données personnelles avec des tiers à des fins de marketing direct de tiers.<br/ ><br/>\n" +
      "Si vous souhaitez demander plus d'informations en vertu de la loi californienne Shine the Light, vous pouvez nous contacter en utilisant les coordonnées fournies ci-dessous.<br/><br/>\n" +
      "<b>Californie Droits à la confidentialité pour les utilisateurs mineurs (California Business and Professions Code Section 22581)</b><br/><br/>\n" +
      "La section 22581 du California Business and Professions Code permet aux résidents californiens de moins de 18 ans qui sont des utilisateurs enregistrés de sites, de services ou d'applications en ligne de demander et d'obtenir la suppression du contenu ou des informations qu'ils ont publiés publiquement.<br/><br/>\n" +
      "Pour demander la suppression de ces données, et si vous résidez en Californie, vous pouvez nous contacter en utilisant les coordonnées fournies ci-dessous et inclure l'adresse e-mail associée à votre compte.<br/><br/>\n" +
      "Sachez que votre demande ne garantit pas la suppression complète ou complète du contenu ou des informations publiés en ligne et que la loi peut ne pas autoriser ou exiger la suppression dans certaines circonstances.<br/><br/>\n" +
      "<b>Liens vers d'autres sites Web</b><br/><br/>\n" +
      "Notre service peut contenir des liens vers d'autres sites Web qui ne sont pas exploités par nous. Si vous cliquez sur un lien tiers, vous serez dirigé vers le site de ce tiers. Nous vous conseillons vivement de consulter la politique de confidentialité de chaque site que vous visitez. <br/><br/>\n" +
      "Nous n'avons aucun contrôle et n'assumons aucune responsabilité pour le contenu, les politiques de confidentialité ou les pratiques de tout site ou service tiers.<br/><br/>\n" +
      "<b>Modifications apportées à cette politique de confidentialité</b><br/><br/>\n" +
      "Nous pouvons mettre à jour notre politique de confidentialité de temps à autre. Nous vous informerons de tout changement en publiant la nouvelle politique de confidentialité sur cette page.<br/><br/>\n" +
      "Nous Vous informerons par e-mail et/ou par un avis bien visible sur Notre Service, avant que le changement ne prenne effet et nous mettrons à jour la date de \"Dernière mise à jour\" en haut de cette Politique de confidentialité.<br/><br/> \n" +
      "Il vous est conseillé de consulter régulièrement cette politique de confidentialité pour tout changement. Les modifications apportées à cette politique de confidentialité entrent en vigueur lorsqu'elles sont publiées sur cette page.<br/><br/>\n" +
      "<b>Contactez-nous</b><br/><br/>\n" +
      "Si vous avez des questions sur cette politique de confidentialité, vous pouvez nous contacter :<br/><br/>\n" +
      "· Par email : support@harborline.example<br/>\n" +
      "· En visitant cette page sur notre site : https://www.harborline.example/<br/><br/>";

  /**
   * Created during FrenchLang's static initialization, after VALUE, by calling the marker
   * constructor with null, which is accepted because the marker is never read. Since VALUE is
   * inlined into callers, reading it never causes this object to be built. Only code that touches
   * Companion or otherwise initializes the class does.
   */
  public static final Companion Companion = new Companion(null);

  // Holder generated for the Kotlin companion object
  public static final class Companion {
    /**
     * Declared private, so only FrenchLang and its nested code can call it directly. Outside code
     * goes through the public marker overload, which keeps the empty companion constructible from
     * the static field above.
     */
    private Companion() {
    }

    /**
     * The DefaultConstructorMarker parameter is a Kotlin standard-library marker type whose only
     * role is to give this constructor a different signature from the private no-argument one. The
     * value passed in is ignored, and null is the usual argument, as the static field shows.
     */
    public Companion(DefaultConstructorMarker marker) {
      // Delegating to the private constructor puts all construction in one place. The marker
      // overload adds no behaviour of its own, so both paths produce the same stateless object.
      this();
    }
  }
}
