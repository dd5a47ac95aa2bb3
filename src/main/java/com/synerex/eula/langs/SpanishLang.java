/*
 * Holds one Spanish-language legal text as a single HTML-formatted string constant, `VALUE`, which
 * callers read as `SpanishLang.VALUE`. The class has no instance state and no methods, so nothing
 * depends on call order. Its only other member is the static `Companion` singleton. That singleton
 * carries no fields or behaviour, so the text is never reached through it. Rendering, selecting
 * between languages and showing the text all happen wherever `VALUE` is read.
 */
package com.synerex.eula.langs;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class SpanishLang {

	/**
	 * This is an empty nested holder with no fields or methods of its own. It exists only as the
	 * single `Companion` instance declared below. Code that wants the text should read
	 * `SpanishLang.VALUE` directly; nothing is reachable through this object.
	 */
	public static final class Companion {

		/**
		 * The private no-argument constructor keeps outside code from creating further holders
		 * directly. The public overload below is the only entry point, and it delegates here.
		 */
		private Companion() {
		}


		/**
		 * The `DefaultConstructorMarker` parameter is a marker type from the Kotlin runtime. Its
		 * value is ignored here, so the field initializer below passes `null`. Its only effect is
		 * to give this public constructor a signature distinct from the private one, while all
		 * construction still runs through the private one.
		 */
		public Companion(DefaultConstructorMarker marker) {
			// Delegating with `this()` keeps all setup in the private constructor. Because neither
			// constructor does any work, creating the holder has no side effects beyond allocating
			// it.
			this();
		}
	}

	/**
	 * This single holder instance is built once, during static initialization of `SpanishLang`.
	 * The `null` argument is accepted because the marker parameter is never read.
	 */
	public static final Companion Companion = new Companion(null);

	public static final String VALUE = "Última actualización: 28 de junio de 2022<br/> <br/> \n" +
            " Esta Política de privacidad describe Nuestras políticas y procedimientos sobre la recopilación, uso y divulgación de Su información cuando usa el Servicio y le informa sobre Sus derechos de privacidad y cómo la ley lo protege. <br/> <br/> \n" +
            "Usamos sus datos personales para proporcionar y mejorar el Servicio. Al usar el Servicio, usted acepta la recopilación y el uso de información de acuerdo con esta Política de Privacidad. <br/> <br/> \n" +
            "<b> Interpretación y definiciones </b> <br/> <br/> \n" +
            "<b> Interpretación </b> <br/> <br/> \n" +
            "Las palabras cuya letra inicial está en mayúscula tienen significados definidos en las siguientes condiciones. <br/> <br/> \n" +
            "Las siguientes definiciones tendrán el mismo significado independientemente de que aparezcan en singular o en plural. <br/> <br/> \n" +
            "<b> Definiciones </b> <br/> <br/> \n" +
            "A los efectos de esta Política de privacidad: <br/> <br/> \n" +
            "· <b> Usted </b> significa la persona que accede o utiliza el Servicio, o la empresa u otra entidad legal en nombre de la cual dicha persona accede o utiliza el Servicio, según corresponda. <br/> \n" +
            "· Según el RGPD (Reglamento general de protección de datos), se le puede denominar el interesado o el usuario, ya que es la persona que utiliza el servicio. <br/> \n" +
            "· <b> Compañía </b> (referida como \" la Compañía \", \" Nosotros \", \" Nosotros \"o \" Nuestro \"en este Acuerdo) se refiere a Brightpath Health Group, LLC , 100 Example Street Suite 100 Springfield, ZZ 00000, EE. UU. <br/> \n" +
            " · A los efectos del RGPD, la empresa es el controlador de datos. <br/> \n" +
            "· <b> Estudio de investigación sobre la salud </b>, un estudio de investigación en el que participan voluntarios humanos (también llamados participantes) que tiene como objetivo aumentar el conocimiento médico. <br/> \n" +
            "· <b> Datos de salud </b> se refiere a los datos de presión arterial relacionados con su presión sistólica, diastólica, frecuencia cardíaca y peso con la fecha y hora en que se tomaron las mediciones y las etiquetas asociadas, como \" Antes del desayuno \"o \" Después de la medicación \". Los datos de salud también cubren los datos de ECG, que es opcional para sincronizarse con la aplicación. <br/> \n" +
            "· <b> Aplicación </b> significa el programa de software proporcionado por la Compañía descargado por Usted en cualquier dispositivo electrónico, llamado SmartBP <br/> \n" +
            "· <b> Afiliado </b> significa una entidad que controla, está controlada por o está bajo control común con una parte, donde \" control \"significa propiedad del 50% o más de las acciones, participación en el capital social u otros valores con derecho a voto para la elección de directores u otra autoridad de gestión. <br/> \n" +
            " · <b> Cuenta </b> significa una cuenta única creada para que usted acceda a nuestro Servicio o partes de nuestro Servicio. <br/> \n" +
            "· <b> Servicio </b> se refiere a la Aplicación. <br/> \n" +
            "· <b> País </b> se refiere a: Minnesota, Estados Unidos <br/> \n" +
            "· <b> Proveedor de servicios </b> significa cualquier persona física o jurídica que procesa los datos en nombre de la Compañía. Se refiere a empresas de terceros o personas empleadas por la Compañía para facilitar el Servicio, para proporcionar el Servicio en en nombre de la Compañía, para realizar servicios relacionados con el Servicio o para ayudar a la Compañía a analizar cómo se utiliza el Servicio. <br/> \n" +
            " · A los efectos del RGPD, los proveedores de servicios se consideran procesadores de datos. <br/> \n" +
            "· <b> Servicio de redes sociales de terceros </b> se refiere a cualquier sitio web o cualquier sitio web de red social a través del cual un Usuario puede iniciar sesión o crear una cuenta para usar el Servicio. <br/> \n" +
            "· La <b> página de fans de Facebook </b> es un perfil público llamado Brightpath Health Group creado específicamente por la Compañía en la red social de Facebook, accesible desde https://www.facebook.com/BrightpathHealthGroup <br/> \n" +
            " · <b> Datos personales </b> es cualquier información relacionada con una persona identificada o identificable. <br/> \n" +
            "· Para los fines de GDPR, datos personales significa cualquier información relacionada con usted, como un nombre, un número de identificación, datos de ubicación, un identificador en línea o uno o más factores específicos de los factores físicos, fisiológicos, genéticos, mentales, económicos, culturales o identidad social. <br/> \n" +
            " · Para los fines de la CCPA, Datos personales significa cualquier información que lo identifique, se relacione con, describa o pueda asociarse con usted, o pueda estar razonablemente vinculado, directa o indirectamente, con usted. <br/> \n" +
            "· <b> Dispositivo </b> significa cualquier dispositivo que pueda acceder al Servicio, como una computadora, un teléfono celular, un reloj o una tableta digital. <br/> \n" +
            "· <b> Datos de uso </b> se refiere a los datos recopilados automáticamente, ya sea generados por el uso del Servicio o por la propia infraestructura del Servicio (por ejemplo, la duración de una visita a la página). <br/> \n" +
            "· <b> Responsable del tratamiento </b>, a los efectos del RGPD (Reglamento general de protección de datos), se refiere a la Empresa como la persona jurídica que, sola o conjuntamente con otros, determina los fines y los medios del tratamiento de los Datos personales. . <br/> \n" +
            " · <b> No rastrear </b> (DNT) es un concepto que ha sido promovido por las autoridades reguladoras de EE. UU., En particular la Comisión Federal de Comercio de EE. UU. (FTC), para que la industria de Internet desarrolle e implemente un mecanismo para permitir usuarios de Internet para controlar el seguimiento de sus actividades en línea en los sitios web. <br/> \n" +
            " · <b> Negocios </b>, a los efectos de la CCPA (Ley de Privacidad del Consumidor de California), se refiere a la Compañía como la entidad legal que recopila la información personal de los Consumidores y determina los propósitos y medios del procesamiento de los información personal, o en nombre de la cual se recopila dicha información y que, sola o junto con otros, determina los propósitos y medios del procesamiento de la información personal de los consumidores, que opera en el Estado de California. <br/> \n" +
            " · <b> Consumidor </b>, a los efectos de la CCPA (Ley de Privacidad del Consumidor de California), significa una persona física que es residente de California. Un residente, según se define en la ley, incluye (1) cada individuo que se encuentra en los EE. UU. con un propósito que no sea temporal o transitorio, y (2) cada individuo domiciliado en los EE. UU. que se encuentra fuera de los EE. UU. con un propósito temporal o transitorio. <br/> \n" +
            " · <b> Venta </b>, a los efectos de la CCPA (Ley de Privacidad del Consumidor de California), significa vender, alquilar, liberar, divulgar, difundir, poner a disposición, transferir o comunicarse de otra manera oralmente, por escrito o por electrónicos u otros medios, la información personal de un consumidor a otra empresa o un tercero a cambio de una consideración monetaria o de otro valor. <br/> <br/> \n" +
            " <b> Recopilación y uso de sus datos personales </b> <br/> <br/> \n" +
            "<b> Tipos de datos recopilados </b> <br/> <br/> \n" +
            "<b> Datos personales </b> <br/> <br/> \n" +
            "Mientras usamos Nuestro Servicio, podemos pedirle que nos proporcione cierta información de identificación personal que pueda usarse para contactarlo o identificarlo. La información de identificación personal puede incluir, entre otros: <br/> <br/> \n" +
            " · Dirección de correo electrónico <br/> \n" +
            "· Nombre y apellido <br/> \n" +
            "· Datos de uso <br/> <br/> \n" +
            "<b> Datos de uso </b> <br/> <br/> \n" +
            "Los Datos de uso se recopilan automáticamente cuando se utiliza el Servicio. <br/> <br/> \n" +
            "Los datos de uso pueden incluir información como la dirección de Protocolo de Internet de su dispositivo (por ejemplo, la dirección IP), el tipo de navegador, la versión del navegador, las páginas de nuestro Servicio que visita, la hora y fecha de su visita, el tiempo dedicado a esas páginas, identificadores de dispositivos y otros datos de diagnóstico. <br/> <br/> \n" +
            " Cuando accede al Servicio a través de un dispositivo móvil, podemos recopilar cierta información automáticamente, que incluye, entre otros, el tipo de dispositivo móvil que utiliza, la identificación única de su dispositivo móvil, la dirección IP de su dispositivo móvil, su sistema operativo móvil, el tipo de navegador de Internet móvil que utiliza, identificadores únicos de dispositivos y otros datos de diagnóstico. <br/> <br/> \n" +
            " También podemos recopilar información que su navegador envía cada vez que visita nuestro Servicio o cuando accede al Servicio a través de un dispositivo móvil. <br/> <br/> \n" +
            "Los datos de uso también pueden incluir información que lo califica para participar en estudios de investigación en salud. <br/> <br/> \n" +
            "<b> Estudios de investigación sanitaria </b> <br/> <br/> \n" +
            "Podemos asociarnos con instituciones académicas u otros centros de investigación para ayudarlos a reclutarlo para estudios de investigación en salud. Podemos usar sus datos de uso para determinar si califica para un estudio, pero usted decide si le gustaría participar en el estudio o no. Para inscribirse en cualquier Estudio, primero debe revisar y firmar un consentimiento informado y un formulario de autorización (si corresponde) (\"Consentimiento informado \") para el Estudio. Al utilizar nuestra Aplicación, usted da su consentimiento para la recopilación, el uso y el intercambio de su información como se describe en esta Política de privacidad y como se describe en el Consentimiento informado. En la medida en que algo en esta Política de privacidad entre en conflicto con el Consentimiento informado, prevalecerán los términos del Consentimiento informado. <br/> <br/> \n" +
            " <b> Información recopilada para estudios de investigación en salud </b> <br/> <br/> \n" +
            "Cuando descarga nuestra Aplicación, a continuación se muestran ejemplos de las categorías de información (que pueden incluir información personal) que se pueden recopilar de usted o sobre usted a través de Nuestra Aplicación (\" Datos del estudio \"). Las categorías específicas de información que que se recopilen sobre usted como parte de un Estudio de investigación de la salud se describirá en el Consentimiento informado. Usamos la siguiente información para calificarlo para un Estudio de investigación de la salud, pero el intercambio de datos del Estudio de investigación de la salud en sí es entre usted y el Investigador. Este significa que, si bien el Investigador puede identificarlo a usted individualmente (por ejemplo, para compensarlo por el estudio con una tarjeta de regalo), solo conoceremos un recuento total de personas que se inscribieron con éxito en el estudio y los análisis que lo rodean ( Por ejemplo, la cantidad de veces que solicitamos a los usuarios calificados que participen en el estudio. Nuevamente, incluso si le mostramos un banner dentro de la aplicación para participar en el estudio, usted decide si le gustaría participar. en el estudio o no. Nunca compartiremos sus datos de salud sin su consentimiento formal. <br/> <br/> \n" +
            " · <b> Información de contacto </b>, como su nombre, dirección de correo electrónico y número de teléfono. <br/> \n" +
            "· <b> Información demográfica </b>, como su edad, sexo, estado de residencia y raza. <br/> \n" +
            "· <b> Información y antecedentes médicos </b>, como presión arterial, pulso, peso, IMC, diagnóstico y pruebas médicas previas (p. Ej., Hipertensión), uso actual y anterior de ciertos medicamentos (p. Ej., Presión arterial medicamentos), ciertos antecedentes familiares (p. ej., antecedentes de fibrilación auricular) y hábitos de salud (p. ej., tabaquismo). Esta información se puede recopilar a través de encuestas en la aplicación u otras encuestas de salud que se le puede pedir que complete. <br/> \n" +
            " · <b> Datos técnicos </b>, que en muchos casos es información no personal, es decir, datos en una forma que, por sí sola, no permite la asociación directa con ninguna persona específica. Los datos técnicos incluyen, por ejemplo , información sobre el uso de su aplicación (p. ej., cuándo se lanzó por primera vez una aplicación), la versión de la aplicación y el ID de instalación, el identificador del dispositivo y los datos técnicos sobre su dispositivo, como el sistema operativo y el modelo. <br/> \n" +
            " · <b> Información sobre eventos adversos </b>, como una inquietud, un evento adverso u otro asunto notificable que surja en un Estudio. <br/> \n" +
            "· <b> Otra información </b>, si la hubiera, descrita en el Consentimiento informado. <br/> \n" +
            " \n" +
            "<b> Datos de salud </b> <br/> <br/> \n" +
            "Ofrecemos un servicio de pago premium opcional (\" SmartBP Cloud Sync \") que le permite hacer una copia de seguridad de sus datos de salud fuera de su dispositivo y le permite acceder a estos datos de salud en varios dispositivos, incluidos teléfonos iOS, tabletas y dispositivos Android. No vendemos sus Datos de salud. Al usar nuestra Aplicación, usted acepta la recopilación, el uso y el intercambio de su información como se describe en esta Política de privacidad. <br/> <br/> \n" +
            " <b> Información recopilada para SmartBP Cloud Sync </b> <br/> <br/> \n" +
            "Cuando descarga nuestra Aplicación, a continuación se muestran ejemplos de las categorías de información (que pueden incluir información personal) que se puede recopilar de usted o sobre usted a través de Nuestra Aplicación. <br/> <br/> \n" +
            "· <b> Información de contacto </b>, como su nombre, dirección de correo electrónico y número de teléfono. Esta información se utiliza para registrar su cuenta en el servicio SmartBP Cloud Sync. <br/> \n" +
            "· <b> Datos de salud </b>, como presión arterial, frecuencia cardíaca, peso, IMC, con las medidas de fecha y hora en que se tomaron y etiquetas asociadas, como \" Antes del desayuno \"o \" Después de la medicación \". Los datos de salud también cubren los datos de ECG, que es opcional para sincronizarse con la aplicación. Nuestro servicio almacenará esta información fuera de la aplicación y se puede acceder a ella desde cualquier otro dispositivo móvil a través de su cuenta SmartBP Cloud Sync. <br/> \n" +
            " · <b> Datos técnicos </b>, que en muchos casos es información no personal, es decir, datos en una forma que, por sí sola, no permite la asociación directa con ninguna persona específica. Los datos técnicos incluyen, por ejemplo , información sobre el uso de su aplicación (p. ej., cuándo se lanzó por primera vez una aplicación), la versión de la aplicación y el ID de instalación, el identificador del dispositivo y los datos técnicos sobre su dispositivo, como el sistema operativo y el modelo. <br/> \n" +
            " <b> Seguridad de sus datos médicos </b> <br/> <br/> \n" +
            "Hemos implementado precauciones razonables para proteger la información que recopilamos contra pérdida, uso indebido y acceso no autorizado, divulgación, alteración y destrucción. Tenga en cuenta que, a pesar de nuestros mejores esfuerzos, ninguna medida de seguridad de datos puede garantizar la seguridad. <br/> \n" +
            " Debe tomar medidas para protegerse contra el acceso no autorizado a su contraseña, teléfono y computadora, entre otras cosas, cerrando sesión después de usar una computadora compartida, eligiendo una contraseña sólida que nadie más conozca o pueda adivinar fácilmente y manteniendo su registro. in y contraseña privada. No somos responsables de ninguna contraseña perdida, robada o comprometida o de cualquier actividad en su cuenta a través de la actividad de contraseña no autorizada. <br/> \n" +
            " <b> Otra información recopilada durante el uso de la aplicación </b> <br/> \n" +
            "Mientras usamos Nuestra Aplicación, con el fin de proporcionar funciones de Nuestra Aplicación, podemos recopilar, con su permiso previo: <br/> \n" +
            "· <b> Información de contacto </b>, como su nombre, dirección de correo electrónico y número de teléfono. <br/> <br/> \n" +
            "Usamos esta información para proporcionar características de Nuestro Servicio, para mejorar y personalizar Nuestro Servicio. Por ejemplo, podemos publicar dentro de la aplicación o mediante notificaciones automáticas un enlace de encuesta para comprender mejor una posible nueva característica, idea o nueva idea de Aplicación . La información, por ejemplo, su respuesta a la encuesta, puede cargarse en los servidores de la Compañía y / o el servidor de un Proveedor de Servicios o simplemente almacenarse en Su dispositivo. <br/> <br/> \n" +
            " <b> Uso de sus datos personales </b> <br/> <br/> \n" +
            "La Compañía puede usar Datos Personales para los siguientes propósitos: <br/> <br/> \n" +
            "· <b> Para proporcionar y mantener nuestro Servicio </b>, incluso para controlar el uso de nuestro Servicio. <br/> \n" +
            "· <b> Para administrar Su Cuenta </b>: para administrar Su registro como usuario del Servicio. Los Datos Personales que proporcione pueden darle acceso a diferentes funcionalidades del Servicio que están disponibles para Usted como usuario registrado. <br/> \n" +
            " · <b> Para la ejecución de un contrato </b>: el desarrollo, cumplimiento y ejecución del contrato de compra de los productos, artículos o servicios que ha comprado o de cualquier otro contrato con Nosotros a través del Servicio. <Br / > \n" +
            " · <b> Para contactarlo </b>: Para contactarlo por correo electrónico, llamadas telefónicas, SMS u otras formas equivalentes de comunicación electrónica, como notificaciones push de una aplicación móvil con respecto a actualizaciones o comunicaciones informativas relacionadas con las funcionalidades, productos o servicios contratados, incluidas las actualizaciones de seguridad, cuando sea necesario o razonable para su implementación. Podemos comunicarnos con usted con encuestas u otros mensajes relacionados con los Estudios de investigación de salud a través de notificaciones en la aplicación, correo electrónico o de otro modo. <br/> \n" +
            " · <b> Para proporcionarle </b> noticias, ofertas especiales e información general sobre otros bienes, servicios y eventos que ofrecemos y que son similares a los que ya ha comprado o sobre los que ha consultado, a menos que haya optado por no recibir tal información. <br/> \n" +
            " · <b> Para gestionar sus solicitudes </b>: Para atender y gestionar sus solicitudes para nosotros. <br/> \n" +
            "· <b> Para inscribirlo en un estudio de investigación de salud </b>, incluida la determinación de su elegibilidad para participar en el estudio. <br/> \n" +
            "· <b> Para realizar </b>, apoyar y publicar resultados de investigación e informes relacionados para un estudio de investigación de salud en el que accedió a participar. <br/> \n" +
            "· <b> Desarrollar </b> productos relacionados con la salud y actividades de mejora. <br/> <br/> \n" +
            "Podemos compartir su información personal en las siguientes situaciones: <br/> \n" +
            "· <b> Con Proveedores de Servicios: </b> Podemos compartir Su información personal con Proveedores de Servicios para monitorear y analizar el uso de nuestro Servicio, para mostrarle anuncios que ayuden a respaldar y mantener Nuestro Servicio, para publicitar en terceros. sitios web para Usted después de que visitó nuestro Servicio, para el procesamiento de pagos, para contactarlo. <br/> \n" +
            " · <b> Para transferencias comerciales: </b> Podemos compartir o transferir Su información personal en relación con, o durante las negociaciones de, cualquier fusión, venta de activos de la Compañía, financiamiento o adquisición de la totalidad o una parte de nuestro negocio. a otra empresa. <br/> \n" +
            " · <b> Con afiliados: </b> Podemos compartir su información con nuestros afiliados, en cuyo caso les exigiremos a esos afiliados que cumplan con esta Política de privacidad. Los afiliados incluyen nuestra empresa matriz y cualquier otra subsidiaria, socios de empresas conjuntas u otros empresas que controlamos o que están bajo control común con nosotros. <br/> \n" +
            " · <b> Con socios comerciales: </b> podemos compartir su información con nuestros socios comerciales para ofrecerle ciertos productos, servicios o promociones. <br/> <br/> \n" +
            "· <b> Con otros usuarios: </b> cuando comparte información personal o interactúa en las áreas públicas con otros usuarios, dicha información puede ser vista por todos los usuarios y puede ser distribuida públicamente afuera. Si interactúa con otros usuarios o registrarse a través de un Servicio de redes sociales de terceros, Sus contactos en el Servicio de redes sociales de terceros pueden ver Su nombre, perfil, imágenes y descripción de Su actividad. De manera similar, otros usuarios podrán ver descripciones de Su actividad, comunicarse contigo y ver tu perfil. <br/> <br/> \n" +
            " <b> Retención de sus datos personales </b> <br/> <br/> \n" +
            "La Compañía retendrá sus datos personales solo durante el tiempo que sea necesario para los fines establecidos en esta Política de privacidad. Retendremos y utilizaremos sus datos personales en la medida necesaria para cumplir con nuestras obligaciones legales (por ejemplo, si estamos requerido para retener sus datos para cumplir con las leyes aplicables), resolver disputas y hacer cumplir nuestros acuerdos y políticas legales. <br/> <br/> \n" +
            " La Compañía también retendrá los Datos de uso para fines de análisis interno. Los Datos de uso generalmente se retienen por un período de tiempo más corto, excepto cuando estos datos se usan para fortalecer la seguridad o para mejorar la funcionalidad de Nuestro Servicio, o estamos legalmente obligados a conservar estos datos durante períodos de tiempo más prolongados. <br/> <br/> \n" +
            " <b> Transferencia de sus datos personales </b> <br/> <br/> \n" +
            "Su información, incluidos los Datos personales, se procesa en las oficinas operativas de la Compañía y en cualquier otro lugar donde se encuentren las partes involucradas en el procesamiento. Significa que esta información puede transferirse y mantenerse en computadoras ubicadas fuera de Su estado. , provincia, país u otra jurisdicción gubernamental donde las leyes de protección de datos pueden diferir de las de Su jurisdicción. <br/> <br/> \n" +
            " Su consentimiento a esta Política de privacidad seguido por el envío de dicha información representa Su aceptación de esa transferencia. <br/> <br/> \n" +
            "La Compañía tomará todas las medidas razonablemente necesarias para garantizar que Sus datos sean tratados de forma segura y de acuerdo con esta Política de Privacidad y no se realizará ninguna transferencia de Sus Datos Personales a una organización o país a menos que existan controles adecuados establecidos, incluida la seguridad. de sus datos y otra información personal. <br/> <br/> \n" +
            " <b> Divulgación de sus datos personales </b> <br/> <br/> \n" +
            "<b> Transacciones comerciales </b> <br/> <br/> \n" +
            "Si la Compañía está involucrada en una fusión, adquisición o venta de activos, sus datos personales pueden ser transferidos. Le avisaremos antes de que sus datos personales sean transferidos y estén sujetos a una política de privacidad diferente. <br/> <br/> \n" +
            " <b> Aplicación de la ley </b> <br/> <br/> \n" +
            "En determinadas circunstancias, es posible que se le solicite a la Compañía que revele sus datos personales si así lo exige la ley o en respuesta a solicitudes válidas de las autoridades públicas (por ejemplo, un tribunal o una agencia gubernamental). <br/> <br/> \n" +
            " <b> Otros requisitos legales </b> <br/> <br/> \n" +
            "La Compañía puede divulgar sus datos personales con la creencia de buena fe de que dicha acción es necesaria para: <br/> <br/> \n" +
            "· Cumplir con una obligación legal <br/> \n" +
            "· Proteger y defender los derechos o propiedad de la Empresa <br/> \n" +
            "· Prevenir o investigar posibles irregularidades en relación con el Servicio <br/> \n" +
            "· Proteger la seguridad personal de los Usuarios del Servicio o del público <br/> \n" +
            "· Proteger contra responsabilidad legal <br/> <br/> \n" +
            "<b> Seguridad de sus datos personales </b> <br/> <br/> \n" +
            "La seguridad de sus datos personales es importante para nosotros, pero recuerde que ningún método de transmisión a través de Internet o de almacenamiento electrónico es 100% seguro. Si bien nos esforzamos por utilizar medios comercialmente aceptables para proteger sus datos personales, no podemos garantizar su seguridad absoluta. <br/> <br/> \n" +
            " <b> Información detallada sobre el procesamiento de sus datos personales </b> <br/> <br/> \n" +
            "Los proveedores de servicios tienen acceso a sus datos personales solo para realizar sus tareas en nuestro nombre y están obligados a no divulgarlos ni utilizarlos para ningún otro propósito. <br/> <br/> \n" +
            "<b>Servicios de datos en la nube</b><br/><br/>\n" +
            "Tiene la opción de aprovechar nuestros servicios premium SmartBP Cloud opcionales que requieren una suscripción. Este servicio le permitirá almacenar sus datos en nuestro servicio en la nube y acceder a ellos en múltiples dispositivos.<br/><br/>\n" +
            "<b>Servicios web de Amazon (AWS)</b><br/><br/>\n" +
            "· AWS es proporcionado por Amazon<br/>\n" +
            "· Si ha almacenado datos en AWS, puede eliminarlos en cualquier momento por su cuenta desde la aplicación SmartBP <br/>\n" +
            "· Para obtener más información sobre cómo AWS utiliza la información recopilada, visite: https://aws.amazon.com/privacy/ <br/><br/>\n" +
            "<b>Servicios para compartir archivos</b><br/><br/>\n" +
            "Tiene la opción de aprovechar nuestros servicios premium opcionales para compartir archivos SmartBP que requieren una suscripción. Este servicio le permitirá compartir sus datos con su cuenta de Dropbox o Google Drive.<br/><br/>\n" +
            "<b>Google Drive</b><br/><br/>\n" +
            "· Google Drive es proporcionado por Google <br/>\n" +
            "· Si decide compartir sus datos en su cuenta de Google Drive, sus datos se procesarán según la política de procesamiento de datos de Google <br/>\n" +
            "· Para obtener más información sobre cómo Google puede usar su información recopilada, visite: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Dropbox</b><br/><br/>\n" +
            "· Dropbox es un servicio de alojamiento de archivos operado por Dropbox, Inc. <br/>\n" +
            "· Si decide compartir sus datos en su cuenta de Dropbox, sus datos se procesarán según la política de procesamiento de datos de Dropbox. <br/>\n" +
            "· Para obtener más información sobre cómo Dropbox puede usar su información recopilada, visite: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Cumplimiento</b><br/><br/>\n" +
            "Usamos los siguientes proveedores de servicios para ayudarnos a monitorear el cumplimiento de HIPAA y GDPR<br/><br/>\n" +
            "· <b>Vanta:</b> Usamos Vanta para ayudarnos a optimizar nuestro cumplimiento de HIPAA y GDPR. Su política de privacidad se puede ver aquí: https://www.vanta.com/privacy <br/>\n" +
            "· <b>GDPR Local:</b> Utilizamos GDPR Local como nuestros representantes en la UE y el Reino Unido. Su política de privacidad se puede ver aquí: https://gdprlocal.com/privacy-statement/# <br/>\n" +
            "· <b>Trimestral:</b> Usamos Termly para el consentimiento de cookies de nuestro sitio web. Su política de privacidad se puede ver aquí: https://termly.io/our-privacy-policy/ <br/><br/>\n" +
            "<b> Analytics </b> <br/> <br/> \n" +
            "Podemos utilizar proveedores de servicios de terceros para monitorear y analizar el uso de nuestro Servicio. <br/> <br/> \n" +
            "<b> Google Analytics </b> <br/> <br/> \n" +
            "· Google Analytics es un servicio de análisis web ofrecido por Google que rastrea e informa el tráfico del sitio web. Google usa los datos recopilados para rastrear y monitorear el uso de nuestro Servicio. Estos datos se comparten con otros servicios de Google. Google puede usar los datos recopilados para contextualizar y personalizar los anuncios de su propia red publicitaria. <br/> \n" +
            " · Puede optar por no participar en determinadas funciones de Google Analytics a través de la configuración de su dispositivo móvil, como la configuración de publicidad de su dispositivo o siguiendo las instrucciones proporcionadas por Google en su Política de privacidad: https://policies.google.com/privacy?hl = en <br/> \n" +
            " · Para obtener más información sobre las prácticas de privacidad de Google, visite la página web de Privacidad y condiciones de Google: https://policies.google.com/privacy?hl=en <br/> <br/> \n" +
            "<b> Firebase </b> <br/> <br/> \n" +
            "· Firebase es un servicio de análisis proporcionado por Google Inc. <br/> \n" +
            "· Puede optar por no participar en determinadas funciones de Firebase a través de la configuración de su dispositivo móvil, como la configuración de publicidad de su dispositivo o siguiendo las instrucciones proporcionadas por Google en su Política de privacidad: https://policies.google.com/privacy?hl= es <br/> \n" +
            " · También le recomendamos que revise la política de Google para proteger sus datos: https://support.google.com/analytics/answer/6004245. <br/> \n" +
            "· Para obtener más información sobre el tipo de información que recopila Firebase, visite la página web de Privacidad y condiciones de Google: https://policies.google.com/privacy?hl=en <br/> <br/> \n" +
            "<b> Análisis de Flurry </b> <br/> <br/> \n" +
            "· El servicio Flurry Analytics es proporcionado por Yahoo! Inc. <br/> \n" +
            "· Puede optar por no participar en el servicio de Flurry Analytics para evitar que Flurry Analytics use y comparta su información visitando la página de exclusión voluntaria de Flurry: https://developer.yahoo.com/flurry/end-user-opt-out/ <br/> \n" +
            " · Para obtener más información sobre las prácticas y políticas de privacidad de Yahoo !, visite su página de Política de privacidad: https://policies.yahoo.com/xa/en/yahoo/privacy/index.htm <br/> <br / > \n" +
            " <b> Publicidad </b> <br/> <br/> \n" +
            "Podemos utilizar proveedores de servicios para mostrarle anuncios que ayuden a respaldar y mantener nuestro servicio. <br/> <br/> \n" +
            "<b> Google AdSense y DoubleClick Cookie </b> <br/> <br/> \n" +
            "· Google, como proveedor externo, utiliza cookies para publicar anuncios en nuestro Servicio. El uso de la cookie de DoubleClick por parte de Google le permite a él y a sus socios mostrar anuncios a nuestros usuarios en función de su visita a nuestro Servicio u otros sitios web en Internet. <br/> \n" +
            " · Puede optar por no utilizar la cookie de DoubleClick para publicidad basada en intereses visitando la página web de configuración de anuncios de Google: http://www.google.com/ads/preferences/ <br/> <br/> \n" +
            " <b> AdMob de Google </b> <br/> <br/> \n" +
            "· AdMob de Google es proporcionado por Google Inc. <br/> \n" +
            "· Puede darse de baja del servicio AdMob de Google siguiendo las instrucciones descritas por Google: https://support.google.com/ads/answer/2662922?hl=en <br/> \n" +
            "· Para obtener más información sobre cómo Google utiliza la información recopilada, visite la página \" Cómo utiliza Google los datos cuando utiliza los sitios o aplicaciones de nuestros socios \": https://policies.google.com/technologies/partner-sites o visite la Política de privacidad de Google: https://policies.google.com/privacy <br/> <br/> \n" +
            " <b>Píxel de Facebook</b><br/><br/>\n" +
            "· Facebook Pixel es un fragmento de código que está incrustado en nuestro sitio web para ayudarnos a realizar un seguimiento de las conversiones y mostrar anuncios a audiencias relevantes. <br/>\n" +
            "· Puede optar por no participar cuando visite nuestro sitio web rechazando el banner de consentimiento de cookies. <br/><br/>\n" +
            "<b> Marketing por correo electrónico </b> <br/> <br/> \n" +
            "Podemos utilizar sus datos personales para comunicarnos con usted con boletines informativos, materiales de marketing o promocionales y otra información que pueda ser de su interés. Puede optar por no recibir alguna o todas estas comunicaciones nuestras siguiendo el enlace para cancelar la suscripción o instrucciones proporcionadas en cualquier correo electrónico que enviemos o contactándonos. <br/> <br/> \n" +
            " Podemos utilizar proveedores de servicios de marketing por correo electrónico para administrar y enviarle correos electrónicos. <br/> <br/> \n" +
            "<b>Marketing por correo electrónico de MailChimp</b><br/><br/>\n" +
            "· Marketing por correo electrónico de MailChimp <br/>\n" +
            "· Puede optar por no recibir nuestros correos electrónicos haciendo clic en el enlace para darse de baja <br/>\n" +
            "· Para obtener más información sobre cómo Mailchimp utiliza la información recopilada, visite: https://mailchimp.com/legal/ <br/><br/>\n" +
            "<b>Servicios de atención al cliente y soporte técnico</b><br/><br/>\n" +
            "Servicios de atención al cliente y soporte técnico<br/><br/>\n" +
            "<b>Gmail/espacio de trabajo de Google</b><br/><br/>\n" +
            "· Gmail es proporcionado por Google <br/>\n" +
            "· Usamos Gmail para comunicarnos con usted por correo electrónico <br/>\n" +
            "· Para obtener más información sobre cómo utiliza Google la información recopilada, visite: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
            "<b>Webflow</b><br/><br/>\n" +
            "· Nuestro sitio web está construido y alojado por Webflow <br/>\n" +
            "· Utilizamos nuestro sitio web principalmente para brindar contenido educativo, obtener información sobre nuestros productos y servicios, preguntas frecuentes, formularios de contacto para obtener asistencia y enlaces para descargar nuestra aplicación. <br/>\n" +
            "· Para obtener más información sobre cómo Webflow utiliza la información recopilada, visite: https://webflow.com/legal/privacy <br/><br/>\n" +
            "<b>Trello</b><br/><br/>\n" +
            "· Trello es proporcionado por Atlassian <br/>\n" +
            "· Usamos Trello para actividades de gestión de proyectos y podemos compartir sus solicitudes de nuevas funciones o problemas aquí. <br/>\n" +
            "· Para obtener más información sobre cómo Webflow utiliza la información recopilada, visite: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>JIRA</b><br/><br/>\n" +
            "· JIRA es proporcionado por Atlassian <br/>\n" +
            "· Usamos JIRA para rastrear problemas y planificar nuestros sprints y podemos compartir sus solicitudes de nuevas funciones o problemas aquí. <br/>\n" +
            "· Para obtener más información sobre cómo Webflow utiliza la información recopilada, visite: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>Slack</b><br/><br/>\n" +
            "· Slack es proporcionado por Salesforce <br/>\n" +
            "· Usamos Slack para las comunicaciones de mensajería de nuestro equipo y podemos compartir sus solicitudes de nuevas funciones o problemas aquí. <br/>\n" +
            "· Para obtener más información sobre cómo Webflow utiliza la información recopilada, visite: https://slack.com/trust/privacy/privacy-policy <br/><br/>\n" +
            "<b>Google Translate</b><br/><br/>\n" +
            "· Google Translate es un servicio de software de traducción proporcionado por Google <br/>\n" +
            "· Para brindar asistencia técnica y al cliente para nuestros usuarios que no hablan inglés, utilizamos el traductor de Google. <br/>\n" +
            "· Para obtener más información sobre cómo utiliza Google la información recopilada, visite: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
            "<b>Weglot</b><br/><br/>\n" +
            "· Weglot es un servicio de software de traducción de idiomas de sitios web <br/>\n" +
            "· Usamos Weglot en nuestro sitio web para brindar soporte multilingüe. <br/>\n" +
            "· Para obtener más información sobre cómo Weglot utiliza la información recopilada, visite: https://weglot.com/privacy/ <br/><br/>\n" +
            "<b>Google Meet</b><br/><br/>\n" +
            "· Google Meet es un software de videoconferencia proporcionado por Google <br/>\n" +
            "· Usamos Google Meet para reuniones de equipo y podemos analizar las funciones o los problemas solicitados aquí. <br/>\n" +
            "· Para obtener más información sobre cómo utiliza Google la información recopilada, visite: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
            "<b> Pagos </b> <br/> <br/> \n" +
            "Podemos proporcionar productos y / o servicios pagos dentro del Servicio. En ese caso, podemos utilizar servicios de terceros para el procesamiento de pagos (por ejemplo, procesadores de pagos). <br/> <br/> \n" +
            "No almacenaremos ni recopilaremos los detalles de su tarjeta de pago. Esa información se proporciona directamente a nuestros procesadores de pagos externos, cuyo uso de su información personal se rige por su Política de privacidad. Estos procesadores de pagos se adhieren a los estándares establecidos por PCI-DSS como administrado por el PCI Security Standards Council, que es un esfuerzo conjunto de marcas como Visa, Mastercard, American Express y Discover. Los requisitos de PCI-DSS ayudan a garantizar el manejo seguro de la información de pago. <br/> <br/> \n" +
            " · <b>Pagos en la aplicación Apple Store</b>. Su Política de privacidad se puede ver en https://www.apple.com/legal/privacy/en-ww/ <br/>\n" +
            "· <b>Pagos en la aplicación de Google Play</b>. Su Política de privacidad se puede ver en https://www.google.com/policies/privacy/ <br/>\n" +
            "<b> Privacidad del RGPD </b> <br/> <br/> \n" +
            "<b> Base legal para procesar datos personales bajo GDPR </b> <br/> <br/> \n" +
            "Podemos procesar datos personales en las siguientes condiciones: <br/> <br/> \n" +
            "· <b> Consentimiento: </b> Ha dado su consentimiento para el procesamiento de datos personales para uno o más propósitos específicos. <br/> \n" +
            "· <b> Ejecución de un contrato: </b> El suministro de Datos personales es necesario para la ejecución de un acuerdo con Usted y / o para cualquier obligación precontractual del mismo. <br/> \n" +
            "· <b> Obligaciones legales: </b> El procesamiento de Datos Personales es necesario para el cumplimiento de una obligación legal a la que está sujeta la Compañía. <br/> \n" +
            "· <b> Intereses vitales: </b> El procesamiento de datos personales es necesario para proteger sus intereses vitales o los de otra persona física. <br/> \n" +
            "· <b> Interés público: </b> El procesamiento de datos personales está relacionado con una tarea que se lleva a cabo en el interés público o en el ejercicio de la autoridad oficial conferida a la Compañía. <br/> \n" +
            "· <b> Intereses legítimos: </b> El procesamiento de datos personales es necesario para los fines de los intereses legítimos que persigue la Compañía. <br/> <br/> \n" +
            "En cualquier caso, la Compañía con gusto ayudará a aclarar la base legal específica que se aplica al procesamiento y, en particular, si el suministro de Datos Personales es un requisito legal o contractual, o un requisito necesario para celebrar un contrato. <Br /> <br/> \n" +
            " <b> Sus derechos bajo el GDPR </b> <br/> <br/> \n" +
            "La Compañía se compromete a respetar la confidencialidad de sus Datos Personales y garantizarle que puede ejercer sus derechos. <br/> <br/> \n" +
            "Tiene derecho, en virtud de esta Política de privacidad, y por ley, si se encuentra dentro de la UE, a: <br/> <br/> \n" +
            "· <b> Solicitar acceso a sus datos personales </b>. El derecho a acceder, actualizar o eliminar la información que tenemos sobre usted. Siempre que sea posible, puede acceder, actualizar o solicitar la eliminación de sus datos personales directamente desde su sección de configuración de la cuenta. Si no puede realizar estas acciones usted mismo, comuníquese con nosotros para ayudarlo. Esto también le permite recibir una copia de los datos personales que tenemos sobre usted. <br/> \n" +
            " · <b> Solicitar la corrección de los datos personales que tenemos sobre usted. </b> Tiene derecho a que se corrija cualquier información incompleta o inexacta que tengamos sobre usted. <br/> \n" +
            "· <b> Objetar el procesamiento de sus datos personales. </b> Este derecho existe cuando confiamos en un interés legítimo como base legal para nuestro procesamiento y hay algo sobre su situación particular que hace que desee oponerse a nuestro procesamiento de sus datos personales por este motivo. También tiene derecho a oponerse cuando estemos procesando sus datos personales con fines de marketing directo. <br/> \n" +
            " · <b> Solicitar la eliminación de sus datos personales. </b> Tiene derecho a solicitarnos que eliminemos o eliminemos los datos personales cuando no haya una buena razón para que sigamos procesándolos. <br/> \n" +
            "· <b> Solicite la transferencia de sus datos personales. </b> Le proporcionaremos a usted, oa un tercero que haya elegido, sus datos personales en un formato estructurado, de uso común y legible por máquina. Tenga en cuenta que este derecho solo se aplica a la información automatizada que inicialmente nos dio su consentimiento para que la usemos o cuando usamos la información para ejecutar un contrato con usted. <br/> \n" +
            " · <b> Retirar su consentimiento. </b> Tiene derecho a retirar Su consentimiento sobre el uso de sus Datos personales. Si retira Su consentimiento, es posible que no podamos brindarle acceso a ciertas funcionalidades específicas del Servicio. . <br/> <br/> \n" +
            " <b> Ejercicio de sus derechos de protección de datos de GDPR </b> <br/> <br/> \n" +
            "Puede ejercer sus derechos de acceso, rectificación, cancelación y oposición comunicándose con nosotros. Tenga en cuenta que es posible que le pidamos que verifique su identidad antes de responder a dichas solicitudes. Si realiza una solicitud, haremos todo lo posible para responderle tan pronto como sea posible. <br/> <br/> \n" +
            " Tiene derecho a presentar una queja ante una autoridad de protección de datos sobre nuestra recopilación y uso de sus datos personales. Para obtener más información, si se encuentra en el Espacio Económico Europeo (EEE), comuníquese con su autoridad local de protección de datos en el EEE. <br /> <br/> \n" +
            " <b>Contactos locales del RGPD</b><br/><br/>\n" +
            "<b>contacto de la UE</b><br/><br/>\n" +
            "· <b>Nombre de empresa:</b> Instant EU GDPR Representative Ltd <br/>\n" +
            "· <b>Dirección:</b> Office 1 Example Street, Example City Ireland <br/>\n" +
            "· <b>Nombre:</b> Jane Doe <br/>\n" +
            "· <b>Correo electrónico:</b> contact@representative.example <br/>\n" +
            "· <b>Teléfono:</b> + 000 00 000 000 <br/><br/>\n" +
            "<b>Contacto en el Reino Unido</b><br/><br/>\n" +
            "· <b>Nombre de empresa:</b> GDPR Local Ltd <br/>\n" +
            "· <b>Dirección:</b> 1 Example Street, Example City England <br/>\n" +
            "· <b>Nombre:</b> Jane Doe <br/>\n" +
            "· <b>Correo electrónico:</b> contact@representative.example <br/>\n" +
            "· <b>Teléfono:</b> + 000 000 000 000 <br/><br/>\n" +
            "<b> Página de fans de Facebook </b> <br/> <br/> \n" +
            "<b> Controlador de datos para la página de fans de Facebook </b> <br/> <br/> \n" +
            "La Compañía es el controlador de datos de sus Datos personales recopilados durante el uso del Servicio. Como operador de la página de fans de Facebook (https://www.facebook.com/BrightpathHealthGroup), la Compañía y el operador de la red social Facebook son Controladores. <br/> <br/> \n" +
            " La Compañía ha celebrado acuerdos con Facebook que definen los términos de uso de la página de fans de Facebook, entre otras cosas. Estos términos se basan principalmente en los Términos de servicio de Facebook: https://www.facebook.com/terms.php <br/> <br/> \n" +
            " Visite la Política de privacidad de Facebook https://www.facebook.com/policy.php para obtener más información sobre cómo Facebook administra los datos personales o comuníquese con Facebook en línea, o por correo: Facebook, Inc. ATTN, Operaciones de privacidad, 1601 Willow Road, Menlo Park, CA 94025, Estados Unidos. <br/> <br/> \n" +
            " <b> Estadísticas de Facebook </b> <br/> <br/> \n" +
            "Usamos la función de Facebook Insights en relación con el funcionamiento de la página de fans de Facebook y sobre la base del RGPD, para obtener datos estadísticos anónimos sobre nuestros usuarios. <br/> <br/> \n" +
            "Para este propósito, Facebook coloca una cookie en el dispositivo del usuario que visita nuestra página de fans de Facebook. Cada cookie contiene un código de identificación único y permanece activa durante un período de dos años, excepto cuando se elimina antes de que finalice este período. <br/> <br/> \n" +
            " Facebook recibe, registra y procesa la información almacenada en la Cookie, especialmente cuando el usuario visita los servicios de Facebook, los servicios que brindan otros miembros de la Fan Page de Facebook y los servicios de otras empresas que utilizan los servicios de Facebook. <br/> <br /> \n" +
            " Para obtener más información sobre las prácticas de privacidad de Facebook, visite la Política de privacidad de Facebook aquí: https://www.facebook.com/full_data_use_policy <br/> <br/> \n" +
            "<b> Privacidad CCPA </b> <br/> <br/> \n" +
            "<b> Sus derechos bajo la CCPA </b> <br/> <br/> \n" +
            "Según esta Política de privacidad, y por ley, si es residente de California, tiene los siguientes derechos: <br/> <br/> \n" +
            "· <b> El derecho a recibir notificación. </b> Debe recibir una notificación adecuada sobre las categorías de datos personales que se recopilan y los fines para los que se utilizan. <br/> \n" +
            "· <b> El derecho de acceso / el derecho a solicitar. </b> La CCPA le permite solicitar y obtener de la Compañía información con respecto a la divulgación de Sus Datos Personales que ha sido recopilada en los últimos 12 meses por la Compañía o sus subsidiarias a un tercero para los fines de marketing directo del tercero. <br/> \n" +
            " · <b> El derecho a rechazar la venta de Datos personales. </b> También tiene derecho a solicitar a la Compañía que no venda Sus Datos personales a terceros. Puede enviar dicha solicitud visitando nuestro\" \"No vender mi información personal\" sección o página web. <br/> \n" +
            " · <b> El derecho a conocer sus datos personales. </b> Tiene derecho a solicitar y obtener de la Compañía información sobre la divulgación de lo siguiente: <br/> \n" +
            "· Las categorías de datos personales recopilados <br/> \n" +
            "· Las fuentes de las que se recopilaron los Datos personales <br/> \n" +
            "· El propósito comercial o empresarial para recopilar o vender los Datos personales <br/> \n" +
            "· Categorías de terceros con los que compartimos datos personales <br/> \n" +
            "· Los datos personales específicos que recopilamos sobre usted <br/> \n" +
            "· <b> El derecho a eliminar los datos personales. </b> También tiene derecho a solicitar la eliminación de sus datos personales que se hayan recopilado en los últimos 12 meses. <br/> \n" +
            "· <b> El derecho a no ser discriminado. </b> Tiene derecho a no ser discriminado por ejercer cualquiera de los derechos de Su consumidor, incluso por: <br/> \n" +
            "· Negarle bienes o servicios <br/> \n" +
            "· Cobrar diferentes precios o tarifas por bienes o servicios, incluido el uso de descuentos u otros beneficios o imponer sanciones <br/> \n" +
            "· Brindarle un nivel o calidad diferente de bienes o servicios <br/> \n" +
            "· Sugerir que recibirá un precio o tarifa diferente por bienes o servicios o un nivel o calidad diferente de bienes o servicios. <br/> <br/> \n" +
            "<b> Ejercicio de sus derechos de protección de datos CCPA </b> <br/> <br/> \n" +
            "Para ejercer cualquiera de sus derechos en virtud de la CCPA, y si es residente de California, puede enviarnos un correo electrónico, llamarnos o visitar nuestra sección \" No vender mi información personal \"o página web. <br/> <br /> \n" +
            " La Compañía divulgará y entregará la información requerida sin cargo dentro de los 45 días posteriores a la recepción de Su solicitud verificable. El período de tiempo para proporcionar la información requerida puede extenderse una vez por 45 días adicionales cuando sea razonablemente necesario y con previo aviso. <Br / > <br/> \n" +
            " <b> No vender mi información personal </b> <br/> <br/> \n" +
            "No vendemos información personal. Sin embargo, los Proveedores de servicios con los que nos asociamos (por ejemplo, nuestros socios publicitarios) pueden usar tecnología en el Servicio que \" vende \"información personal según lo define la ley CCPA. <br/> <br /> \n" +
            " Si desea excluirse del uso de su información personal con fines publicitarios basados \u200b\u200ben intereses y estas posibles ventas según se define en la ley CCPA, puede hacerlo siguiendo las instrucciones a continuación. <br/> <br/> \n" +
            " Tenga en cuenta que cualquier opción de exclusión voluntaria es específica del navegador que utiliza. Es posible que deba cancelar la suscripción en todos los navegadores que utilice. <br/> <br/> \n" +
            "<b> Sitio web </b> <br/> <br/> \n" +
            "Puede optar por no recibir anuncios personalizados tal como los proporcionan nuestros Proveedores de servicios siguiendo las instrucciones que se presentan en su Servicio. <br/> <br/> \n" +
            "<b> Dispositivos móviles </b> <br/> <br/> \n" +
            "Su dispositivo móvil puede brindarle la posibilidad de optar por no utilizar la información sobre las aplicaciones que utiliza para mostrarle anuncios que se orienten a sus intereses: <br/> <br/> \n" +
            "· \" Inhabilitar anuncios basados \u200b\u200ben intereses \"o \" Inhabilitar la personalización de anuncios \"en dispositivos Android <br/> \n" +
            "· \" Limitar el seguimiento de anuncios \"en dispositivos iOS <br/> <br/> \n" +
            "También puede detener la recopilación de información de ubicación de su dispositivo móvil cambiando las preferencias en su dispositivo móvil. <br/> <br/> \n" +
            "Política \"<b> \" No rastrear \"según lo exige la Ley de protección de la privacidad en línea de California (CalOPPA) </b> <br/> <br/> \n" +
            "Nuestro Servicio no responde a las señales de No rastrear. <br/> <br/> \n" +
            "Sin embargo, algunos sitios web de terceros realizan un seguimiento de sus actividades de navegación. Si está visitando dichos sitios web, puede establecer sus preferencias en su navegador web para informar a los sitios web que no desea que lo rastreen. Puede habilitar o deshabilitar DNT mediante visitando la página de preferencias o configuración de su navegador web. <br/> <br/> \n" +
            " <b> Privacidad de los niños </b> <br/> <br/> \n" +
            "Nuestro Servicio no se dirige a ninguna persona menor de 13 años. No recopilamos a sabiendas información de identificación personal de ninguna persona menor de 13 años. Si usted es un padre o tutor y sabe que su hijo nos ha proporcionado Datos personales, comuníquese con nosotros. Si nos damos cuenta de que hemos recopilado datos personales de cualquier persona menor de 13 años sin la verificación del consentimiento de los padres, tomamos medidas para eliminar esa información de nuestros servidores. <br/> <br/> \n" +
            " <b> Sus derechos de privacidad en California (Ley Shine the Light de California) </b> <br/> <br/> \n" +
            "De conformidad con la Sección 1798 del Código Civil de California (Ley Shine the Light de California), los residentes de California que tengan una relación comercial establecida con nosotros pueden solicitar información una vez al año sobre cómo compartir sus Datos personales con terceros para fines de marketing directo de terceros. <Br / > <br/> \n" +
            " Si desea solicitar más información en virtud de la ley de California Shine the Light, puede comunicarse con nosotros utilizando la información de contacto que se proporciona a continuación. <br/> <br/> \n" +
            "<b> Derechos de privacidad de California para usuarios menores (Sección 22581 del Código de empresas y profesiones de California) </b> <br/> <br/> \n" +
            "La sección 22581 del Código de Negocios y Profesiones de California permite a los residentes de California menores de 18 años que son usuarios registrados de sitios, servicios o aplicaciones en línea solicitar y obtener la eliminación de contenido o información que han publicado públicamente. <br/> <br/> \n" +
            " Para solicitar la eliminación de dichos datos, y si es residente de California, puede comunicarse con nosotros utilizando la información de contacto que se proporciona a continuación e incluir la dirección de correo electrónico asociada con su cuenta. <br/> <br/> \n" +
            "Tenga en cuenta que su solicitud no garantiza la eliminación completa o completa del contenido o la información publicada en línea y que la ley puede no permitir o exigir la eliminación en determinadas circunstancias. <br/> <br/> \n" +
            "<b> Vínculos a otros sitios web </b> <br/> <br/> \n" +
            "Nuestro Servicio puede contener enlaces a otros sitios web que no son operados por Nosotros. Si hace clic en el enlace de un tercero, será dirigido al sitio de ese tercero. Le recomendamos encarecidamente que revise la Política de privacidad de cada sitio que visite. <br/> <br/> \n" +
            " No tenemos control ni asumimos ninguna responsabilidad por el contenido, las políticas de privacidad o las prácticas de sitios o servicios de terceros. <br/> <br/> \n" +
            "<b> Cambios en esta Política de privacidad </b> <br/> <br/> \n" +
            "Podemos actualizar nuestra Política de privacidad de vez en cuando. Le notificaremos de cualquier cambio publicando la nueva Política de privacidad en esta página. <br/> <br/> \n" +
            "Le informaremos por correo electrónico y / o un aviso destacado en Nuestro Servicio, antes de que el cambio entre en vigencia y actualizaremos la fecha de \" Última actualización \"en la parte superior de esta Política de privacidad. <br/> <br/> \n" +
            " Se le aconseja que revise esta Política de privacidad periódicamente para ver si hay cambios. Los cambios a esta Política de privacidad entran en vigencia cuando se publican en esta página. <br/> <br/> \n" +
            "<b> Contáctenos </b> <br/> <br/> \n" +
            "Si tiene alguna pregunta sobre esta Política de privacidad, puede contactarnos: <br/> <br/> \n" +
            "· Por correo electrónico: support@brightpath.example <br/> \n" +
            "· Al visitar esta página en nuestro sitio web: https://www.brightpath.example/ <br/> <br/>";

}
