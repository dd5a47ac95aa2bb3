/*
 * Holds the Portuguese-language privacy policy text as one HTML-formatted string constant, VALUE,
 * which callers read directly as PortugueseLang.VALUE. The class has no instance state and no
 * behavior of its own. The nested Companion has no fields or methods and is built once, through a
 * constructor that takes an ignored marker argument, when PortugueseLang is initialized. No call
 * order is needed, because VALUE is fixed at compile time and never changes while the program
 * runs.
 */
package com.synerex.eula.langs;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class PortugueseLang {
    /**
     * Singleton Companion instance, created when PortugueseLang is initialized. The null passed
     * here is the marker argument, and the called constructor never reads it, so null is accepted.
     * Under the Java language rules, reading the constant VALUE alone does not initialize this
     * class, so this object may never be built in a run that only uses the text. Because Companion
     * holds no state, that makes no difference to callers.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Policy text as an HTML fragment: headings are wrapped in <b> tags, list items begin with a
     * middle dot "·", and every paragraph or item ends with <br/> tags followed by "\n". In HTML,
     * "\n" is treated as whitespace, so visible line breaks come only from the <br/> tags, and a
     * new paragraph needs two of them. Double quotes inside the text must stay escaped as \" or
     * the literal ends early. All parts are literals joined by +, so this is a compile-time
     * constant. Other classes copy its value when they are compiled, so they must be rebuilt to
     * see an edit.
     */
    public static final String VALUE = "Última atualização: 28 de junho de 2022<br/> <br/> \n" +
            " Esta Política de Privacidade descreve nossas políticas e procedimentos sobre a coleta, uso e divulgação de Suas informações quando Você usa o Serviço e informa sobre Seus direitos de privacidade e como a lei o protege. <br/> <br/> \n" +
            "Usamos Seus dados pessoais para fornecer e melhorar o Serviço. Ao usar o Serviço, você concorda com a coleta e uso de informações de acordo com esta Política de Privacidade. <br/> <br/> \n" +
            "<b> Interpretação e definições </b> <br/> <br/> \n" +
            "<b> Interpretação </b> <br/> <br/> \n" +
            "As palavras cuja letra inicial é maiúscula têm significados definidos nas seguintes condições. <br/> <br/> \n" +
            "As seguintes definições devem ter o mesmo significado, independentemente de aparecerem no singular ou no plural. <br/> <br/> \n" +
            "<b> Definições </b> <br/> <br/> \n" +
            "Para os fins desta Política de Privacidade: <br/> <br/> \n" +
            "· <b> Você </b> significa o indivíduo que acessa ou usa o Serviço, ou a empresa, ou outra pessoa jurídica em nome da qual tal indivíduo está acessando ou usando o Serviço, conforme aplicável. <br/> \n" +
            "· De acordo com o GDPR (Regulamento Geral de Proteção de Dados), Você pode ser referido como Titular dos Dados ou Usuário, pois é o indivíduo que usa o Serviço. <br/> \n" +
            "· <b> Empresa </b> (referida como \" a Empresa \", \" Nós \", \" Nós \"ou \" Nosso \"neste Contrato) refere-se a Northwind Health Labs, LLC , 100 Example Avenue Suite 100 Springfield, ST 00000, EUA. <br/> \n" +
            " · Para fins do GDPR, a Empresa é a Controladora de Dados. <br/> \n" +
            "· <b> Estudo de pesquisa em saúde </b>, um estudo de pesquisa envolvendo voluntários humanos (também chamados de participantes) com o objetivo de agregar conhecimentos médicos. <br/> \n" +
            "· <b> Dados de saúde </b> significa dados de pressão arterial relacionados à sua pressão arterial sistólica, diastólica, frequência cardíaca e peso com a data e hora em que as medições foram feitas e marcas associadas, como \" Antes do café da manhã \"ou \" Após a medicação \". Os dados de saúde também abrangem dados de ECG, que são opcionais para serem sincronizados com o aplicativo. <br/> \n" +
            "· <b> Aplicativo </b> significa o programa de software fornecido pela Empresa baixado por Você em qualquer dispositivo eletrônico, denominado SmartBP <br/> \n" +
            "· <b> Afiliada </b> significa uma entidade que controla, é controlada por ou está sob o controle comum de uma parte, onde \" controle \"significa propriedade de 50% ou mais das ações, participação acionária ou outros valores mobiliários com direito a voto para eleição de diretores ou outra autoridade administrativa. <br/> \n" +
            " · <b> Conta </b> significa uma conta única criada para Você acessar nosso Serviço ou partes de nosso Serviço. <br/> \n" +
            "· <b> Serviço </b> refere-se ao Aplicativo. <br/> \n" +
            "· <b> País </b> refere-se a: Minnesota, Estados Unidos <br/> \n" +
            "· <b> Provedor de serviços </b> significa qualquer pessoa física ou jurídica que processa os dados em nome da Empresa. Refere-se a empresas terceirizadas ou indivíduos contratados pela Empresa para facilitar o Serviço, para fornecer o Serviço em em nome da Empresa, para realizar serviços relacionados ao Serviço ou para auxiliar a Empresa na análise de como o Serviço é utilizado. <br/> \n" +
            " · Para fins do GDPR, os Provedores de Serviços são considerados Processadores de Dados. <br/> \n" +
            "· <b> Serviço de mídia social de terceiros </b> refere-se a qualquer site ou qualquer site de rede social por meio do qual um usuário pode fazer login ou criar uma conta para usar o serviço. <br/> \n" +
            "· A <b> página de fãs do Facebook </b> é um perfil público chamado Northwind Health Labs criado especificamente pela empresa na rede social do Facebook, acessível em https://www.facebook.com/NorthwindHealthLabs <br/> \n" +
            " · <b> Dados pessoais </b> são quaisquer informações relacionadas a um indivíduo identificado ou identificável. <br/> \n" +
            "· Para os fins do GDPR, Dados pessoais significam qualquer informação relacionada a você, como um nome, um número de identificação, dados de localização, identificador online ou a um ou mais fatores específicos de ordem física, fisiológica, genética, mental, econômica, cultural ou identidade social. <br/> \n" +
            " · Para os fins da CCPA, Dados Pessoais significam qualquer informação que identifique, se relacione com, descreva ou seja capaz de ser associada a, ou possa estar razoavelmente ligada, direta ou indiretamente, a Você. <br/> \n" +
            "· <b> Dispositivo </b> significa qualquer dispositivo que pode acessar o Serviço, como um computador, um telefone celular, relógio ou um tablet digital. <br/> \n" +
            "· <b> Dados de uso </b> referem-se aos dados coletados automaticamente, sejam gerados pelo uso do Serviço ou da própria infraestrutura do Serviço (por exemplo, a duração de uma visita à página). <br/> \n" +
            "· <b> Controlador de dados </b>, para efeitos do GDPR (Regulamento geral de proteção de dados), refere-se à Empresa como a pessoa jurídica que, por si só ou em conjunto com terceiros, determina os fins e os meios de processamento de dados pessoais . <br/> \n" +
            " · <b> Do Not Track </b> (DNT) é um conceito que foi promovido pelas autoridades reguladoras dos EUA, em particular a US Federal Trade Commission (FTC), para a indústria da Internet desenvolver e implementar um mecanismo para permitir usuários da Internet para controlar o rastreamento de suas atividades online em sites. <br/> \n" +
            " · <b> Negócios </b>, para fins do CCPA (California Consumer Privacy Act), refere-se à Empresa como a entidade legal que coleta as informações pessoais dos consumidores e determina os fins e os meios de processamento dos informações pessoais, ou em nome da qual tais informações são coletadas e que, por si só, ou em conjunto com outros, determinam as finalidades e meios de processamento das informações pessoais dos consumidores que fazem negócios no Estado da Califórnia. <br/> \n" +
            " · <b> Consumidor </b>, para os fins da CCPA (California Consumer Privacy Act), significa uma pessoa física residente na Califórnia. Um residente, conforme definido na lei, inclui (1) todos os indivíduos que está nos EUA para uma finalidade diferente de temporária ou transitória, e (2) todo indivíduo que é domiciliado nos EUA que está fora dos EUA para uma finalidade temporária ou transitória. <br/> \n" +
            " · <b> Venda </b>, para os fins da CCPA (California Consumer Privacy Act), significa vender, alugar, liberar, divulgar, divulgar, disponibilizar, transferir ou de outra forma comunicar-se oralmente, por escrito ou por eletrônico ou outro meio, as informações pessoais de um consumidor para outra empresa ou um terceiro para pagamento monetário ou outra consideração valiosa. <br/> <br/> \n" +
            " <b> Coletando e usando seus dados pessoais </b> <br/> <br/> \n" +
            "<b> Tipos de dados coletados </b> <br/> <br/> \n" +
            "<b> Dados pessoais </b> <br/> <br/> \n" +
            "Ao usar o nosso serviço, podemos pedir-lhe que nos forneça certas informações de identificação pessoal que podem ser usadas para contatá-lo ou identificá-lo. As informações de identificação pessoal podem incluir, mas não se limitam a: <br/> <br/> \n" +
            " · Endereço de email <br/> \n" +
            "· Nome e sobrenome <br/> \n" +
            "· Dados de uso <br/> <br/> \n" +
            "<b> Dados de uso </b> <br/> <br/> \n" +
            "Os Dados de Uso são coletados automaticamente ao usar o Serviço. <br/> <br/> \n" +
            "Os dados de uso podem incluir informações como o endereço de protocolo da Internet do seu dispositivo (por exemplo, endereço IP), tipo de navegador, versão do navegador, as páginas do nosso serviço que você visita, a hora e data da sua visita, o tempo gasto nessas páginas, exclusivo identificadores de dispositivo e outros dados de diagnóstico. <br/> <br/> \n" +
            " Quando você acessa o Serviço por ou por meio de um dispositivo móvel, podemos coletar certas informações automaticamente, incluindo, mas não se limitando a, o tipo de dispositivo móvel que você usa, a ID exclusiva do seu dispositivo móvel, o endereço IP do seu dispositivo móvel, sistema operacional móvel, o tipo de navegador de Internet móvel que você usa, identificadores exclusivos de dispositivo e outros dados de diagnóstico. <br/> <br/> \n" +
            " Também podemos coletar informações que o seu navegador envia sempre que você visita o nosso serviço ou quando você acessa o serviço por meio de um dispositivo móvel. <br/> <br/> \n" +
            "Os Dados de Uso também podem incluir informações que o qualificam para participar de Estudos de Pesquisa em Saúde. <br/> <br/> \n" +
            "<b> Estudos de pesquisa em saúde </b> <br/> <br/> \n" +
            "Podemos fazer parceria com Instituições Acadêmicas ou outros Centros de Pesquisa para ajudá-los a recrutá-lo para Estudos de Pesquisa em Saúde. Podemos usar Seus Dados de Uso para determinar se você se qualifica para um estudo, mas Você decide se gostaria de participar do estudo ou não. Para se inscrever em quaisquer estudos, você deve primeiro revisar e assinar um consentimento informado e formulário de autorização (se aplicável) (\"Consentimento informado \") para o estudo. Ao usar nosso aplicativo, você consente com a coleta, uso e compartilhamento de suas informações conforme descrito nesta Política de Privacidade e conforme descrito no Consentimento Livre e Esclarecido. Na medida em que algo nesta Política de Privacidade entre em conflito com o Consentimento Livre e Esclarecido, os termos do Consentimento Livre e Esclarecido prevalecerão. <br/> <br/> \n" +
            " <b> Informações coletadas para estudos de pesquisa em saúde </b> <br/> <br/> \n" +
            "Quando você faz o download de nosso Aplicativo, abaixo estão exemplos das categorias de informações (que podem incluir algumas informações pessoais) que podem ser coletadas de ou sobre Você por meio de Nosso Aplicativo (\" Dados de Estudo \"). As categorias específicas de informações que serão serão coletados sobre você como parte de um estudo de pesquisa em saúde será descrito no consentimento informado. Usamos as informações abaixo para qualificá-lo para um estudo de pesquisa em saúde, mas a troca de dados do próprio estudo de pesquisa em saúde é entre você e o pesquisador. significa que embora o pesquisador possa identificá-lo individualmente (por exemplo, para compensá-lo pelo estudo com um cartão-presente), saberemos apenas uma contagem total do número de pessoas que se inscreveram com sucesso no estudo e análises em torno dele ( Por exemplo, o número de vezes que solicitamos que usuários qualificados participassem do estudo. Novamente, mesmo que lhe mostremos um banner no aplicativo para participar do estudo, você decide se gostaria de participar no estudo ou não. Nunca compartilharemos seus dados de saúde sem o seu consentimento formal. <br/> <br/> \n" +
            " · <b> Informações de contato </b>, como seu nome, endereço de e-mail e número de telefone. <br/> \n" +
            "· <b> Informações demográficas </b>, como sua idade, sexo, estado de residência e raça. <br/> \n" +
            "· <b> História e informações médicas </b>, como sua pressão arterial, pulsação, peso, IMC, diagnóstico médico prévio e testes (por exemplo, hipertensão), uso atual e anterior de certos medicamentos (por exemplo, pressão arterial medicamentos), certos antecedentes familiares (por exemplo, histórico de fibrilação atrial) e hábitos de saúde (por exemplo, tabagismo). Essas informações podem ser coletadas por meio de pesquisas no aplicativo ou outras pesquisas de saúde que você deve preencher. <br/> \n" +
            " · <b> Dados técnicos </b>, que em muitos casos são informações não pessoais, ou seja, dados em uma forma que não permite, por si só, a associação direta com nenhum indivíduo específico. Os dados técnicos incluem, por exemplo , informações sobre o uso do seu aplicativo (por exemplo, quando um aplicativo foi iniciado pela primeira vez), versão do aplicativo e ID de instalação, identificador do dispositivo e dados técnicos sobre o seu dispositivo, como sistema operacional e modelo. <br/> \n" +
            " · <b> Informações de evento adverso </b>, como uma preocupação, evento adverso ou outro assunto relatável que surja em um Estudo. <br/> \n" +
            "· <b> Outras informações </b>, se houver, descritas no Termo de Consentimento Livre e Esclarecido. <br/> \n" +
            " \n" +
            "<b> Dados de saúde </b> <br/> <br/> \n" +
            "Oferecemos um serviço pago premium opcional (\" SmartBP Cloud Sync \") que permite que você faça backup de seus dados de saúde fora do seu dispositivo e permite que você acesse esses dados de saúde em vários dispositivos, incluindo telefones iOS, tablets e dispositivos Android. Não vendemos seus Dados de Saúde. Ao usar nosso Aplicativo, você concorda com a coleta, uso e compartilhamento de suas informações conforme descrito nesta Política de Privacidade. <br/> <br/> \n" +
            " <b> Informações coletadas para SmartBP Cloud Sync </b> <br/> <br/> \n" +
            "Quando você faz o download de nosso Aplicativo, a seguir estão exemplos das categorias de informações (que podem incluir algumas informações pessoais) que podem ser coletadas de ou sobre Você por meio de Nosso Aplicativo. <br/> <br/> \n" +
            "· <b> Informações de contato </b>, como seu nome, endereço de e-mail e número de telefone. Essas informações são usadas para registrar sua conta no serviço SmartBP Cloud Sync. <br/> \n" +
            "· <b> Dados de saúde </b>, como pressão arterial, pulsação, peso, IMC, com data e hora, foram realizadas medições e marcações associadas, como \" Antes do café da manhã \"ou \" Após a medicação \". Os dados de saúde também abrangem dados de ECG, que são opcionais para serem sincronizados com o aplicativo. Essas informações serão armazenadas por nosso serviço fora do aplicativo e podem ser acessadas em qualquer outro dispositivo móvel por meio de sua conta SmartBP Cloud Sync. <br/> \n" +
            " · <b> Dados técnicos </b>, que em muitos casos são informações não pessoais, ou seja, dados em uma forma que não permite, por si só, a associação direta com nenhum indivíduo específico. Os dados técnicos incluem, por exemplo , informações sobre o uso do seu aplicativo (por exemplo, quando um aplicativo foi iniciado pela primeira vez), versão do aplicativo e ID de instalação, identificador do dispositivo e dados técnicos sobre o seu dispositivo, como sistema operacional e modelo. <br/> \n" +
            " <b> Segurança dos seus dados de saúde </b> <br/> <br/> \n" +
            "Implementamos precauções razoáveis \u200b\u200bpara proteger as informações que coletamos contra perda, uso indevido e acesso não autorizado, divulgação, alteração e destruição. Esteja ciente de que, apesar de nossos melhores esforços, nenhuma medida de segurança de dados pode garantir a segurança. <br/> \n" +
            " Você deve tomar medidas para se proteger contra o acesso não autorizado à sua senha, telefone e computador, entre outras coisas, assinando depois de usar um computador compartilhado, escolhendo uma senha robusta que ninguém mais saiba ou possa adivinhar facilmente e mantendo seu registro- e senha privada. Não somos responsáveis \u200b\u200bpor nenhuma senha perdida, roubada ou comprometida ou por qualquer atividade em sua conta por meio de senha não autorizada. <br/> \n" +
            " <b> Outras informações coletadas durante o uso do aplicativo </b> <br/> \n" +
            "Ao usar nosso aplicativo, a fim de fornecer recursos de nosso aplicativo, podemos coletar, com sua permissão prévia: <br/> \n" +
            "· <b> Informações de contato </b>, como seu nome, endereço de e-mail e número de telefone. <br/> <br/> \n" +
            "Usamos essas informações para fornecer recursos de Nosso Serviço, para melhorar e personalizar Nosso Serviço. Por exemplo, podemos publicar dentro do aplicativo ou por meio de notificação push um link de pesquisa para melhor compreender um novo recurso potencial, ideia ou uma nova ideia de Aplicativo . As informações, por exemplo, sua resposta à pesquisa, podem ser enviadas para os servidores da Empresa e / ou servidor do Provedor de Serviços ou simplesmente armazenadas em Seu dispositivo. <br/> <br/> \n" +
            " <b> Uso de seus dados pessoais </b> <br/> <br/> \n" +
            "A Empresa pode usar Dados Pessoais para os seguintes fins: <br/> <br/> \n" +
            "· <b> Para fornecer e manter nosso Serviço </b>, incluindo monitorar o uso de nosso Serviço. <br/> \n" +
            "· <b> Para gerir a sua conta </b>: para gerir o seu registo como utilizador do serviço. Os dados pessoais que fornece podem dar-lhe acesso a diferentes funcionalidades do serviço que estão disponíveis para si como utilizador registado. <br/> \n" +
            " · <b> Para a execução de um contrato </b>: o desenvolvimento, conformidade e realização do contrato de compra dos produtos, itens ou serviços que Você adquiriu ou de qualquer outro contrato conosco por meio do Serviço. <Br / > \n" +
            " · <b> Para contatá-lo </b>: Para contatá-lo por e-mail, ligações, SMS ou outras formas equivalentes de comunicação eletrônica, como notificações push de aplicativos móveis sobre atualizações ou comunicações informativas relacionadas às funcionalidades, produtos ou serviços contratados, incluindo as atualizações de segurança, quando necessário ou razoável para sua implementação. Podemos contatá-lo com pesquisas ou outras mensagens relacionadas aos Estudos de Pesquisa em Saúde por meio de notificações no aplicativo, e-mail ou de outra forma. <br/> \n" +
            " · <b> Para lhe fornecer </b> notícias, ofertas especiais e informações gerais sobre outros bens, serviços e eventos que oferecemos que são semelhantes aos que você já comprou ou perguntou, a menos que você tenha optado por não receber essas informações. <br/> \n" +
            " · <b> Para gerenciar suas solicitações </b>: Para atender e gerenciar suas solicitações para nós. <br/> \n" +
            "· <b> Para inscrevê-lo em um Estudo de Pesquisa em Saúde </b>, incluindo a determinação de sua elegibilidade para participação no Estudo. <br/> \n" +
            "· <b> Para conduzir </b>, apoiar e emitir resultados de pesquisas e relatórios relacionados para um estudo de pesquisa em saúde do qual você concordou em participar. <br/> \n" +
            "· <b> Para desenvolver </b> produtos relacionados à saúde e atividades de melhoria. <br/> <br/> \n" +
            "Podemos compartilhar suas informações pessoais nas seguintes situações: <br/> \n" +
            "· <b> Com provedores de serviço: </b> podemos compartilhar suas informações pessoais com provedores de serviço para monitorar e analisar o uso de nosso serviço, para mostrar anúncios a você para ajudar a apoiar e manter nosso serviço, para anunciar em terceiros sites para Você depois de visitar nosso Serviço, para processamento de pagamento, para entrar em contato com Você. <br/> \n" +
            " · <b> Para transferências de empresas: </b> podemos compartilhar ou transferir suas informações pessoais em conexão com, ou durante as negociações de, qualquer fusão, venda de ativos da empresa, financiamento ou aquisição de todo ou parte de nosso negócio para outra empresa. <br/> \n" +
            " · <b> Com afiliados: </b> podemos compartilhar suas informações com nossos afiliados, caso em que exigiremos que esses afiliados honrem esta Política de privacidade. Afiliados incluem Nossa empresa-mãe e quaisquer outras subsidiárias, parceiros de joint venture ou outros empresas que controlamos ou que estão sob controle comum conosco. <br/> \n" +
            " · <b> Com parceiros de negócios: </b> podemos compartilhar suas informações com nossos parceiros de negócios para oferecer a você determinados produtos, serviços ou promoções. <br/> <br/> \n" +
            "· <b> Com outros usuários: </b> quando você compartilha informações pessoais ou de outra forma interage nas áreas públicas com outros usuários, tais informações podem ser visualizadas por todos os usuários e podem ser distribuídas publicamente fora. Se você interagir com outros usuários ou registrar-se por meio de um serviço de mídia social de terceiros, seus contatos no serviço de mídia social de terceiros podem ver seu nome, perfil, fotos e descrição de sua atividade. Da mesma forma, outros usuários serão capazes de ver as descrições de sua atividade, comunicar com você e veja o seu perfil. <br/> <br/> \n" +
            " <b> Retenção de seus dados pessoais </b> <br/> <br/> \n" +
            "A Empresa reterá Seus Dados Pessoais apenas durante o tempo necessário para os fins estabelecidos nesta Política de Privacidade. Reteremos e usaremos Seus Dados Pessoais na medida necessária para cumprir nossas obrigações legais (por exemplo, se formos necessário para reter seus dados para cumprir as leis aplicáveis), resolver disputas e fazer cumprir nossos acordos e políticas legais. <br/> <br/> \n" +
            " A Empresa também reterá os Dados de Uso para fins de análise interna. Os Dados de Uso geralmente são retidos por um período mais curto, exceto quando esses dados são usados \u200b\u200bpara fortalecer a segurança ou para melhorar a funcionalidade do Nosso Serviço, ou se formos legalmente obrigados a retém esses dados por períodos mais longos. <br/> <br/> \n" +
            " <b> Transferência de seus dados pessoais </b> <br/> <br/> \n" +
            "Suas informações, incluindo Dados Pessoais, são processadas nos escritórios operacionais da Empresa e em quaisquer outros locais onde as partes envolvidas no processamento estejam localizadas. Isso significa que essas informações podem ser transferidas para - e mantidas em - computadores localizados fora de Seu estado , província, país ou outra jurisdição governamental onde as leis de proteção de dados podem ser diferentes das leis de sua jurisdição. <br/> <br/> \n" +
            " O seu consentimento a esta Política de Privacidade, seguido do envio de tais informações, representa a sua concordância com essa transferência. <br/> <br/> \n" +
            "A Empresa tomará todas as medidas razoavelmente necessárias para garantir que Seus dados sejam tratados com segurança e de acordo com esta Política de Privacidade e nenhuma transferência de Seus Dados Pessoais ocorrerá para uma organização ou um país, a menos que haja controles adequados em vigor, incluindo a segurança dos seus dados e outras informações pessoais. <br/> <br/> \n" +
            " <b> Divulgação de seus dados pessoais </b> <br/> <br/> \n" +
            "<b> Transações comerciais </b> <br/> <br/> \n" +
            "Se a Empresa estiver envolvida em uma fusão, aquisição ou venda de ativos, Seus Dados Pessoais podem ser transferidos. Avisaremos antes que Seus Dados Pessoais sejam transferidos e fiquem sujeitos a uma Política de Privacidade diferente. <br/> <br/> \n" +
            " <b> Aplicação da lei </b> <br/> <br/> \n" +
            "Sob certas circunstâncias, a Empresa pode ser obrigada a divulgar Seus Dados Pessoais se for obrigada a fazê-lo por lei ou em resposta a solicitações válidas de autoridades públicas (por exemplo, um tribunal ou agência governamental). <br/> <br/> \n" +
            " <b> Outros requisitos legais </b> <br/> <br/> \n" +
            "A Empresa pode divulgar Seus Dados Pessoais acreditando de boa fé que tal ação é necessária para: <br/> <br/> \n" +
            "· Cumprir uma obrigação legal <br/> \n" +
            "· Proteger e defender os direitos de propriedade da Empresa <br/> \n" +
            "· Prevenir ou investigar possíveis atos ilícitos em conexão com o Serviço <br/> \n" +
            "· Proteja a segurança pessoal dos Usuários do Serviço ou do público <br/> \n" +
            "· Proteção contra responsabilidade legal <br/> <br/> \n" +
            "<b> Segurança de seus dados pessoais </b> <br/> <br/> \n" +
            "A segurança de seus dados pessoais é importante para nós, mas lembre-se de que nenhum método de transmissão pela Internet ou método de armazenamento eletrônico é 100% seguro. Embora nos esforcemos para usar meios comercialmente aceitáveis \u200b\u200bpara proteger seus dados pessoais, não podemos garantir sua segurança absoluta. <br/> <br/> \n" +
            " <b> Informações detalhadas sobre o processamento de seus dados pessoais </b> <br/> <br/> \n" +
            "Os Provedores de Serviços têm acesso aos Seus Dados Pessoais apenas para realizar suas tarefas em Nosso nome e são obrigados a não divulgá-los ou usá-los para qualquer outra finalidade. <br/> <br/> \n" +
            "<b>Serviços de dados em nuvem</b><br/><br/>\n" +
            "Você tem a opção de aproveitar nossos serviços premium SmartBP Cloud que exigem uma assinatura. Este serviço permitirá que você armazene seus dados em nosso serviço de nuvem e acesse-os em vários dispositivos.<br/><br/>\n" +
            "<b>Amazon Web Services (AWS)</b><br/><br/>\n" +
            "· AWS é fornecido pela Amazon<br/>\n" +
            "· Se você armazenou dados na AWS, você pode excluir seus dados a qualquer momento por conta própria no aplicativo SmartBP <br/>\n" +
            "· Para obter mais informações sobre como a AWS usa as informações coletadas, visite: https://aws.amazon.com/privacy/ <br/><br/>\n" +
            "<b>Serviços de compartilhamento de arquivos</b><br/><br/>\n" +
            "Você tem a opção de aproveitar nossos serviços de compartilhamento de arquivos SmartBP premium opcionais que exigem uma assinatura. Este serviço permitirá que você compartilhe seus dados com sua conta do Dropbox ou Google Drive.<br/><br/>\n" +
            "<b>Google Drive</b><br/><br/>\n" +
            "· O Google Drive é fornecido pelo Google <br/>\n" +
            "· Se você decidir compartilhar seus dados em sua conta do Google Drive, seus dados serão processados de acordo com a política de processamento de dados do Google <br/>\n" +
            "· Para obter mais informações sobre como o Google pode usar suas informações coletadas, visite: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Dropbox</b><br/><br/>\n" +
            "· O Dropbox é um serviço de hospedagem de arquivos operado pelo Dropbox, Inc. <br/>\n" +
            "· Se você decidir compartilhar seus dados em sua conta do Dropbox, seus dados serão processados de acordo com a política de processamento de dados do Dropbox <br/>\n" +
            "· Para obter mais informações sobre como o Dropbox pode usar suas informações coletadas, visite: https://policies.google.com/privacy <br/><br/>\n" +
            "<b>Observância</b><br/><br/>\n" +
            "Usamos os seguintes provedores de serviços para nos ajudar a monitorar a conformidade com HIPAA e GDPR<br/><br/>\n" +
            "· <b>Vanta:</b> Usamos Vanta para nos ajudar a otimizar nossa conformidade com HIPAA e GDPR. Sua política de privacidade pode ser vista aqui: https://www.vanta.com/privacy <br/>\n" +
            "· <b>GDPR Local:</b> Usamos o GDPR Local como nossos representantes na UE e no Reino Unido. Sua política de privacidade pode ser vista aqui: https://gdprlocal.com/privacy-statement/# <br/>\n" +
            "· <b>Semestralmente:</b> Usamos o Termly para o consentimento de cookies do nosso site. Sua política de privacidade pode ser vista aqui: https://termly.io/our-privacy-policy/ <br/><br/>\n" +
            "<b> Analytics </b> <br/> <br/> \n" +
            "Podemos usar prestadores de serviços terceirizados para monitorar e analisar o uso de nosso serviço. <br/> <br/> \n" +
            "<b> Google Analytics </b> <br/> <br/> \n" +
            "· Google Analytics é um serviço de análise da web oferecido pelo Google que rastreia e relata o tráfego do site. O Google usa os dados coletados para rastrear e monitorar o uso de nosso Serviço. Esses dados são compartilhados com outros serviços do Google. O Google pode usar os dados coletados para contextualizar e personalizar os anúncios de sua própria rede de publicidade. <br/> \n" +
            " · Você pode desativar determinados recursos do Google Analytics por meio das configurações do seu dispositivo móvel, como as configurações de publicidade do seu dispositivo ou seguindo as instruções fornecidas pelo Google em sua Política de Privacidade: https://policies.google.com/privacy?hl = en <br/> \n" +
            " · Para obter mais informações sobre as práticas de privacidade do Google, visite a página de privacidade e termos do Google: https://policies.google.com/privacy?hl=en <br/> <br/> \n" +
            "<b> Firebase </b> <br/> <br/> \n" +
            "· Firebase é um serviço de análise fornecido pela Google Inc. <br/> \n" +
            "· Você pode desativar determinados recursos do Firebase por meio das configurações do seu dispositivo móvel, como as configurações de publicidade do seu dispositivo, ou seguindo as instruções fornecidas pelo Google em sua Política de Privacidade: https://policies.google.com/privacy?hl= en <br/> \n" +
            " · Também encorajamos você a revisar a política do Google para proteger seus dados: https://support.google.com/analytics/answer/6004245. <br/> \n" +
            "· Para obter mais informações sobre o tipo de informação que o Firebase coleta, visite a página de Privacidade e Termos do Google: https://policies.google.com/privacy?hl=en <br/> <br/> \n" +
            "<b> Flurry Analytics </b> <br/> <br/> \n" +
            "· O serviço Flurry Analytics é fornecido pela Yahoo! Inc. <br/> \n" +
            "· Você pode cancelar o serviço Flurry Analytics para evitar que o Flurry Analytics use e compartilhe suas informações visitando a página de cancelamento da Flurry: https://developer.yahoo.com/flurry/end-user-opt-out/ <br/> \n" +
            " · Para obter mais informações sobre as práticas e políticas de privacidade do Yahoo !, visite a página da Política de Privacidade: https://policies.yahoo.com/xa/en/yahoo/privacy/index.htm <br/> <br / > \n" +
            " <b> Publicidade </b> <br/> <br/> \n" +
            "Podemos usar provedores de Serviço para mostrar anúncios a Você para ajudar a apoiar e manter Nosso Serviço. <br/> <br/> \n" +
            "<b> Cookie Google AdSense e DoubleClick </b> <br/> <br/> \n" +
            "· O Google, como fornecedor terceirizado, usa cookies para veicular anúncios em nosso Serviço. O uso do cookie da DoubleClick pelo Google permite que ele e seus parceiros veiculem anúncios para nossos usuários com base em sua visita ao nosso Serviço ou outros sites na Internet. <br/> \n" +
            " · Você pode optar por não usar o cookie DoubleClick para publicidade com base em interesses visitando a página de configurações de anúncios do Google: http://www.google.com/ads/preferences/ <br/> <br/> \n" +
            " <b> AdMob do Google </b> <br/> <br/> \n" +
            "· A AdMob do Google é fornecida pela Google Inc. <br/> \n" +
            "· Você pode desativar o serviço AdMob by Google seguindo as instruções descritas pelo Google: https://support.google.com/ads/answer/2662922?hl=en <br/> \n" +
            "· Para obter mais informações sobre como o Google usa as informações coletadas, visite a página \" Como o Google usa os dados quando você usa sites ou aplicativos de nossos parceiros \": https://policies.google.com/technologies/partner-sites ou visite a Política de Privacidade do Google: https://policies.google.com/privacy <br/> <br/> \n" +
            " <b>Facebook Pixel</b><br/><br/>\n" +
            "· O Pixel do Facebook é um código incorporado em nosso site para nos ajudar a rastrear conversões e veicular anúncios para públicos relevantes <br/>\n" +
            "· Você pode desativar quando visitar nosso site recusando o banner de consentimento de cookies. <br/><br/>\n" +
            "<b> Marketing por e-mail </b> <br/> <br/> \n" +
            "Podemos usar seus dados pessoais para contatá-lo com boletins informativos, materiais de marketing ou promocionais e outras informações que possam ser do seu interesse. Você pode optar por não receber qualquer uma dessas comunicações, ou todas, seguindo o link de cancelamento ou instruções fornecidas em qualquer e-mail que enviamos ou entrando em contato conosco. <br/> <br/> \n" +
            " Podemos usar provedores de serviços de marketing por e-mail para gerenciar e enviar e-mails para você. <br/> <br/> \n" +
            "<b>E-mail Marketing por MailChimp</b><br/><br/>\n" +
            "· Mailchimp é fornecido pela Intuit <br/>\n" +
            "· Você pode optar por não receber nossos e-mails clicando no link de cancelamento de inscrição <br/>\n" +
            "· Para obter mais informações sobre como o Mailchimp usa as informações coletadas, visite: https://mailchimp.com/legal/ <br/><br/>\n" +
            "<b>Serviços de suporte técnico e ao cliente</b><br/><br/>\n" +
            "Usamos os seguintes serviços para fornecer suporte técnico e ao cliente.<br/><br/>\n" +
            "<b>Gmail/Google Workspace</b><br/><br/>\n" +
            "· O Gmail é fornecido pelo Google <br/>\n" +
            "· Usamos o Gmail para nos comunicarmos com você por e-mail <br/>\n" +
            "· Para obter mais informações sobre como o Google usa as informações coletadas, visite: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
            "<b>Webflow</b><br/><br/>\n" +
            "· Nosso site é construído e hospedado pelo Webflow <br/>\n" +
            "· Usamos nosso site principalmente para fornecer conteúdo educacional, conhecer nossos produtos e serviços, perguntas frequentes, formulários de contato para suporte e links para baixar nosso aplicativo. <br/>\n" +
            "· Para obter mais informações sobre como o Webflow usa as informações coletadas, visite: https://webflow.com/legal/privacy <br/><br/>\n" +
            "<b>Trello</b><br/><br/>\n" +
            "· Trello é fornecido pela Atlassian <br/>\n" +
            "· Usamos o Trello para atividades de gerenciamento de projetos e podemos compartilhar suas solicitações de novos recursos ou problemas aqui. <br/>\n" +
            "· Para obter mais informações sobre como o Webflow usa as informações coletadas, visite: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>JIRA</b><br/><br/>\n" +
            "· JIRA é fornecido pela Atlassian <br/>\n" +
            "· Usamos o JIRA para rastrear problemas e planejar nossos sprints e podemos compartilhar suas solicitações de novos recursos ou problemas aqui. <br/>\n" +
            "· Para obter mais informações sobre como o Webflow usa as informações coletadas, visite: https://www.atlassian.com/legal/privacy-policy <br/><br/>\n" +
            "<b>Slack</b><br/><br/>\n" +
            "· O Slack é fornecido pela Salesforce <br/>\n" +
            "· Usamos o Slack para as comunicações de mensagens de nossa equipe e podemos compartilhar suas solicitações de novos recursos ou problemas aqui. <br/>\n" +
            "· Para obter mais informações sobre como o Webflow usa as informações coletadas, visite: https://slack.com/trust/privacy/privacy-policy <br/><br/>\n" +
            "<b>Google Translate</b><br/><br/>\n" +
            "· O Google Tradutor é um serviço de software de tradução fornecido pelo Google <br/>\n" +
            "· Para fornecer suporte técnico e ao cliente para nossos usuários que não falam inglês, usamos o google translate. <br/>\n" +
            "· Para obter mais informações sobre como o Google usa as informações coletadas, visite: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
            "<b>Weglot</b><br/><br/>\n" +
            "· Weglot é um serviço de software de tradução de idiomas de sites <br/>\n" +
            "· Usamos Weglot em nosso site para fornecer suporte multilíngue. <br/>\n" +
            "· Para obter mais informações sobre como a Weglot usa as informações coletadas, visite: https://weglot.com/privacy/ <br/><br/>\n" +
            "<b>Google Meet</b><br/><br/>\n" +
            "· O Google Meet é um software de videoconferência fornecido pelo Google <br/>\n" +
            "· Usamos o Google Meet para reuniões de equipe e podemos discutir os recursos ou problemas solicitados aqui <br/>\n" +
            "· Para obter mais informações sobre como o Google usa as informações coletadas, visite: https://policies.google.com/privacy?hl=en-US <br/><br/>\n" +
            "<b> Pagamentos </b> <br/> <br/> \n" +
            "Podemos fornecer produtos e / ou serviços pagos dentro do Serviço. Nesse caso, podemos usar serviços de terceiros para processamento de pagamentos (por exemplo, processadores de pagamentos). <br/> <br/> \n" +
            "Não armazenaremos ou coletaremos os detalhes do seu cartão de pagamento. Essas informações são fornecidas diretamente aos nossos processadores de pagamento terceirizados, cujo uso de suas informações pessoais é regido por sua Política de Privacidade. Esses processadores de pagamento aderem aos padrões definidos pelo PCI-DSS como gerenciado pelo PCI Security Standards Council, que é um esforço conjunto de marcas como Visa, Mastercard, American Express e Discover. Os requisitos do PCI-DSS ajudam a garantir o manuseio seguro das informações de pagamento. <br/> <br/> \n" +
            " · <b>Pagamentos no aplicativo da Apple Store</b>. Sua Política de Privacidade pode ser visualizada em https://www.apple.com/legal/privacy/en-ww/ <br/>\n" +
            "· <b>Pagamentos no aplicativo do Google Play</b>. Sua Política de Privacidade pode ser visualizada em https://www.google.com/policies/privacy/ <br/>\n" +
            "<b> Privacidade GDPR </b> <br/> <br/> \n" +
            "<b> Base legal para processamento de dados pessoais no GDPR </b> <br/> <br/> \n" +
            "Podemos processar Dados Pessoais nas seguintes condições: <br/> <br/> \n" +
            "· <b> Consentimento: </b> você deu seu consentimento para o processamento de dados pessoais para uma ou mais finalidades específicas. <br/> \n" +
            "· <b> Execução de um contrato: </b> O fornecimento de Dados Pessoais é necessário para a execução de um acordo com Você e / ou para quaisquer obrigações pré-contratuais do mesmo. <br/> \n" +
            "· <b> Obrigações legais: </b> O processamento de dados pessoais é necessário para o cumprimento de uma obrigação legal a que a Empresa está sujeita. <br/> \n" +
            "· <b> Interesses vitais: </b> O processamento de dados pessoais é necessário para proteger seus interesses vitais ou de outra pessoa física. <br/> \n" +
            "· <b> Interesse público: </b> O processamento de dados pessoais está relacionado a uma tarefa realizada no interesse público ou no exercício de autoridade oficial investida na Empresa. <br/> \n" +
            "· <b> Interesses legítimos: </b> O processamento de dados pessoais é necessário para os fins dos interesses legítimos perseguidos pela Empresa. <br/> <br/> \n" +
            "Em qualquer caso, a Empresa terá o prazer de ajudar a esclarecer a base jurídica específica que se aplica ao processamento e, em particular, se o fornecimento de Dados Pessoais é um requisito legal ou contratual, ou um requisito necessário para celebrar um contrato. <Br /> <br/> \n" +
            " <b> Seus direitos sob o GDPR </b> <br/> <br/> \n" +
            "A Empresa compromete-se a respeitar a confidencialidade dos seus dados pessoais e a garantir que pode exercer os seus direitos. <br/> <br/> \n" +
            "Você tem o direito, de acordo com esta Política de Privacidade, e por lei, se estiver na UE, a: <br/> <br/> \n" +
            "· <b> Solicite acesso aos seus dados pessoais </b>. O direito de acessar, atualizar ou excluir as informações que temos sobre você. Sempre que possível, você pode acessar, atualizar ou solicitar a exclusão dos seus dados pessoais diretamente em seção de configurações da conta. Se você não puder realizar essas ações sozinho, entre em contato conosco para ajudá-lo. Isso também permite que você receba uma cópia dos Dados pessoais que mantemos sobre você. <br/> \n" +
            " · <b> Solicitar correção dos Dados pessoais que mantemos sobre você. </b> Você tem o direito de que qualquer informação incompleta ou imprecisa que mantemos sobre você seja corrigida. <br/> \n" +
            "· <b> Se oponha ao processamento de seus dados pessoais. </b> Este direito existe quando estamos contando com um interesse legítimo como base legal para nosso processamento e há algo sobre sua situação particular que faz você querer se opor ao nosso processamento de seus dados pessoais com base nisso. Você também tem o direito de contestar onde estamos processando seus dados pessoais para fins de marketing direto. <br/> \n" +
            " · <b> Solicitar o apagamento de seus dados pessoais. </b> Você tem o direito de nos solicitar a exclusão ou remoção de dados pessoais quando não houver um bom motivo para continuarmos processando-os. <br/> \n" +
            "· <b> Solicite a transferência dos seus dados pessoais. </b> Forneceremos a você, ou a um terceiro que você escolheu, seus dados pessoais em um formato estruturado, comumente usado e legível por máquina. Observe que esse direito se aplica apenas a informações automatizadas que Você inicialmente forneceu consentimento para que usássemos ou onde usamos as informações para executar um contrato com você. <br/> \n" +
            " · <b> Retirar o seu consentimento. </b> Você tem o direito de retirar o seu consentimento sobre o uso dos seus dados pessoais. Se retirar o seu consentimento, podemos não ser capazes de fornecer-lhe acesso a certas funcionalidades específicas do Serviço . <br/> <br/> \n" +
            " <b> Exercício de seus direitos de proteção de dados GDPR </b> <br/> <br/> \n" +
            "Você pode exercer seus direitos de acesso, retificação, cancelamento e oposição entrando em contato conosco. Observe que podemos solicitar que você verifique sua identidade antes de responder a essas solicitações. Se você fizer uma solicitação, faremos o possível para responder a você o mais rápido possível. <br/> <br/> \n" +
            " Você tem o direito de reclamar a uma autoridade de proteção de dados sobre a nossa coleta e uso de seus dados pessoais. Para obter mais informações, se você estiver no Espaço Econômico Europeu (EEE), entre em contato com a autoridade local de proteção de dados no EEE. <br /> <br/> \n" +
            " <b>Contatos locais do GDPR</b><br/><br/>\n" +
            "<b>Contato da UE</b><br/><br/>\n" +
            "· <b>Nome da empresa:</b> Instant EU GDPR Representative Ltd <br/>\n" +
            "· <b>Endereço:</b> Office 2 12A Lower Main Street, Lucan Co. Dublin K78 X5P8 Ireland <br/>\n" +
            "· <b>Nome:</b> Jamie Doe <br/>\n" +
            "· <b>E-mail:</b> contact@gdprlocal.com <br/>\n" +
            "· <b>Telefone:</b> + 353 15 549 700 <br/><br/>\n" +
            "<b>Contato do Reino Unido</b><br/><br/>\n" +
            "· <b>Nome da empresa:</b> GDPR Local Ltd <br/>\n" +
            "· <b>Endereço:</b> GDPR Local Ltd 1st Floor Front Suite 27-29 North Street, Brighton England BN1 1EB <br/>\n" +
            "· <b>Nome:</b> Jamie Doe <br/>\n" +
            "· <b>E-mail:</b> contact@gdprlocal.com <br/>\n" +
            "· <b>Telefone:</b> + 441 772 217 800 <br/><br/>\n" +
            "<b> Página de fãs do Facebook </b> <br/> <br/> \n" +
            "<b> Controlador de dados para a página de fãs do Facebook </b> <br/> <br/> \n" +
            "A Empresa é o Controlador de Dados de Seus Dados Pessoais coletados durante o uso do Serviço. Como operadora da Fan Page do Facebook (https://www.facebook.com/NorthwindHealthLabs), a Empresa e a operadora da rede social Facebook são Conjuntos Controladores. <br/> <br/> \n" +
            " A Empresa firmou acordos com o Facebook que definem os termos de uso da Fan Page do Facebook, entre outras coisas. Esses termos são baseados principalmente nos Termos de Serviço do Facebook: https://www.facebook.com/terms.php <br/> <br/> \n" +
            " Visite a Política de Privacidade do Facebook https://www.facebook.com/policy.php para obter mais informações sobre como o Facebook gerencia dados pessoais ou entre em contato com o Facebook online ou por e-mail: Facebook, Inc. ATTN, Privacy Operations, 1601 Willow Road, Menlo Park, CA 94025, Estados Unidos. <br/> <br/> \n" +
            " <b> Insights do Facebook </b> <br/> <br/> \n" +
            "Usamos a função Facebook Insights em conexão com a operação da página de fãs do Facebook e com base no GDPR, a fim de obter dados estatísticos anônimos sobre nossos usuários. <br/> <br/> \n" +
            "Para tanto, o Facebook coloca um Cookie no dispositivo do usuário que visita Nossa Fan Page do Facebook. Cada Cookie contém um código identificador único e permanece ativo por um período de dois anos, exceto quando é excluído antes do final desse período. <br/> <br/> \n" +
            " O Facebook recebe, registra e processa as informações armazenadas no Cookie, principalmente quando o usuário visita os serviços do Facebook, serviços que são prestados por outros membros da Fan Page do Facebook e serviços de outras empresas que utilizam os serviços do Facebook. <br/> <br /> \n" +
            " Para obter mais informações sobre as práticas de privacidade do Facebook, visite a Política de Privacidade do Facebook aqui: https://www.facebook.com/full_data_use_policy <br/> <br/> \n" +
            "<b> Privacidade CCPA </b> <br/> <br/> \n" +
            "<b> Seus direitos sob a CCPA </b> <br/> <br/> \n" +
            "De acordo com esta Política de Privacidade e por lei, se você for residente da Califórnia, terá os seguintes direitos: <br/> <br/> \n" +
            "· <b> O direito de notificação. </b> Você deve ser devidamente notificado sobre as categorias de dados pessoais que estão sendo coletados e os fins para os quais os dados pessoais estão sendo usados. <br/> \n" +
            "· <b> O direito de acesso / o direito de solicitar. </b> A CCPA permite que você solicite e obtenha da Empresa informações sobre a divulgação de seus dados pessoais que foram coletados nos últimos 12 meses pela Empresa ou suas subsidiárias a terceiros para fins de marketing direto de terceiros. <br/> \n" +
            " · <b> O direito de dizer não à venda de Dados pessoais. </b> Você também tem o direito de pedir à Empresa que não venda Seus dados pessoais a terceiros. Você pode enviar tal pedido visitando nosso“ Não vender minhas informações pessoais “seção ou página da web. <br/> \n" +
            "· <b> O direito de saber sobre seus dados pessoais. </b> Você tem o direito de solicitar e obter da Empresa informações sobre a divulgação do seguinte: <br/> \n" +
            "· As categorias de dados pessoais coletados <br/> \n" +
            "· As fontes de onde os Dados Pessoais foram coletados <br/> \n" +
            "· A finalidade comercial ou empresarial para coletar ou vender os Dados Pessoais <br/> \n" +
            "· Categorias de terceiros com os quais compartilhamos dados pessoais <br/> \n" +
            "· As partes específicas de dados pessoais que coletamos sobre você <br/> \n" +
            "· <b> O direito de excluir Dados Pessoais. </b> Você também tem o direito de solicitar a exclusão de Seus Dados Pessoais que foram coletados nos últimos 12 meses. <br/> \n" +
            "· <b> O direito de não ser discriminado. </b> Você tem o direito de não ser discriminado por exercer qualquer um dos direitos de seu consumidor, inclusive por: <br/> \n" +
            "· Negando bens ou serviços a Você <br/> \n" +
            "· Cobrar preços ou taxas diferentes por bens ou serviços, incluindo o uso de descontos ou outros benefícios ou imposição de penalidades <br/> \n" +
            "· Fornecendo um nível ou qualidade diferente de bens ou serviços para Você <br/> \n" +
            "· Sugerindo que você receberá um preço ou taxa diferente para bens ou serviços ou um nível ou qualidade diferente de bens ou serviços. <br/> <br/> \n" +
            "<b> Exercício de seus direitos de proteção de dados CCPA </b> <br/> <br/> \n" +
            "Para exercer qualquer um dos seus direitos sob a CCPA, e se você for um residente da Califórnia, pode nos enviar um e-mail ou ligar para nós ou visitar nossa seção \" Não vender minhas informações pessoais \"ou página da web. <br/> <br /> \n" +
            " A Empresa divulgará e entregará as informações necessárias gratuitamente no prazo de 45 dias após o recebimento de Sua solicitação verificável. O período de tempo para fornecer as informações necessárias pode ser estendido uma vez por mais 45 dias quando for razoavelmente necessário e com aviso prévio. <Br / > <br/> \n" +
            " <b> Não venda minhas informações pessoais </b> <br/> <br/> \n" +
            "Não vendemos informações pessoais. No entanto, os Provedores de Serviços com os quais temos parceria (por exemplo, nossos parceiros de publicidade) podem usar tecnologia no Serviço que \" vende \"informações pessoais conforme definido pela lei CCPA. <br/> <br /> \n" +
            " Se desejar cancelar o uso de suas informações pessoais para fins de publicidade com base em interesses e essas vendas potenciais conforme definido na lei CCPA, você pode fazê-lo seguindo as instruções abaixo. <br/> <br/> \n" +
            " Observe que qualquer desativação é específica para o navegador que você usa. Pode ser necessário desativá-la em todos os navegadores que usar. <br/> <br/> \n" +
            "<b> Site </b> <br/> <br/> \n" +
            "Você pode cancelar o recebimento de anúncios personalizados conforme veiculados por nossos Provedores de Serviços, seguindo as instruções apresentadas em seus Serviços. <br/> <br/> \n" +
            "<b> Dispositivos móveis </b> <br/> <br/> \n" +
            "Seu dispositivo móvel pode permitir que você cancele o uso de informações sobre os aplicativos que usa para veicular anúncios que sejam direcionados aos seus interesses: <br/> <br/> \n" +
            "· \" Desativar anúncios com base em interesses \"ou \" Desativar personalização de anúncios \"em dispositivos Android <br/> \n" +
            "· \" Limite o rastreamento de anúncios \"em dispositivos iOS <br/> <br/> \n" +
            "Você também pode interromper a coleta de informações de localização de seu dispositivo móvel alterando as preferências em seu dispositivo móvel. <br/> <br/> \n" +
            "Política de \"<b> \" Não rastrear \"conforme exigido pelo California Online Privacy Protection Act (CalOPPA) </b> <br/> <br/> \n" +
            "Nosso serviço não responde aos sinais de Do Not Track. <br/> <br/> \n" +
            "No entanto, alguns sites de terceiros rastreiam suas atividades de navegação. Se você estiver visitando esses sites, pode definir suas preferências em seu navegador para informar aos sites que não deseja ser rastreado. Você pode ativar ou desativar o DNT por visitando a página de preferências ou configurações do seu navegador. <br/> <br/> \n" +
            " <b> Privacidade infantil </b> <br/> <br/> \n" +
            "Nosso serviço não se dirige a menores de 13 anos. Não coletamos intencionalmente informações de identificação pessoal de menores de 13 anos. Se você for um dos pais ou responsável e estiver ciente de que seu filho nos forneceu dados pessoais, contacte-nos. Se tomarmos conhecimento de que recolhemos dados pessoais de menores de 13 anos sem verificação do consentimento dos pais, tomamos medidas para remover essas informações dos nossos servidores. <br/> <br/> \n" +
            " <b> Seus direitos de privacidade na Califórnia (lei Shine the Light da Califórnia) </b> <br/> <br/> \n" +
            "De acordo com a Seção 1798 do Código Civil da Califórnia (lei Shine the Light da Califórnia), os residentes da Califórnia com uma relação comercial estabelecida conosco podem solicitar informações uma vez por ano sobre o compartilhamento de seus dados pessoais com terceiros para fins de marketing direto de terceiros. <Br / > <br/> \n" +
            " Se desejar solicitar mais informações de acordo com a lei Shine the Light da Califórnia, você pode entrar em contato conosco usando as informações de contato fornecidas abaixo. <br/> <br/> \n" +
            "<b> Direitos de privacidade da Califórnia para usuários menores (seção do código de negócios e profissões da Califórnia 22581) </b> <br/> <br/> \n" +
            "A seção 22581 do Código de Negócios e Profissões da Califórnia permite que residentes da Califórnia com menos de 18 anos que são usuários registrados de sites, serviços ou aplicativos on-line solicitem e obtenham a remoção de conteúdo ou informação que tenham postado publicamente. <br/> <br/> \n" +
            " Para solicitar a remoção de tais dados, e se você for um residente da Califórnia, pode entrar em contato conosco usando as informações de contato fornecidas abaixo e incluir o endereço de e-mail associado à sua conta. <br/> <br/> \n" +
            "Esteja ciente de que sua solicitação não garante a remoção completa ou abrangente do conteúdo ou das informações postadas online e que a lei pode não permitir ou exigir a remoção em certas circunstâncias. <br/> <br/> \n" +
            "<b> Links para outros sites </b> <br/> <br/> \n" +
            "Nosso serviço pode conter links para outros sites que não são operados por nós. Se você clicar em um link de terceiros, você será direcionado para o site desse terceiro. Aconselhamos fortemente que você reveja a Política de Privacidade de cada site que visitar. <br/> <br/> \n" +
            " Não temos controle e não assumimos responsabilidade pelo conteúdo, políticas de privacidade ou práticas de quaisquer sites ou serviços de terceiros. <br/> <br/> \n" +
            "<b> Mudanças nesta Política de Privacidade </b> <br/> <br/> \n" +
            "Podemos atualizar nossa Política de Privacidade de tempos em tempos. Notificaremos Você sobre quaisquer alterações, publicando a nova Política de Privacidade nesta página. <br/> <br/> \n" +
            "Nós o informaremos por e-mail e / ou um aviso destacado em Nosso Serviço, antes que a alteração entre em vigor e atualizaremos a data de \" Última atualização \"no topo desta Política de Privacidade. <br/> <br/> \n" +
            " Recomendamos que você reveja esta Política de Privacidade periodicamente para verificar se há alterações. As alterações a esta Política de Privacidade entram em vigor quando publicadas nesta página. <br/> <br/> \n" +
            "<b> Entre em contato </b> <br/> <br/> \n" +
            "Se você tiver alguma dúvida sobre esta Política de Privacidade, pode entrar em contato conosco: <br/> <br/> \n" +
            "· Por e-mail: support@northwind-health.example <br/> \n" +
            "· Visitando esta página em nosso site: https://www.northwind-health.example/ <br/> <br/>";

    /**
     * Empty nested holder exposed through the static Companion field. It is final, so it cannot be
     * subclassed, and it declares no fields or methods. Any number of instances behave the same,
     * because none of them carries data.
     */
    public static final class Companion {
        /**
         * No-argument constructor that does nothing. Being private, it can be called only from
         * code inside PortugueseLang, which includes Companion itself.
         */
        private Companion() {
        }

        /**
         * Public constructor whose kotlin.jvm.internal.DefaultConstructorMarker parameter is never
         * read. Any value, including the null passed from the Companion field, gives the same
         * result. Because this constructor is public, code outside the class can also create
         * Companion instances, and they are interchangeable with the shared one.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            // Delegates to the private constructor, so both ways of creating a Companion run the
            // same body. Work added to the private constructor therefore also applies to instances
            // made through this one.
            this();
        }
    }
}
