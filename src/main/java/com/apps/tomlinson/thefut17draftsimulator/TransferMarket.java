/*
 * Builds a card transfer-market search form entirely in code and hands the chosen filters to the
 * Results activity. onCreate lays out a 3x2 grid of tiles (quality, position, league, club,
 * pricing, nation), puts a Spinner or the two price fields over each tile, and reads the coin and
 * token balances from the "MyCards" preferences into two drawn bars. Selection listeners on the
 * level, league, team and country spinners redraw their tile's picture by turning the selected
 * name into a drawable name and loading it through getBitmap; the league listener also swaps the
 * club spinner's list. View positions and bitmap sizes are fractions of screenWidth and
 * screenHeight, which onCreate first trims to a 9:16 frame, so those fields must be set before any
 * view or bitmap is built. The search button packs the selections and a clamped price range into
 * Intent extras.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.math.BigInteger;
import java.text.Normalizer;

public class TransferMarket extends Activity {

    /**
     * Set to this activity in onCreate and used for the ContextCompat color lookups.
     */
    Context context;

    players17 players = new players17();
    /**
     * One Paint shared by updateCoins and updateTokens; each call sets color, typeface and text
     * size again before drawing, so neither relies on what the other left in it.
     */
    Paint paint = new Paint();
    /**
     * Decode options reused by every getBitmap call; getBitmap sets both inJustDecodeBounds and
     * inSampleSize on each call, so no value carries over from one image to the next.
     */
    BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * The six tiles of the grid in row-major order, index x*2+y for row x (0 to 2) and column y (0
     * or 1). backs holds the half-transparent grey squares and fronts the pictures drawn over
     * them; the spinner listeners replace fronts[0], [2], [3] and [5].
     */
    ImageView[] backs = new ImageView[6];
    ImageButton[] fronts = new ImageButton[6];
    /**
     * Placeholder drawable per tile, in the same order as titles. Tile 4 (Pricing) takes the
     * coin-icon branch in the tile loop, so its entry is never looked up.
     */
    String[] images = {"levelimg","positionimg","leagueimg","badgeimg","",
            "flagimg"};
    /**
     * Full league names, used to build league drawable names and sent as the league search extra.
     * Entry i lines up with entry i of leagues2 and with row i of teams, so the three must be
     * edited together.
     */
    public String[] leagues = new String[]{"ANY","Premier League",
            "LaLiga Santander","Calcio A","Bundesliga","Ligue 1",
            "Abdul Latif Jameel League","Alka Superliga","Allsvenskan",
            "Belgium Pro League","Bundesliga","Bundesliga 2","Calcio A",
            "Calcio B","Campeonato Scotiabank","Dominos Ligue 2",
            "EFL Championship","EFL League One","EFL League Two","Eredivisie",
            "Finnliiga","Hellas Liga","Hyundai A-League","K LEAGUE Classic",
            "LaLiga 1 I 2 I 3","LaLiga Santander","Legends",
            "LIGA Bancomer MX","Liga Dimayor","Liga NOS","Ligue 1",
            "Major League Soccer","Meiji Yasuda J1 League",
            "Osterreichische Fuball-Bundesliga","Premier League",
            "Primera Divisi\u00f3n","Raiffeisen Super League","Scottish Premiership",
            "Sogaz Russian Football Championship","South African FL",
            "SSE Airtricity League","S\u00fcper Lig","T-Mobile Ekstraklasa",
            "Tippeligaen","Ukrayina Liha"};
    /**
     * Labels shown in the league spinner. They match leagues except for two shorter names (O.
     * Bundesliga, Russian Championship); the selected index is always translated back through
     * leagues before use.
     */
    public String[] leagues2 = new String[]{"ANY","Premier League",
            "LaLiga Santander","Calcio A","Bundesliga","Ligue 1",
            "Abdul Latif Jameel League","Alka Superliga","Allsvenskan",
            "Belgium Pro League","Bundesliga","Bundesliga 2","Calcio A",
            "Calcio B","Campeonato Scotiabank","Dominos Ligue 2",
            "EFL Championship","EFL League One","EFL League Two","Eredivisie",
            "Finnliiga","Hellas Liga","Hyundai A-League","K LEAGUE Classic",
            "LaLiga 1 I 2 I 3","LaLiga Santander","Legends",
            "LIGA Bancomer MX","Liga Dimayor","Liga NOS","Ligue 1",
            "Major League Soccer","Meiji Yasuda J1 League",
            "O. Bundesliga","Premier League",
            "Primera Divisi\u00f3n","Raiffeisen Super League","Scottish Premiership",
            "Russian Championship","South African FL",
            "SSE Airtricity League","S\u00fcper Lig","T-Mobile Ekstraklasa",
            "Tippeligaen","Ukrayina Liha"};
    /**
     * Quality choices. The level listener maps indexes 0, 5 and 6 to the generic picture and 1 to
     * 4 to their own pictures; the search sends the chosen string itself.
     */
    public String[] levels = new String[]{"ANY","GOLD","SILVER","BRONZE","SPECIAL","OWNED","UNOWNED"};
    /**
     * Club lists per league, picked by the league spinner's index. Each row starts with ANY, so
     * club index 0 always means no club filter, and a row holding only ANY leaves nothing else to
     * pick.
     */
    public String[][] teams = new String[][]{
            {"ANY"},
            {"ANY","Arsenal","Bournemouth","Burnley","Chelsea","Crystal Palace","Everton","Hull City","Leicester City","Liverpool","Manchester City","Manchester United","Middlesbrough","Southampton","Stoke City","Sunderland","Swansea City","Tottenham Hotspur","Watford","West Bromwich Albion","West Ham United"},
            {"ANY","Athletic Club de Bilbao","Atl\u00e9tico Madrid","CA Osasuna","CD Legan\u00e9s","Deportivo Alav\u00e9s","FC Barcelona","Granada CF","M\u00e1laga CF","RC Celta de Vigo","RC Deportivo de La Coru\u00f1a","RCD Espanyol","Real Betis Balompi\u00e9","Real Madrid CF","Real Sociedad","Real Sporting de Gij\u00f3n","SD Eibar","Sevilla FC","UD Las Palmas","Valencia CF","Villarreal CF"},
            {"ANY","Atalanta","Bologna","Cagliari","Chievo Verona","Crotone","Empoli","Fiorentina","Genoa","Inter","Juventus","Lazio","Milan","Napoli","Palermo","Pescara","Roma","Sampdoria","Sassuolo","Torino","Udinese"},
            {"ANY","1. FC K\u00f6ln","1. FSV Mainz 05","Bayer 04 Leverkusen","Borussia Dortmund","Borussia M\u00f6nchengladbach","Eintracht Frankfurt","FC Augsburg","FC Bayern M\u00fcnchen","FC Ingolstadt 04","FC Schalke 04","Hamburger SV","Hertha Berlin","RB Leipzig","Sport-Club Freiburg","SV Darmstadt 98","SV Werder Bremen","TSG 1899 Hoffenheim","VfL Wolfsburg"},
            {"ANY","Angers SCO","AS Monaco Football Club SA","AS Nancy Lorraine","AS Saint-\u00c9tienne","Dijon FCO","En Avant de Guingamp","FC Girondins de Bordeaux","FC Lorient","FC Nantes","Football Club de Metz","LOSC Lille","Montpellier H\u00e9rault SC","OGC Nice","Olympique de Marseille","Olympique Lyonnais","Paris Saint-Germain","Sporting Club de Bastia","Stade Malherbe Caen","Stade Rennais FC","Toulouse Football Club"},
            {"ANY","Al Ahli","Al Batin","Al Faisaly","Al Fateh","Al Hilal","Al Ittihad","Al Khaleej","Al Nassr","Al Qadisiyah","Al Raed","Al Shabab","Al Taawoun","Al Wehda","Ettifaq FC"},
            {"ANY","Aalborg BK","Aarhus GF","AC Horsens","Br\u00f8ndby IF","Esbjerg fB","FC K\u00f8benhavn","FC Midtjylland","FC Nordsj\u00e6lland","Lyngby BK","Odense Boldklub","Randers FC","Silkeborg IF","S\u00f8nderjyskE","Viborg FF"},
            {"ANY","AIK","BK H\u00e4cken","Djurg\u00e5rdens IF","Falkenbergs FF","Gefle IF","GIF Sundsvall","Hammarby IF","Helsingborgs IF","IF Elfsborg","IFK G\u00f6teborg","IFK Norrk\u00f6ping","J\u00f6nk\u00f6pings S\u00f6dra IF","Kalmar FF","Malm\u00f6 FF","\u00d6rebro SK","\u00d6stersunds FK"},
            {"ANY","Club Brugge KV","KAA Gent","KAS Eupen","KRC Genk","KV Kortrijk","KV Mechelen","KV Oostende","KVC Westerlo","Royal Excel Mouscron","RSC Anderlecht","Sint-Truidense VV","Sporting Charleroi","Sporting Lokeren","Standard de Li\u00e8ge","SV Zulte-Waregem","Waasland-Beveren"},
            {"ANY","1. FC K\u00f6ln","1. FSV Mainz 05","Bayer 04 Leverkusen","Borussia Dortmund","Borussia M\u00f6nchengladbach","Eintracht Frankfurt","FC Augsburg","FC Bayern M\u00fcnchen","FC Ingolstadt 04","FC Schalke 04","Hamburger SV","Hertha Berlin","RB Leipzig","Sport-Club Freiburg","SV Darmstadt 98","SV Werder Bremen","TSG 1899 Hoffenheim","VfL Wolfsburg"},
            {"ANY","1. FC Heidenheim 1846","1. FC Kaiserslautern","1. FC N\u00fcrnberg","1. FC Union Berlin","DSC Arminia Bielefeld","Eintracht Braunschweig","FC Erzgebirge Aue","FC St. Pauli Hamburg","FC W\u00fcrzburger Kickers","Fortuna D\u00fcsseldorf","FSV Frankfurt","Hannover 96","Karlsruher SC","SG Dynamo Dresden","SpVgg Greuther Fuerth","SV Sandhausen","TSV 1860 M\u00fcnchen","VfB Stuttgart","VfL Bochum 1848"},
            {"ANY","Atalanta","Bologna","Cagliari","Chievo Verona","Crotone","Empoli","Fiorentina","Genoa","Inter","Juventus","Lazio","Milan","Napoli","Palermo","Pescara","Roma","Sampdoria","Sassuolo","Torino","Udinese"},
            {"ANY","Ascoli","Avellino","Bari","Benevento","Brescia","Carpi","Cesena","Chiavari","Cittadella","Ferrara","Frosinone","Hellas Verona","La Spezia","Latina","Novara","Perugia","Pisa","Salerno","Terni","Trapani","Vercelli","Vicenza"},
            {"ANY","Audax Italiano","CD Antofagasta","CD Cobresal","CD Everton de Vi\u00f1a del Mar","CD Huachipato","CD OHiggins","CD Palestino","CD Universidad de Concepci\u00f3n","Club Deportes Temuco","Colo-Colo","Deportes Iquique","San Luis de Quillota","Santiago Wanderers","Uni\u00f3n Espa\u00f1ola","Universidad Cat\u00f3lica","Universidad de Chile"},
            {"ANY","AJ Auxerre","Amiens SC","Athl\u00e9tic Club Ajaccio","Bourg en Bresse P\u00e9ronnas 01","Chamois Niortais Football Club","Clermont Foot 63","ESTAC Troyes","FC Sochaux-Montb\u00e9liard","Gaz\u00e9lec Football Club Ajaccio","Havre Athletic Club","N\u00eemes Olympique","Racing Club de Lens","RC Strasbourg Alsace","Red Star FC","Stade Brestois 29","Stade de Reims","Stade Lavallois Mayenne FC","Tours Football Club","US Orl\u00e9ans Loiret Football","Valenciennes FC"},
            {"ANY","Aston Villa","Barnsley","Birmingham City","Blackburn Rovers","Brentford","Brighton Hove Albion","Bristol City","Burton Albion","Cardiff City","Derby County","Fulham","Huddersfield Town","Ipswich Town","Leeds United","Newcastle United","Norwich City","Nottingham Forest","Preston North End","Queens Park Rangers","Reading","Rotherham United","Sheffield Wednesday","Wigan Athletic","Wolverhampton Wanderers"},
            {"ANY","AFC Wimbledon","Bolton Wanderers","Bradford City","Bristol Rovers","Bury","Charlton Athletic","Chesterfield","Coventry City","Fleetwood Town","Gillingham","Millwall","Milton Keynes Dons","Northampton Town","Oldham Athletic","Oxford United","Peterborough United","Port Vale","Rochdale","Scunthorpe United","Sheffield United","Shrewsbury","Southend United","Swindon Town","Walsall"},
            {"ANY","Accrington Stanley","Barnet","Blackpool","Cambridge United","Carlisle United","Cheltenham Town","Colchester United","Crawley Town","Crewe Alexandra","Doncaster Rovers","Exeter City","Grimsby Town","Hartlepool United","Leyton Orient","Luton Town","Mansfield Town","Morecambe","Newport County","Notts County","Plymouth Argyle","Portsmouth","Stevenage","Wycombe Wanderers","Yeovil Town"},
            {"ANY","ADO Den Haag","Ajax","AZ","Excelsior","FC Groningen","FC Twente","FC Utrecht","Feyenoord","Go Ahead Eagles","Heracles Almelo","N.E.C.","PEC Zwolle","PSV","Roda JC Kerkrade","SC Heerenveen","Sparta Rotterdam","Vitesse","Willem II"},
            {"ANY","HJK Helsinki"},
            {"ANY","Olympiacos CFP","Panathinaikos FC","PAOK"},
            {"ANY","Adelaide United","Brisbane Roar","Central Coast Mariners","Melbourne City","Melbourne Victory","Newcastle Jets","Perth Glory","Sydney FC","Wellington Phoenix","Western Sydney Wanderers"},
            {"ANY","FC Seoul","GwangJu FC","Incheon United FC","Jeju United FC","Jeonbuk Hyundai Motors","Jeonnam Dragons","Pohang Steelers","Sangju Sangmu FC","Seongnam FC","Suwon FC","Suwon Samsung Bluewings","Ulsan Hyundai Horang-i"},
            {"ANY","AD Alcorc\u00f3n","C\u00e1diz CF","CD Lugo","CD Mirand\u00e9s","CD Numancia","CD Tenerife","CF Reus Deportiu","C\u00f3rdoba CF","Elche CF","Getafe CF","Girona FC","Levante UD","N\u00e0stic de Tarragona","Rayo Vallecano","RCD Mallorca","Real Oviedo","Real Valladolid","Real Zaragoza","SD Huesca","Sevilla Atl\u00e9tico Club","UCAM Murcia CF","UD Almer\u00eda"},
            {"ANY","Athletic Club de Bilbao","Atl\u00e9tico Madrid","CA Osasuna","CD Legan\u00e9s","Deportivo Alav\u00e9s","FC Barcelona","Granada CF","M\u00e1laga CF","RC Celta de Vigo","RC Deportivo de La Coru\u00f1a","RCD Espanyol","Real Betis Balompi\u00e9","Real Madrid CF","Real Sociedad","Real Sporting de Gij\u00f3n","SD Eibar","Sevilla FC","UD Las Palmas","Valencia CF","Villarreal CF"},
            {"ANY","Legends"},
            {"ANY","Club Am\u00e9rica","Club Atlas","Club Le\u00f3n","Club Necaxa","Club Tijuana","Cruz Azul","Deportivo Toluca","Guadalajara","Jaguares de Chiapas","Monarcas Morelia","Monterrey","Pachuca","Puebla","Quer\u00e9taro","Santos Laguna","Tiburones Rojos de Veracruz","Tigres U.A.N.L.","U.N.A.M."},
            {"ANY","Alianza Petrolera","Atl\u00e9tico Bucaramanga","Atl\u00e9tico Huila","Atl\u00e9tico Nacional","Boyac\u00e1 Chic\u00f3 FC","Corporaci\u00f3n Club Deportivo Tulu\u00e1","Deportes Tolima","Deportivo Cali","Deportivo Pasto","Envigado FC","Fortaleza CEIF","Independiente Medell\u00edn","Independiente Santa Fe","Jaguares F\u00fatbol Club","Junior FC","La Equidad","Millonarios FC","Once Caldas","Patriotas Boyac\u00e1 FC","Rionegro \u00c1guilas"},
            {"ANY","Boavista FC","CD Nacional","CF Os Belenenses","Chaves","CS Mar\u00edtimo","Estoril Praia","F. Santa Maria da Feira","FC Arouca","FC Pa\u00e7os de Ferreira","FC Porto","Moreirense FC","Rio Ave FC","SC Braga","SL Benfica","Sporting CP","Tondela","Vit\u00f3ria Guimar\u00e3es","Vit\u00f3ria Set\u00fabal"},
            {"ANY","Angers SCO","AS Monaco Football Club SA","AS Nancy Lorraine","AS Saint-\u00c9tienne","Dijon FCO","En Avant de Guingamp","FC Girondins de Bordeaux","FC Lorient","FC Nantes","Football Club de Metz","LOSC Lille","Montpellier H\u00e9rault SC","OGC Nice","Olympique de Marseille","Olympique Lyonnais","Paris Saint-Germain","Sporting Club de Bastia","Stade Malherbe Caen","Stade Rennais FC","Toulouse Football Club"},
            {"ANY","Atlanta United FC","Chicago Fire Soccer Club","Colorado Rapids","Columbus Crew SC","D.C. United","FC Dallas","Houston Dynamo","LA Galaxy","Minnesota United FC","Montreal Impact","New England Revolution","New York City Football Club","New York Red Bulls","Orlando City Soccer Club","Philadelphia Union","Portland Timbers","Real Salt Lake","San Jose Earthquakes","Seattle Sounders FC","Sporting Kansas City","Toronto FC","Vancouver Whitecaps FC"},
            {"ANY","Albirex Niigata","Avispa Fukuoka","F.C. Tokyo","Gamba Osaka","J\u00fabilo Iwata","Kashima Antlers","Kashiwa Reysol","Kawasaki Frontale","Nagoya Grampus","Omiya Ardija","Sagan Tosu","Sanfrecce Hiroshima","Shonan Bellmare","Urawa Red Diamonds","Vegalta Sendai","Ventforet Kofu","Vissel Kobe","Yokohama F. Marinos"},
            {"ANY"},
            {"ANY","Arsenal","Bournemouth","Burnley","Chelsea","Crystal Palace","Everton","Hull City","Leicester City","Liverpool","Manchester City","Manchester United","Middlesbrough","Southampton","Stoke City","Sunderland","Swansea City","Tottenham Hotspur","Watford","West Bromwich Albion","West Ham United"},
            {"ANY","Arsenal de Sarand\u00ed","Atl\u00e9tico de Rafaela","Atl\u00e9tico Tucum\u00e1n","Belgrano de C\u00f3rdoba","Boca Juniors","Club Atl\u00e9tico Aldosivi","Club Atl\u00e9tico Banfield","Club Atl\u00e9tico Hurac\u00e1n","Club Atl\u00e9tico Lan\u00fas","Club Atl\u00e9tico Sarmiento","Club Atl\u00e9tico Temperley","Club Olimpo","Col\u00f3n de Santa Fe","Defensa y Justicia","Estudiantes de La Plata","Gimnasia y Esgrima La Plata","Godoy Cruz","Independiente","Newells Old Boys","Patronato","Quilmes Atl\u00e9tico Club","Racing Club","River Plate","Rosario Central","San Lorenzo de Almagro","San Mart\u00edn","T. C\u00f3rdoba","Uni\u00f3n de Santa Fe","V\u00e9lez Sarsfield","Victoria"},
            {"ANY","BSC Young Boys","FC Basel","FC Lausanne-Sport","FC Lugano","FC Luzern","FC Sion","FC St. Gallen","FC Thun","FC Vaduz","Grasshopper Club Z\u00fcrich"},
            {"ANY","Aberdeen","Celtic","Dundee FC","Hamilton Academical FC","Heart of Midlothian","Inverness Caledonian Thistle","Kilmarnock","Motherwell","Partick Thistle F.C.","Rangers FC","Ross County FC","St. Johnstone FC"},
            {"ANY","Amkar Perm","CSKA Moscow","FC Anzhi Makhachkala","FC Arsenal Tula","FC Krasnodar","FC Krylya Sovetov Samara","FC Orenburg","FC Rostov","FC Tom Tomsk","FC Ufa","FC Ural","Lokomotiv Moscow","Rubin Kazan","Spartak Moscow","Terek Grozny","Zenit St. Petersburg"},
            {"ANY","Kaizer Chiefs","Orlando Pirates"},
            {"ANY","Bohemian FC","Bray Wanderers","Cork City","Derry City","Dundalk","Finn Harps","Galway United","Longford Town","Shamrock Rovers","Sligo Rovers","St. Patricks Athletic","Wexford Youths"},
            {"ANY","Adanaspor","Akhisar Belediyespor","Alanyaspor","Antalyaspor","Atiker Konyaspor","Be\u015fikta\u015f JK","Bursaspor","\u00c7aykur Rizespor","Fenerbah\u00e7e SK","Galatasaray SK","Gaziantepspor","Gen\u00e7lerbirli\u011fi SK","Kardemir Karab\u00fckspor","Kasimpa\u015fa SK","Kayserispor","Medipol Ba\u015fak\u015fehir FK","Osmanl\u0131spor","Trabzonspor"},
            {"ANY","Arka Gdynia","Bruk-Bet Termalica Nieciecza","Cracovia","G\u00f3rnik \u0141\u0119czna","Jagiellonia Bia\u0142ystok","Korona Kielce","Lech Pozna\u0144","Lechia Gda\u0144sk","Legia Warszawa","Piast Gliwice","Pogo\u0144 Szczecin","Ruch Chorz\u00f3w","\u015al\u0105sk Wroc\u0142aw","Wis\u0142a Krak\u00f3w","Wis\u0142a P\u0142ock","Zag\u0142\u0119bie Lubin"},
            {"ANY","Aalesunds FK","FK Bod\u00f8/Glimt","FK Haugesund","IK Start","Lillestr\u00f8m SK","Molde FK","Odds BK","Rosenborg BK","Sarpsborg 08 FF","SK Brann","Sogndal Fotball","Stab\u00e6k Fotball","Str\u00f8msgodset IF","Troms\u00f8 IL","V\u00e5lerenga Fotball","Viking FK"},
            {"ANY","Shakhtar Donetsk"},
            {"ANY"}};
    /**
     * Nation choices. Some names appear twice, for example Spain near the top and again in the
     * alphabetical run; both copies send the same string and map to the same flag drawable.
     */
    public String[] countries = new String[]{"ANY", "Spain", "France", "Argentina", "Brazil", "Germany", "Italy", "England", "Portugal", "Netherlands", "Belgium", "Russia", "Turkey", "Colombia", "Serbia", "Switzerland",
            "Afghanistan", "Albania", "Algeria", "Angola", "Antigua Barbuda", "Argentina", "Armenia", "Aruba", "Australia", "Austria", "Azerbaijan", "Barbados", "Belarus", "Belgium", "Belize", "Benin", "Bermuda", "Bolivia", "Bosnia Herzegovina", "Brazil", "Bulgaria", "Burkina Faso", "Cameroon", "Canada", "Cape Verde Islands", "CAR", "Chad", "Chile", "China PR", "Chinese Taipei", "Colombia", "Comoros", "Congo", "Costa Rica", "Croatia", "Cuba", "Cyprus", "Czech Republic", "Denmark", "Dominican Republic", "DR Congo", "Ecuador", "Egypt", "El Salvador", "England", "Equatorial Guinea", "Eritrea", "Estonia", "Ethiopia", "Faroe Islands", "Fiji", "Finland", "France", "FYR Macedonia", "Gabon", "Gambia", "Georgia", "Germany", "Ghana", "Gibraltar", "Greece", "Grenada", "Guam", "Guatemala", "Guinea", "Guinea Bissau", "Guyana", "Haiti", "Honduras", "Hungary", "Iceland", "India", "Iran", "Iraq", "Israel", "Italy", "Ivory Coast", "Jamaica", "Japan", "Kazakhstan", "Kenya", "Korea DPR", "Korea Republic", "Kosovo", "Kuwait", "Kyrgyzstan", "Latvia", "Lebanon", "Liberia", "Libya", "Liechtenstein", "Lithuania", "Luxemburg", "Madagascar", "Mali", "Malta", "Mauritania", "Mauritius", "Mexico", "Moldova", "Montenegro", "Montserrat", "Morocco", "Mozambique", "Namibia", "Netherlands", "Netherlands Antilles", "New Caledonia", "New Zealand", "Niger", "Nigeria", "Northern Ireland", "Norway", "Oman", "Palestinian Authority", "Panama", "Papua New Guinea", "Paraguay", "Peru", "Philippines", "Poland", "Portugal", "Puerto Rico", "Qatar", "Republic of Ireland", "Romania", "Russia", "Saudi Arabia", "Scotland", "Senegal", "Serbia", "Sierra Leone", "Slovakia", "Slovenia", "Somalia", "South Africa", "Spain", "St Kitts Nevis", "St Lucia", "St Vincent Grenadine", "Sudan", "Suriname", "Sweden", "Switzerland", "Syria", "Tajikistan", "Tanzania", "Timor-Leste", "Togo", "Trinidad Tobago", "Tunisia", "Turkey", "Uganda", "Ukraine", "United States", "Uruguay", "Uzbekistan", "Venezuela", "Vietnam", "Wales", "Zambia", "Zimbabwe"};
    /**
     * Position choices. No listener is attached to the position spinner, so its tile keeps the
     * positionimg placeholder whatever is chosen.
     */
    public String[] positions2 = new String[]{"ANY","DEF","MID","ATT","GK","LB","CB","RB","LWB","RWB","CDM","LM","RM","CM","CAM","CFS","LW","ST","RW","LF","RF"};
    /**
     * Captions drawn at the top-left of each tile, in grid order; index 4 labels the price fields.
     */
    public String[] titles = {"Quality", "Position", "League", "Club", "Pricing", "Nation/Region"};

    EditText min;
    EditText max;
    Spinner level;
    Spinner position;
    Spinner country;
    Spinner league;
    Spinner team;
    Typeface theFont;
    TextView minText;
    TextView maxText;
    Button clear;
    Button search;
    /**
     * Balances read from SharedPreferences in onCreate; updateCoins and updateTokens get them as
     * parameters rather than reading these fields.
     */
    int coins;
    Bitmap coinsBit;
    ImageView coinsView;
    Canvas coinsCan;
    Bitmap tokensBit;
    ImageView tokensView;
    Canvas tokensCan;
    int tokens;
    /**
     * Vertical offset of a twentieth of the trimmed height added to the grid, spinners and price
     * controls, pushing them below the coin and token bars. On a 1080x1920 frame it is 96, the
     * bars run from y 32 to 108, and the grid starts at 36 + 96 = 132.
     */
    int bump;

    int black;
    int white;
    int onesWatch;
    int silver;

    /**
     * Decoded once in onCreate at tile size; squareGrey becomes the image of every backs tile.
     */
    Bitmap squareGrey;
    Bitmap squareYellow;

    /**
     * The "MyCards" preferences file, read here only for the coins and tokens balances.
     */
    SharedPreferences prefs;

    /**
     * The usable frame after onCreate trims the display to 9:16; paddingx and paddingy hold the
     * margins cut off, and paddingx is added to most x positions so the grid and controls shift
     * along with the frame.
     */
    int screenHeight;
    int screenWidth;
    int paddingx;
    int paddingy;

    /**
     * Picks a power-of-two sample size so the decoded width stays above reqWidth. For outWidth
     * 1000 and reqWidth 200: halfWidth 500, the loop goes 500 > 200 to 2, 250 > 200 to 4, then 125
     * stops it, giving 4 and a decoded width of 250. An image no wider than reqWidth gets 1.
     * options.outWidth must already be filled by a bounds-only decode.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth) {
        // Raw width of image
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (width > reqWidth) {
            final int halfWidth = width / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps
            // the half width larger than the requested width.
            while ((halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Loads the drawable named image and returns it exactly width pixels wide with its aspect
     * ratio kept. A bounds-only pass fills options.outWidth, calculateInSampleSize picks the
     * shrink factor, the second pass decodes at that size and createScaledBitmap does the final
     * resize: a 1000x1200 image asked for at 200 decodes at 250x300 and ends as 200x240. The name
     * must match a drawable in this package, which is why the listeners rewrite spinner text into
     * lowercase underscore-joined names.
     */
    public Bitmap getBitmap(String image, int width) {
        // With this set, decodeResource only reads the image size into options and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        Resources res = this.getResources();
        BitmapFactory.decodeResource(this.getResources(), res.getIdentifier(image, "drawable",
                this.getPackageName()), options);
        options.inSampleSize = calculateInSampleSize(options, width);
        // Must be switched back before the real decode; left true, the second call would again
        // fill only the sizes instead of returning a bitmap.
        options.inJustDecodeBounds = false;
        Bitmap output = BitmapFactory.decodeResource(this.getResources(), res.getIdentifier(image,
                "drawable", this.getPackageName()), options);
        // Height scales by the same ratio as width in integer math: 300*200/250 = 240 in the
        // example above.
        output = Bitmap.createScaledBitmap(output, width,output.getHeight()*width/output.getWidth(),true);

        return output;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_market);

        RelativeLayout layout = findViewById(R.id.activity_transfer_market);

        // Raw display size in pixels; the steps below may shrink one side so all later layout math
        // works on the trimmed frame.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        paddingx = 0;
        paddingy = 0;
        // This branch runs when the screen is taller than 9:16. It then shrinks screenHeight to a
        // 1440x2560 (9:16) frame and splits the extra height into paddingy. For example, 1080x2400
        // gives paddingy = (2400 - 1080*2560/1440)/2 = (2400 - 1920)/2 = 240 and screenHeight
        // becomes 1920.
        if (screenHeight*1440>screenWidth*2560){
            paddingy = (screenHeight-screenWidth*2560/1440)/2;
            screenHeight = screenWidth*2560/1440;
        }
        if (screenHeight/screenWidth<=1){
            paddingx = (screenWidth-screenHeight*1440/2560)/2;
            screenWidth = screenHeight*1440/2560;
        }
        layout.setPadding(0,paddingy/2,0,paddingy/2);
        layout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.stadium, null));

        bump = screenHeight/20;

        context = this;
        // Loaded once from assets and reused by every spinner row, caption, label, button and both
        // balance bars.
        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");
        black = ContextCompat.getColor(context, R.color.black);
        white = ContextCompat.getColor(context, R.color.white);
        onesWatch = ContextCompat.getColor(context, R.color.onesWatch);
        silver = ContextCompat.getColor(context, R.color.silver);

        // The grey square is 27/60 of the frame width, the same size as the transparent canvases
        // the tile pictures are drawn on, so each back and front line up exactly.
        squareGrey = getBitmap("squarebackgrey", screenWidth * 27 / 60);
        squareYellow = getBitmap("squarebackyellow", screenWidth * 28 / 60);

        prefs = getApplicationContext().getSharedPreferences("MyCards", 0);

        // The level spinner sits over tile 0, the top-left tile.
        level = new Spinner(this);
        // Every spinner here wraps its array in an ArrayAdapter subclass that restyles both the
        // closed view and the drop-down rows with theFont and the onesWatch background. Only
        // getView pins the width to 25/60 of the frame, which keeps the closed spinner inside its
        // 27/60 tile.
        ArrayAdapter<String> levelsAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, levels) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                // The cast needs R.layout.spinner_item's root to be a TextView, which
                // ArrayAdapter's default row handling also requires.
                View mView = super.getDropDownView(position, convertView, parent);
                ((TextView) mView).setTypeface(theFont);
                mView.setBackgroundColor(onesWatch);
                return mView;
            }

            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {
                View mView = super.getView(position, convertView, parent);
                ((TextView) mView).setTypeface(theFont);
                mView.setBackgroundColor(onesWatch);
                ((TextView) mView).setMinWidth(screenWidth*25/60);
                ((TextView) mView).setMaxWidth(screenWidth*25/60);
                return mView;
            }
        };
        level.setAdapter(levelsAdapter);
        level.setSelection(0);
        // Tile 0 starts 2/60 across, so 3/60 puts the spinner 1/60 inside the tile's left edge.
        level.setX(screenWidth * 3 / 60+paddingx);
        level.setMinimumWidth(screenWidth * 25 / 60);
        level.setMinimumHeight(screenHeight * 5 / 100);
        // 34/160 of the height plus bump places the spinner below the tile caption, which sits at
        // height/50 plus bump.
        level.setY((screenHeight * 34 / 160)+bump);
        level.setVisibility(View.VISIBLE);
        level.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int level2, long l) {
                Bitmap bit = Bitmap.createBitmap(screenWidth * 27 / 60, screenWidth * 27 / 60, Bitmap.Config.ARGB_8888);
                Canvas can = new Canvas(bit);
                if (level2 == 0 || level2 == 5 || level2 == 6) {
                    can.drawBitmap(getBitmap("levelimg", screenWidth / 3), screenWidth * 7 / 120, screenHeight * 19 / 900, null);
                }
                if (level2 == 1) {
                    can.drawBitmap(getBitmap("goldimg", screenWidth / 3), screenWidth * 7 / 120, screenHeight * 19 / 900, null);
                }
                if (level2 == 2) {
                    can.drawBitmap(getBitmap("silverimg", screenWidth / 3), screenWidth * 7 / 120, screenHeight * 19 / 900, null);
                }
                if (level2 == 3) {
                    can.drawBitmap(getBitmap("bronzeimg", screenWidth / 3), screenWidth * 7 / 120, screenHeight * 19 / 900, null);
                }
                if (level2 == 4) {
                    can.drawBitmap(getBitmap("specialimg", screenWidth / 3), screenWidth * 7 / 120, screenHeight * 19 / 900, null);
                }

                // fronts[0] is only created in the tile loop further down onCreate, so this line
                // needs that loop to have run before the first callback.
                fronts[0].setImageBitmap(bit);
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {

                                            }
                                        }
        );

        // The league spinner sits over tile 2, showing leagues2 labels while every index it yields
        // is read against leagues and teams.
        league = new Spinner(this);
        ArrayAdapter<String> leagueAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, leagues2) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                ((TextView) mView).setTypeface(theFont);
                mView.setBackgroundColor(onesWatch);
                return mView;
            }

            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {
                View mView = super.getView(position, convertView, parent);
                ((TextView) mView).setTypeface(theFont);
                ((TextView) mView).setMaxWidth(screenWidth*25/60);
                mView.setBackgroundColor(onesWatch);
                ((TextView) mView).setMinWidth(screenWidth*25/60);
                return mView;
            }
        };
        league.setAdapter(leagueAdapter);
        league.setSelection(0);
        league.setX((screenWidth * 3 / 60+paddingx));
        league.setMinimumWidth((screenWidth * 25 / 60));
        league.setMinimumHeight(screenHeight * 5 / 100);
        // One tile step (29/60 of the width) below the level spinner, which puts it over tile 2 in
        // the middle row.
        league.setY((screenHeight * 34 / 160) + screenWidth * 29 / 60+bump);
        league.setVisibility(View.VISIBLE);
        league.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                             @Override
                                             public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // team is only assigned further down onCreate; this line needs that assignment to
                // have happened before the first callback.
                team.setAdapter(new ArrayAdapter<String>(
                        TransferMarket.this, R.layout.spinner_item, teams[position]) {
                    @Override
                    public View getDropDownView(int position, View convertView,
                                                ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        ((TextView) mView).setTypeface(theFont);
                        mView.setBackgroundColor(onesWatch);
                        return mView;
                    }

                    @Override
                    public View getView(int position, View convertView,
                                        ViewGroup parent) {
                        View mView = super.getView(position, convertView, parent);
                        ((TextView) mView).setTypeface(theFont);
                        mView.setBackgroundColor(onesWatch);
                        ((TextView) mView).setMinWidth(screenWidth * 25 / 60);
                        ((TextView) mView).setMaxWidth(screenWidth * 25 / 60);
                        return mView;
                    }
                });
                Bitmap bit = Bitmap.createBitmap(screenWidth * 27 / 60, screenWidth * 27 / 60, Bitmap.Config.ARGB_8888);
                Canvas can = new Canvas(bit);
                if (position == 0) {
                    can.drawBitmap(getBitmap("leagueimg", screenWidth / 3), screenWidth * 7 / 120, screenHeight * 19 / 900, null);
                } else {
                    // Builds the drawable name from the full leagues entry, not the shown leagues2
                    // label. NFD splits accented letters into base letter plus mark, the ASCII
                    // filter drops the marks, then the text is lower-cased, spaces and hyphens
                    // become underscores, and dots and apostrophes are removed. For example "Süper
                    // Lig" becomes "super_lig" and "T-Mobile Ekstraklasa" becomes
                    // "t_mobile_ekstraklasa".
                    String tmpl = Normalizer.normalize(leagues[position], Normalizer.Form.NFD);
                    String managerName = tmpl.replaceAll("[^\\p{ASCII}]", "");
                    tmpl = managerName.toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("-", "_").replaceAll("'", "");
                    tmpl = Normalizer.normalize(tmpl, Normalizer.Form.NFD);
                    managerName = tmpl.replaceAll("[^\\p{ASCII}]", "");
                    // League pictures are a quarter of the frame wide and start further in
                    // (12/120) than the third-width placeholder; 12 + 30 + 12 = 54/120, so they
                    // are still centred in the tile.
                    can.drawBitmap(getBitmap(managerName, screenWidth / 4), screenWidth * 12 / 120, screenHeight * 16 / 900, null);
                }

                fronts[2].setImageBitmap(bit);
                                             }

                                             @Override
                                             public void onNothingSelected(AdapterView<?> adapterView) {

                                             }
                                         }
        );

        // Starts with teams[0], the ANY-only row matching the league spinner's initial index 0,
        // and sits to the right of the league spinner over tile 3.
        team = new Spinner(this);
        ArrayAdapter<String> teamAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, teams[0]) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                ((TextView) mView).setTypeface(theFont);
                mView.setBackgroundColor(onesWatch);
                return mView;
            }

            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {
                View mView = super.getView(position, convertView, parent);
                ((TextView) mView).setTypeface(theFont);
                mView.setBackgroundColor(onesWatch);
                ((TextView) mView).setMinWidth(screenWidth*25/60);
                ((TextView) mView).setMaxWidth(screenWidth*25/60);
                return mView;
            }
        };
        team.setAdapter(teamAdapter);
        team.setSelection(0);
        // Right column: the left-column x plus one 29/60 step.
        team.setX(screenWidth * 3 / 60 + screenWidth * 29 / 60+paddingx);
        team.setMinimumWidth(screenWidth * 25 / 60);
        team.setMinimumHeight(screenHeight * 5 / 100);
        team.setY((screenHeight * 34 / 160) + screenWidth * 29 / 60+bump);
        team.setVisibility(View.VISIBLE);
        team.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                           @Override
                                           public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                Bitmap bit = Bitmap.createBitmap(screenWidth * 27 / 60, screenWidth * 27 / 60, Bitmap.Config.ARGB_8888);
                Canvas can = new Canvas(bit);
                if (position == 0) {
                    can.drawBitmap(getBitmap("badgeimg", screenWidth / 3), screenWidth * 7 / 120, screenHeight * 19 / 900, null);
                } else {
                    // Same accent stripping and lower-casing as for leagues, except that slashes
                    // rather than apostrophes are removed.
                    String tmpl = Normalizer.normalize(teams[league.getSelectedItemPosition()][position], Normalizer.Form.NFD);
                    String managerName = tmpl.replaceAll("[^\\p{ASCII}]", "");
                    tmpl = managerName.toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("-", "_").replaceAll("/", "");
                    // Android resource names may not begin with a digit, so a leading digit gets
                    // an "a" prefix: "1. FC Köln" becomes "1. FC Koln", then "1._fc_koln", then
                    // "1_fc_koln", and finally "a1_fc_koln".
                    if (tmpl.substring(0, 1).matches("[0-9]")) {tmpl = "a" + tmpl;}
                    can.drawBitmap(getBitmap(tmpl, screenWidth / 4), screenWidth * 12 / 120, screenHeight * 19 / 900, null);
                }

                fronts[3].setImageBitmap(bit);
                                           }

                                           @Override
                                           public void onNothingSelected(AdapterView<?> adapterView) {

                                           }
                                       }
        );

        // The position spinner sits over tile 1, the top-right tile; only its selected index is
        // read, by the search button.
        position = new Spinner(this);
        ArrayAdapter<String> positionAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, positions2) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                ((TextView) mView).setTypeface(theFont);
                mView.setBackgroundColor(onesWatch);
                return mView;
            }

            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {
                View mView = super.getView(position, convertView, parent);
                ((TextView) mView).setTypeface(theFont);
                mView.setBackgroundColor(onesWatch);
                ((TextView) mView).setMinWidth(screenWidth*25/60);
                ((TextView) mView).setMaxWidth(screenWidth*25/60);
                return mView;
            }
        };
        position.setAdapter(positionAdapter);
        position.setSelection(0);
        position.setX(screenWidth * 3 / 60 + screenWidth * 29 / 60+paddingx);
        position.setMinimumWidth(screenWidth * 25 / 60);
        position.setMinimumHeight(screenHeight * 5 / 100);
        position.setY((screenHeight * 34 / 160)+bump);
        position.setVisibility(View.VISIBLE);

        // The country spinner sits over tile 5, bottom-right, two tile steps (58/60 of the width)
        // below the top row.
        country = new Spinner(this);
        ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(this,
                R.layout.spinner_item, countries) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                ((TextView) mView).setTypeface(theFont);
                mView.setBackgroundColor(onesWatch);
                return mView;
            }

            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {
                View mView = super.getView(position, convertView, parent);
                ((TextView) mView).setTypeface(theFont);
                mView.setBackgroundColor(onesWatch);
                ((TextView) mView).setMinWidth(screenWidth*25/60);
                ((TextView) mView).setMaxWidth(screenWidth*25/60);
                return mView;
            }
        };
        country.setAdapter(countryAdapter);
        country.setSelection(0);
        country.setX(screenWidth * 3 / 60 + screenWidth * 29 / 60+paddingx);
        country.setMinimumWidth(screenWidth * 25 / 60);
        country.setMinimumHeight(screenHeight * 5 / 100);
        country.setY((screenHeight * 34 / 160) + screenWidth * 58 / 60+bump);
        country.setVisibility(View.VISIBLE);
        country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                              @Override
                                              public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                Bitmap bit = Bitmap.createBitmap(screenWidth * 27 / 60, screenWidth * 27 / 60, Bitmap.Config.ARGB_8888);
                Canvas can = new Canvas(bit);
                if (position == 0) {
                    can.drawBitmap(getBitmap("flagimg", screenWidth / 3), screenWidth * 7 / 120, screenHeight * 19 / 900, null);
                } else {
                    can.drawBitmap(getBitmap(countries[position].toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("-", "_"), screenWidth / 3), screenWidth * 7 / 120, screenHeight * 5 / 900, null);
                }

                fronts[5].setImageBitmap(bit);
                                              }

                                              @Override
                                              public void onNothingSelected(AdapterView<?> adapterView) {

                                              }
                                          }
        );


        // Lays out the 3x2 grid, row x and column y, with tile index x*2+y matching titles and
        // images. Each step is 29/60 of the frame width for a 27/60 tile, leaving a 2/60 gap; on a
        // 1080-wide frame tiles are 486 px and the right column starts 522 px after the left.
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 2; y++) {
                backs[x * 2 + y] = new ImageView(this);
                fronts[x * 2 + y] = new ImageButton(this);

                backs[x * 2 + y].setX((paddingx+screenWidth * 2 / 60) + y * 29 * screenWidth / 60);
                fronts[x * 2 + y].setX((paddingx+screenWidth * 2 / 60) + y * 29 * screenWidth / 60);
                // Rows also step by 29/60 of the width, not of the height, so the tiles stay
                // square on any frame.
                backs[x * 2 + y].setY((screenWidth * 2 / 60) + x * 29 * screenWidth / 60+bump);
                fronts[x * 2 + y].setY((screenWidth * 2 / 60) + x * 29 * screenWidth / 60+bump);
                backs[x * 2 + y].setPadding(0, 0, 0, 0);
                fronts[x * 2 + y].setPadding(0, 0, 0, 0);
                backs[x * 2 + y].setBackgroundColor(black);
                // A black background at alpha 0 is fully transparent; it replaces the default
                // ImageButton background so only the drawn bitmaps show.
                backs[x * 2 + y].getBackground().setAlpha(0);
                fronts[x * 2 + y].setBackgroundColor(black);
                fronts[x * 2 + y].getBackground().setAlpha(0);

                // Each back is added before its front, so the front picture is drawn on top of the
                // grey square.
                layout.addView(backs[x * 2 + y]);
                layout.addView(fronts[x * 2 + y]);

                backs[x * 2 + y].setImageBitmap(squareGrey);
                // Half opacity applies to the grey squares only; the fronts keep full opacity.
                backs[x * 2 + y].setAlpha(0.5f);

                TextView text = new TextView(this);
                text.setText(titles[x * 2 + y]);
                text.setWidth(screenWidth * 27 / 60);
                text.setHeight(screenHeight / 5);
                text.setTextSize(15.0f);
                text.setTypeface(theFont);
                text.setTextColor(white);
                text.setX((paddingx+screenWidth * 3 / 60) + y * 29 * screenWidth / 60);
                // The caption sits at the tile's top-left, 1/60 of the width inside the tile edge
                // and above the spinner placed over it.
                text.setY(screenHeight / 50 + x * 29 * screenWidth / 60+bump);
                text.setPadding(0, 0, 0, 0);
                text.setGravity(Gravity.LEFT);
                layout.addView(text);
                text.setVisibility(View.VISIBLE);

                // The Pricing tile has no spinner, so its picture is two coin icons at 23/60
                // across, at heights 57/900 and 132/900 of the frame, next to the min and max
                // fields.
                if (x * 2 + y == 4) {
                    Bitmap bit = Bitmap.createBitmap(screenWidth * 27 / 60, screenWidth * 27 / 60, Bitmap.Config.ARGB_8888);
                    Canvas can = new Canvas(bit);
                    can.drawBitmap(getBitmap("coins", screenWidth * 3 / 60), screenWidth * 23 / 60, screenHeight * 57 / 900, null);
                    can.drawBitmap(getBitmap("coins", screenWidth * 3 / 60), screenWidth * 23 / 60, screenHeight * 132 / 900, null);
                    fronts[x * 2 + y].setImageBitmap(bit);
                } else {
                    Bitmap bit = Bitmap.createBitmap(screenWidth * 27 / 60, screenWidth * 27 / 60, Bitmap.Config.ARGB_8888);
                    Canvas can = new Canvas(bit);
                    // Starting placeholder for the other five tiles; the listeners replace it for
                    // tiles 0, 2, 3 and 5 whenever a selection is reported.
                    can.drawBitmap(getBitmap(images[x * 2 + y], screenWidth / 3), screenWidth * 7 / 120, screenHeight * 19 / 900, null);
                    fronts[x * 2 + y].setImageBitmap(bit);
                }
            }
        }

        // Minimum-price field inside the Pricing tile; an empty field means no lower bound.
        min = new EditText(this);
        min.setTextSize(20.0f);
        min.setHint("Any");
        min.setHintTextColor(white);
        min.setTypeface(theFont);
        min.setBackgroundColor(black);
        min.getBackground().setAlpha(0);
        // Both price fields share x 12/60 of the width; min sits one row above max (184/300
        // against 208/300 of the height, each plus bump).
        min.setX((paddingx + screenWidth * 12 / 60));
        min.setY((screenHeight * 184 / 300)+bump );
        min.setWidth(screenWidth/5);
        min.setMaxHeight(screenHeight / 30);
        // TYPE_CLASS_NUMBER brings up a digits-only keyboard. It is what the search button relies
        // on when it parses the text as a number.
        min.setInputType(InputType.TYPE_CLASS_NUMBER);
        min.setTextColor(white);
        min.setCursorVisible(false);
        min.setPadding(0,0,0,0);
        min.setGravity(Gravity.RIGHT);

        // Maximum-price field, set up like min one row lower; an empty field sends 100000000 as
        // the upper bound.
        max = new EditText(this);
        max.setTextSize(20.0f);
        max.setHint("Any");
        max.setHintTextColor(white);
        max.setTypeface(theFont);
        max.setBackgroundColor(white);
        max.getBackground().setAlpha(0);
        max.setX((paddingx + screenWidth * 12 / 60));
        max.setY((screenHeight * 208 / 300)+bump );
        max.setWidth(screenWidth/5);
        max.setMaxHeight(screenHeight / 30);
        max.setInputType(InputType.TYPE_CLASS_NUMBER);
        max.setTextColor(white);
        max.setCursorVisible(false);
        max.setGravity(Gravity.RIGHT);
        max.setPadding(0,0,0,0);

        // Plain captions for the two price fields, aligned with them at 185/300 and 209/300 of the
        // height.
        minText = new TextView(this);
        minText.setTextSize(20.0f);
        minText.setText("Min. Price");
        minText.setTypeface(theFont);
        minText.setBackgroundColor(black);
        minText.getBackground().setAlpha(0);
        minText.setX(paddingx+screenWidth * 3 / 60);
        minText.setY((screenHeight * 185 / 300)+bump);
        minText.setWidth(screenWidth/6);
        minText.setHeight(screenHeight / 30);
        minText.setTextColor(white);
        minText.setGravity(Gravity.LEFT);
        minText.setPadding(0,0,0,0);

        maxText = new TextView(this);
        maxText.setTextSize(20.0f);
        maxText.setText("Max. Price");
        maxText.setTypeface(theFont);
        maxText.setBackgroundColor(white);
        maxText.getBackground().setAlpha(0);
        maxText.setX(paddingx+screenWidth * 3 / 60 );
        maxText.setY((screenHeight * 209 / 300)+bump);
        maxText.setWidth(screenWidth/6);
        maxText.setHeight(screenHeight / 30);
        maxText.setTextColor(white);
        maxText.setGravity(Gravity.CENTER_VERTICAL);
        maxText.setPadding(0,0,0,0);


        // Clear only empties the two price fields; the spinners keep their selections.
        clear = new Button(this);
        clear.setMinimumHeight(screenHeight / 30);
        clear.setMinimumWidth(screenWidth / 7);
        clear.setPadding(0, 0, 0, 0);
        clear.setBackgroundColor(white);
        clear.setTypeface(theFont);
        clear.setTextColor(black);
        clear.setText("Clear");
        clear.setWidth(screenWidth * 7 / 60);
        clear.setX(paddingx+screenWidth * 12 / 60);
        clear.setHeight(screenHeight / 30);
        clear.setY((screenHeight * 228 / 300)+bump);
        clear.setTextSize(16.0f);
        clear.setGravity(Gravity.CENTER);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                max.setText("");
                min.setText("");
            }
        });

        search = new Button(this);
        search.setPadding(0, 0, 0, 0);
        search.setMinimumHeight(screenHeight / 20);
        search.setBackgroundColor(white);
        search.setTypeface(theFont);
        search.setTextColor(black);
        search.setText("Search");
        search.setWidth(screenWidth * 12 / 60);
        search.setX(paddingx+screenWidth * 24 / 60);
        search.setHeight(screenHeight / 18);
        // Unlike the controls above it, the search button's y does not add bump.
        search.setY((screenHeight * 266 / 300));
        search.setTextSize(20.0f);
        search.setGravity(Gravity.CENTER);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level, team and country are passed as their display strings, the league as its
                // leagues name, which is what the cards hold. Position is
                // passed as its index in positions2, so Results depends on that array's order.
                Bundle extras = new Bundle();
                extras.putString("level", String.valueOf(level.getSelectedItem()));
                extras.putInt("position", position.getSelectedItemPosition());
                extras.putString("league", leagues[league.getSelectedItemPosition()]);
                extras.putString("team", String.valueOf(team.getSelectedItem()));
                extras.putString("country",String.valueOf(country.getSelectedItem()));
                // Empty text sends 0 as the lower bound. Parsing through BigInteger accepts digit
                // strings too long for an int and min() caps them, so "99999999999" is sent as
                // 2147483647 instead of overflowing.
                if (!String.valueOf(min.getText()).equals("")){
                    extras.putInt("lowerPrice",new BigInteger(String.valueOf(min.getText())).min(BigInteger.valueOf(Integer.MAX_VALUE)).intValue());
                }
                else{
                    extras.putInt("lowerPrice",0);
                }
                if (!String.valueOf(max.getText()).equals("")){
                    extras.putInt("upperPrice",new BigInteger(String.valueOf(max.getText())).min(BigInteger.valueOf(Integer.MAX_VALUE)).intValue());
                }
                else{
                    // Default upper bound used when the max field is empty.
                    extras.putInt("upperPrice",100000000);
                }
                // Results receives level, position, league, team, country, lowerPrice and
                // upperPrice; this activity is not finished, so it stays beneath Results on the
                // back stack.
                Intent intent = new Intent(TransferMarket.this, Results.class);
                intent.putExtras(extras);
                startActivity(intent);
            }
        });

        // Read from the same preferences file with 0 as the default, so a first run shows 0 coins
        // and 0 tokens.
        coins = prefs.getInt("coins", 0);
        coinsView = new ImageView(this);
        coinsView.setPadding(0,0,0,0);
        // The coin bar starts 7/12 across and is 11/30 wide, ending at 57/60 of the frame; the
        // token bar starts at 3/60 (18/360) and ends at 25/60.
        coinsView.setX(paddingx+screenWidth *7 / 12);
        coinsView.setY(screenHeight*5/300);
        coinsView.setMaxWidth(screenWidth*11/30);
        // updateCoins draws into coinsView, so coinsView must exist and the colors, font and
        // screen size must already be set, which is why this call comes after them.
        updateCoins(coins);

        tokens = prefs.getInt("tokens", 0);
        tokensView = new ImageView(this);
        tokensView.setPadding(0,0,0,0);
        tokensView.setX(paddingx+screenWidth *18/360);
        tokensView.setY(screenHeight*5/300);
        tokensView.setMaxWidth(screenWidth * 11 / 30);
        updateTokens(tokens);

        // These views are added after the tile loop, so they are drawn above the tile pictures.
        layout.addView(country);
        layout.addView(league);
        layout.addView(level);
        layout.addView(position);
        layout.addView(team);
        layout.addView(min);
        layout.addView(max);
        layout.addView(minText);
        layout.addView(maxText);
        layout.addView(clear);
        layout.addView(search);
        layout.addView(coinsView);
        layout.addView(tokensView);

        // The back arrow is an eighth of the width at the lower-left; finishing closes this screen
        // and returns to whichever activity started it.
        ImageButton back = new ImageButton(this);
        back.setMaxWidth(screenWidth/8);
        back.setX(screenWidth/19);
        back.setY(screenHeight*69/80);
        back.setImageBitmap(getBitmap("backarrow",screenWidth/8));
        back.setBackgroundColor(white);
        back.getBackground().setAlpha(0);
        layout.addView(back);
        back.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        TransferMarket.this.finish();
                                    }
                                }
        );
    }

    /**
     * Renders the coin bar as one bitmap: an onesWatch rectangle 11/30 of the frame wide and 1/25
     * tall, the COINS label at the left, the coin icon at 8/60 and the amount right-aligned to end
     * at 21/60. A new bitmap and canvas are made on each call, so calling again with a new amount
     * replaces the old image.
     */
    public void updateCoins(int coins) {
       coinsBit = Bitmap.createBitmap(screenWidth*11/30,screenHeight/25, Bitmap.Config.ARGB_8888);
        coinsCan = new Canvas(coinsBit);
        paint.setColor(onesWatch);
        coinsCan.drawRect(0,0,screenWidth*11/30,screenHeight/25,paint);
        paint.setColor(silver);
        paint.setTypeface(theFont);
        // Text size scales with frame width against a 1440-pixel reference: 70 at 1440 wide, and
        // 52 at 1080 (70*1080/1440 = 52.5, truncated by integer division).
        paint.setTextSize(70*screenWidth/1440);
        coinsCan.drawText("COINS",screenWidth/60,screenHeight/35, paint);
        // Right alignment: the measured text width is subtracted from 21/60 of the frame, so on a
        // 1080-wide frame any amount ends at x 378 whatever its length.
        coinsCan.drawText(String.valueOf(coins),screenWidth*21/60-paint.measureText(String.valueOf(coins)),screenHeight/35, paint);
        coinsCan.drawBitmap(getBitmap("coins",screenWidth/20),screenWidth*8/60,screenHeight/150,null);
        coinsView.setImageBitmap(coinsBit);
    }

    /**
     * Same drawing as updateCoins with the TOKENS label and the points icon, placed at 10/60 of
     * the width instead of 8/60; tokensView must exist before this is called.
     */
    public void updateTokens(int tokens) {
        tokensBit = Bitmap.createBitmap(screenWidth*11/30,screenHeight/25, Bitmap.Config.ARGB_8888);
        tokensCan = new Canvas(tokensBit);
        paint.setColor(onesWatch);
        tokensCan.drawRect(0,0,screenWidth*11/30,screenHeight/25,paint);
        paint.setColor(silver);
        paint.setTypeface(theFont);
        paint.setTextSize(70*screenWidth/1440);
        tokensCan.drawText("TOKENS",screenWidth/60,screenHeight/35, paint);
        tokensCan.drawText(String.valueOf(tokens),screenWidth*21/60-paint.measureText(String.valueOf(tokens)),screenHeight/35, paint);
        tokensCan.drawBitmap(getBitmap("points",screenWidth/20),screenWidth*10/60,screenHeight/150,null);
        tokensView.setImageBitmap(tokensBit);
    }
}
