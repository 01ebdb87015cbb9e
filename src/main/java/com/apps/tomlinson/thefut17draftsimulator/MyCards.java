/*
 * Shows the player cards saved in the "MyCards" preferences as a paged 5x6 grid, with a filter
 * form and an enlarged single-card view. onCreate collects every string in players.all that has a
 * saved key, sorts them by their leading two-digit number, and builds all views in code on a 9:16
 * area fitted inside the display. The shared results array holds the visible sequence, with page p
 * at slots p*30 to p*30+29. search2 rebuilds it from the start, and the forward arrow fills each
 * later page on demand by resuming the scan at through and appending at throughp.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Fields are shared between onCreate and the many click handlers it installs. Apart from the root
 * RelativeLayout, which is found by id, every view is created and positioned in code.
 */
public class MyCards extends Activity {

    SharedPreferences.Editor edit;
    /**
     * The "MyCards" preferences file; onCreate only tests whether a card string maps to a non-null
     * value and never reads the value itself.
     */
    SharedPreferences prefs;

    /**
     * Grid slot 0 to 29 of the last tapped card; the card shown enlarged is results[selected +
     * pageOn*30].
     */
    int selected;
    /**
     * Supplies players.all, the full list of card strings that onCreate scans for saved ones.
     */
    players17 players;

    Context context;
    cardCreator creator;
    /**
     * Saved card strings, highest leading number first. sort replaces it with a fixed-size list,
     * and every search and page scan reads from it by index.
     */
    List<String> cards;
    TextView dimmer;
    ImageView bigPlayer;
    ImageView cancelPlayer;
    /**
     * Shows "Page n", counted from 1, or "LOADING" while a page is being redrawn.
     */
    TextView pagenum;
    /**
     * After onCreate's fitting step these hold the 9:16 drawing area, not the raw display size;
     * nearly every position and size below is a fraction of them.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Left margin of the drawing area, added by hand to every X position. paddingy is the total
     * height trimmed away, split in half above and below on the root layout.
     */
    int paddingx;
    int paddingy;
    Bitmap[] loadedScreens;
    /**
     * Zero-based page on screen; the button at grid slot s shows results[pageOn*30 + s].
     */
    int pageOn;
    float maxPage;
    Canvas canvas;
    Typeface theFont;

    Spinner position;
    /**
     * pospos, levelpos and leaguepos hold spinner positions, which index positions3, levelNames
     * and leagues. teampos and countrypos hold the selected text. search2 reads all five, and the
     * forward arrow reads them again before each further scan.
     */
    int pospos;
    Spinner level;
    int levelpos;
    Spinner country;
    String countrypos;
    Spinner team;
    String teampos;
    Spinner league;
    int leaguepos;
    /**
     * Submit button of the filter form; its handler rebuilds results from scratch and closes the
     * form.
     */
    Button search2;

    TextView teamText;
    TextView leagueText;
    TextView countryText;
    TextView positionText;
    TextView levelText;

    /**
     * Cards in display order after filtering. The array is 30 longer than the number of cards it
     * was built from, so reading the page after the last one stays in bounds and returns nulls. A
     * null slot means no card, and the grid hides that button.
     */
    String[] results;

    Paint paint;

    /**
     * One options object is reused by every decode in this class. getBitmap sets its inSampleSize,
     * and that value stays in place for any later decode that passes the same object.
     */
    BitmapFactory.Options options;

    int through;
    int  throughp;
    /**
     * The 30 grid buttons. Slot index is row*5 + column, with row 0 at the top.
     */
    ImageButton[] playerButtons;
    String[] string;
    String[][] positions_short;

    int black;
    int orange;
    int white;
    int lightBlue;
    int darkBlue;
    int red;
    int red2;
    int yellow;
    int green;
    int blue;
    int silver;
    int legCol;
    int gold;
    int bronze;
    int rating1;
    int rating2;
    int rating3;
    int rating4;
    int rating5;
    int rating6;
    int backing4;
    int backing3;
    int backing2;
    int backing1;
    int benchCol;
    int menuCol;
    int newYellow;
    int gold3;
    int onesWatch;
    int summary1;
    int fBronze;
    int fSilver;
    int fGold;

    {
        // This instance initializer runs before onCreate, so the paint, options, scan counters and
        // button array are ready when onCreate first uses them.
        paint = new Paint();
        options = new BitmapFactory.Options();
        // through is the last card index scanned and throughp the next free slot in results.
        // through starts at 29, the last slot of the first 30-card page, and throughp at 30.
        through = 29;
        // search2's handler resets both counters to 0 and refills results from the start.
        throughp = 30;
        // Thirty buttons: one page of the grid, reused for every page.
        playerButtons = new ImageButton[30];

        string = new String[]{"st", "rw", "lw", "cam", "cm", "cdm", "lb",
                "cb", "rb", "lm", "rm", "gk", "cf", "lwb", "rwb"};

    }

    /**
     * Picks a power-of-two downsampling factor from the raw width left in options by a bounds-only
     * decode; height is ignored. Example: width 1000 and reqWidth 200 give halfWidth 500. Since
     * 500/1 > 200 the factor becomes 2, since 500/2 = 250 > 200 it becomes 4, and 500/4 = 125
     * stops the loop, so 4 is returned and the decoded width is 250. A width at or below reqWidth
     * returns 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth) {
        // Raw width of image
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (width > reqWidth) {

            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps
            // the halved width larger than the requested width.
            while ((halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Loads a drawable by its resource name and returns it exactly size pixels wide, with height
     * in proportion. The first decode only reads the raw dimensions so a sample size can be
     * chosen; the second decodes downsampled pixels, keeping memory low before the exact scale.
     * inJustDecodeBounds must be set back to false in between, otherwise the second decode returns
     * null.
     */
    public Bitmap getBitmap(String ref, int size) {

        Resources res = getResources();

        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), res.getIdentifier(ref, "drawable", getPackageName()), options);
        options.inSampleSize = calculateInSampleSize(options, size);
        options.inJustDecodeBounds = false;
        Bitmap ball = BitmapFactory.decodeResource(getResources(), res.getIdentifier(ref, "drawable", getPackageName()), options);
        // Example: a 250x100 decode with size 200 becomes 200x80, since 100*200/250 = 80.
        // Multiplying before dividing keeps the integer result exact here.
        return Bitmap.createScaledBitmap(ball, size, ball.getHeight() * size / ball.getWidth(), true);


    }

    /**
     * Closes the filter form, including the dimmer that the enlarged card view also uses. Keep its
     * list of views matched with showSearch.
     */
    public void hideSearch() {
        dimmer.setVisibility(View.INVISIBLE);
        levelText.setVisibility(View.INVISIBLE);
        level.setVisibility(View.INVISIBLE);
        leagueText.setVisibility(View.INVISIBLE);
        countryText.setVisibility(View.INVISIBLE);
        teamText.setVisibility(View.INVISIBLE);
        positionText.setVisibility(View.INVISIBLE);
        position.setVisibility(View.INVISIBLE);
        country.setVisibility(View.INVISIBLE);
        team.setVisibility(View.INVISIBLE);
        league.setVisibility(View.INVISIBLE);
        search2.setVisibility(View.INVISIBLE);

    }

    /**
     * Concatenates the arrays, in argument order, into a new array. onCreate uses it to append 30
     * null slots after the sorted cards. A null argument throws when its length is read.
     */
    public String[] join(String[] base, String[] a) {
        int alength = base.length;
        int blength = a.length;

        String[] result = new String[alength + blength];
        System.arraycopy(base, 0, result, 0, alength);
        System.arraycopy(a, 0, result, alength, blength);
        return result;
    }

    /**
     * Same concatenation for three arrays. Each array is copied at the sum of the lengths before
     * it.
     */
    public String[] join(String[] base, String[] a, String[] b) {
        int alength = base.length;
        int blength = a.length;
        int clength = b.length;

        String[] result = new String[alength + blength + clength];
        System.arraycopy(base, 0, result, 0, alength);
        System.arraycopy(a, 0, result, alength, blength);
        System.arraycopy(b, 0, result, alength + blength, clength);
        return result;
    }

    /**
     * Same concatenation for four arrays, each placed after the ones before it.
     */
    public String[] join(String[] base, String[] a, String[] b, String[] c) {
        int alength = base.length;
        int blength = a.length;
        int clength = b.length;
        int dlength = c.length;

        String[] result = new String[alength + blength + clength + dlength];
        System.arraycopy(base, 0, result, 0, alength);
        System.arraycopy(a, 0, result, alength, blength);
        System.arraycopy(b, 0, result, alength + blength, clength);
        System.arraycopy(c, 0, result, alength + blength + clength, dlength);
        return result;
    }

    /**
     * Same concatenation for five arrays, with offsets built up from the earlier lengths.
     */
    public String[] join(String[] base, String[] a, String[] b, String[] c, String[] d) {
        int alength = base.length;
        int blength = a.length;
        int clength = b.length;
        int dlength = c.length;
        int elength = d.length;

        String[] result = new String[alength + blength + clength + dlength + elength];
        System.arraycopy(base, 0, result, 0, alength);
        System.arraycopy(a, 0, result, alength, blength);
        System.arraycopy(b, 0, result, alength + blength, clength);
        System.arraycopy(c, 0, result, alength + blength + clength, dlength);
        System.arraycopy(d, 0, result, alength + blength + clength + dlength, elength);
        return result;
    }

    /**
     * League filter choices; the spinner position indexes both this array and teams. A card's
     * league is compared with the choice after accents and other non-ASCII characters are
     * stripped, so "Süper Lig" matches "Super Lig" and "Domino’s Ligue 2" matches "Dominos Ligue
     * 2". Some names appear twice, and each position has its own row in teams.
     */
    public String[] leagues = {"ANY", "Premier League", "LaLiga Santander", "Calcio A", "Bundesliga", "Ligue 1",
            "Abdul Latif Jameel League", "Alka Superliga", "Allsvenskan", "Belgium Pro League", "Bundesliga",
            "Bundesliga 2", "Calcio A", "Calcio B", "Campeonato Scotiabank", "Domino’s Ligue 2", "EFL Championship",
            "EFL League One", "EFL League Two", "Eredivisie", "Finnliiga", "Hellas Liga", "Hyundai A-League", "K LEAGUE Classic",
            "LaLiga 1 I 2 I 3", "LaLiga Santander", "Legends",
            "LIGA Bancomer MX", "Liga Dimayor", "Liga NOS", "Ligue 1",
            "Major League Soccer", "Meiji Yasuda J1 League", "Osterreichische Fuball-Bundesliga", "Premier League",
            "Primera División", "Raiffeisen Super League", "Scottish Premiership", "Sogaz Russian Football Championship",
            "South African FL", "SSE Airtricity League",
            "Süper Lig", "T-Mobile Ekstraklasa", "Tippeligaen", "Ukrayina Liha"};

    /**
     * Level filter choices. The selected position also indexes levelNames, so both arrays must
     * keep the same length and order.
     */
    public String[] levels = {"ANY", "GOLD", "SILVER", "BRONZE", "SPECIAL"};
    /**
     * Row i lists the teams offered when leagues[i] is chosen, and each row starts with "ANY". The
     * league listener switches the team spinner to teams[pos]. Team names go through the same
     * accent stripping as leagues before they are compared.
     */
    public String[][] teams = {
            {"ANY"},
            {"ANY", "Arsenal", "Bournemouth", "Burnley", "Chelsea", "Crystal Palace", "Everton", "Hull City", "Leicester City", "Liverpool", "Manchester City",
                    "Manchester United", "Middlesbrough", "Southampton", "Stoke City", "Sunderland", "Swansea City", "Tottenham Hotspur", "Watford", "West Bromwich Albion", "West Ham United"},
            {"ANY", "Athletic Club de Bilbao", "Atlético Madrid", "CA Osasuna", "CD Leganés", "Deportivo Alavés", "FC Barcelona",
                    "Granada CF", "Málaga CF", "RC Celta de Vigo", "RC Deportivo de La Coruña", "RCD Espanyol", "Real Betis Balompié",
                    "Real Madrid CF", "Real Sociedad", "Real Sporting de Gijón", "SD Eibar", "Sevilla FC", "UD Las Palmas", "Valencia CF",
                    "Villarreal CF"},
            {"ANY", "Atalanta", "Bologna", "Cagliari", "Chievo Verona", "Crotone", "Empoli", "Fiorentina", "Genoa", "Inter", "Juventus",
                    "Lazio", "Milan", "Napoli", "Palermo", "Pescara", "Roma", "Sampdoria", "Sassuolo", "Torino", "Udinese"},
            {"ANY", "1. FC Köln", "1. FSV Mainz 05", "Bayer 04 Leverkusen", "Borussia Dortmund", "Borussia Mönchengladbach",
                    "Eintracht Frankfurt", "FC Augsburg", "FC Bayern München", "FC Ingolstadt 04", "FC Schalke 04", "Hamburger SV",
                    "Hertha Berlin", "RB Leipzig", "Sport-Club Freiburg", "SV Darmstadt 98", "SV Werder Bremen", "TSG 1899 Hoffenheim",
                    "VfL Wolfsburg"},
            {"ANY", "Angers SCO", "AS Monaco Football Club SA", "AS Nancy Lorraine", "AS Saint-Étienne", "Dijon FCO",
                    "En Avant de Guingamp", "FC Girondins de Bordeaux", "FC Lorient", "FC Nantes", "Football Club de Metz",
                    "LOSC Lille", "Montpellier Hérault SC", "OGC Nice", "Olympique de Marseille", "Olympique Lyonnais",
                    "Paris Saint-Germain", "Sporting Club de Bastia", "Stade Malherbe Caen", "Stade Rennais FC", "Toulouse Football Club"},
            {"ANY", "Al Ahli", "Al Batin", "Al Faisaly", "Al Fateh", "Al Hilal", "Al Ittihad", "Al Khaleej", "Al Nassr", "Al Qadisiyah",
                    "Al Raed", "Al Shabab", "Al Taawoun", "Al Wehda", "Ettifaq FC"},
            {"ANY", "Aalborg BK", "Aarhus GF", "AC Horsens", "Brøndby IF", "Esbjerg fB", "FC København", "FC Midtjylland",
                    "FC Nordsjælland", "Lyngby BK", "Odense Boldklub", "Randers FC", "Silkeborg IF", "SønderjyskE",
                    "Viborg FF"},
            {"ANY", "AIK", "BK Häcken", "Djurgårdens IF", "Falkenbergs FF", "Gefle IF", "GIF Sundsvall", "Hammarby IF",
                    "Helsingborgs IF", "IF Elfsborg", "IFK Göteborg", "IFK Norrköping",
                    "Jönköpings Södra IF", "Kalmar FF", "Malmö FF", "Örebro SK", "Östersunds FK"},
            {"ANY", "Club Brugge KV", "KAA Gent", "KAS Eupen", "KRC Genk", "KV Kortrijk",
                    "KV Mechelen", "KV Oostende", "KVC Westerlo",
                    "Royal Excel Mouscron", "RSC Anderlecht", "Sint-Truidense VV", "Sporting Charleroi",
                    "Sporting Lokeren", "Standard de Liège", "SV Zulte-Waregem", "Waasland-Beveren"},
            {"ANY", "1. FC Köln", "1. FSV Mainz 05", "Bayer 04 Leverkusen", "Borussia Dortmund", "Borussia Mönchengladbach",
                    "Eintracht Frankfurt", "FC Augsburg", "FC Bayern München", "FC Ingolstadt 04", "FC Schalke 04", "Hamburger SV",
                    "Hertha Berlin", "RB Leipzig", "Sport-Club Freiburg", "SV Darmstadt 98", "SV Werder Bremen", "TSG 1899 Hoffenheim",
                    "VfL Wolfsburg"},
            {"ANY", "1. FC Heidenheim 1846", "1. FC Kaiserslautern", "1. FC Nürnberg", "1. FC Union Berlin", "DSC Arminia Bielefeld",
                    "Eintracht Braunschweig", "FC Erzgebirge Aue", "FC St. Pauli Hamburg", "FC Würzburger Kickers",
                    "Fortuna Düsseldorf", "FSV Frankfurt", "Hannover 96", "Karlsruher SC", "SG Dynamo Dresden", "SpVgg Greuther Fuerth",
                    "SV Sandhausen", "TSV 1860 München", "VfB Stuttgart", "VfL Bochum 1848"},
            {"ANY", "Atalanta", "Bologna", "Cagliari", "Chievo Verona", "Crotone", "Empoli", "Fiorentina", "Genoa", "Inter", "Juventus",
                    "Lazio", "Milan", "Napoli", "Palermo", "Pescara", "Roma", "Sampdoria", "Sassuolo", "Torino", "Udinese"},
            {"ANY", "Ascoli", "Avellino", "Bari", "Benevento", "Brescia", "Carpi", "Cesena", "Chiavari", "Cittadella", "Ferrara", "Frosinone",
                    "Hellas Verona", "La Spezia", "Latina", "Novara", "Perugia", "Pisa", "Salerno", "Terni", "Trapani", "Vercelli", "Vicenza"},
            {"ANY", "Audax Italiano", "CD Antofagasta", "CD Cobresal", "CD Everton de Viña del Mar", "CD Huachipato",
                    "CD OHiggins", "CD Palestino", "CD Universidad de Concepción", "Club Deportes Temuco",
                    "Colo-Colo", "Deportes Iquique", "San Luis de Quillota", "Santiago Wanderers", "Unión Española", "Universidad Católica", "Universidad de Chile"},
            {"ANY", "AJ Auxerre", "Amiens SC", "Athlétic Club Ajaccio", "Bourg en Bresse Péronnas 01", "Chamois Niortais Football Club",
                    "Clermont Foot 63", "ESTAC Troyes", "FC Sochaux-Montbéliard", "Gazélec Football Club Ajaccio", "Havre Athletic Club",
                    "Nîmes Olympique", "Racing Club de Lens", "RC Strasbourg Alsace", "Red Star FC", "Stade Brestois 29", "Stade de Reims",
                    "Stade Lavallois Mayenne FC", "Tours Football Club", "US Orléans Loiret Football", "Valenciennes FC"},
            {"ANY", "Aston Villa", "Barnsley", "Birmingham City", "Blackburn Rovers", "Brentford", "Brighton Hove Albion", "Bristol City",
                    "Burton Albion", "Cardiff City", "Derby County", "Fulham", "Huddersfield Town", "Ipswich Town", "Leeds United", "Newcastle United",
                    "Norwich City", "Nottingham Forest", "Preston North End", "Queens Park Rangers", "Reading", "Rotherham United", "Sheffield Wednesday",
                    "Wigan Athletic", "Wolverhampton Wanderers"},
            {"ANY", "AFC Wimbledon", "Bolton Wanderers", "Bradford City", "Bristol Rovers", "Bury", "Charlton Athletic", "Chesterfield", "Coventry City",
                    "Fleetwood Town", "Gillingham", "Millwall", "Milton Keynes Dons", "Northampton Town", "Oldham Athletic", "Oxford United",
                    "Peterborough United", "Port Vale", "Rochdale", "Scunthorpe United", "Sheffield United", "Shrewsbury",
                    "Southend United", "Swindon Town", "Walsall"},
            {"ANY", "Accrington Stanley", "Barnet", "Blackpool", "Cambridge United", "Carlisle United", "Cheltenham Town", "Colchester United",
                    "Crawley Town", "Crewe Alexandra", "Doncaster Rovers", "Exeter City", "Grimsby Town", "Hartlepool United", "Leyton Orient",
                    "Luton Town", "Mansfield Town", "Morecambe", "Newport County", "Notts County", "Plymouth Argyle", "Portsmouth",
                    "Stevenage", "Wycombe Wanderers", "Yeovil Town"},
            {"ANY", "ADO Den Haag", "Ajax", "AZ", "Excelsior", "FC Groningen", "FC Twente", "FC Utrecht", "Feyenoord", "Go Ahead Eagles",
                    "Heracles Almelo", "N.E.C.", "PEC Zwolle", "PSV", "Roda JC Kerkrade", "SC Heerenveen", "Sparta Rotterdam", "Vitesse",
                    "Willem II"},
            {"ANY", "HJK Helsinki"},
            {"ANY", "Olympiacos CFP", "Panathinaikos FC", "PAOK"},
            {"ANY", "Adelaide United", "Brisbane Roar", "Central Coast Mariners", "Melbourne City", "Melbourne Victory", "Newcastle Jets",
                    "Perth Glory", "Sydney FC", "Wellington Phoenix", "Western Sydney Wanderers"},
            {"ANY", "FC Seoul", "GwangJu FC", "Incheon United FC", "Jeju United FC", "Jeonbuk Hyundai Motors", "Jeonnam Dragons",
                    "Pohang Steelers", "Sangju Sangmu FC", "Seongnam FC", "Suwon FC", "Suwon Samsung Bluewings", "Ulsan Hyundai Horang-i"},
            {"ANY", "AD Alcorcón", "Cádiz CF", "CD Lugo", "CD Mirandés", "CD Numancia", "CD Tenerife", "CF Reus Deportiu", "Córdoba CF",
                    "Elche CF", "Getafe CF", "Girona FC", "Levante UD", "Nàstic de Tarragona", "Rayo Vallecano", "RCD Mallorca", "Real Oviedo",
                    "Real Valladolid", "Real Zaragoza", "SD Huesca", "Sevilla Atlético Club", "UCAM Murcia CF", "UD Almería"},
            {"ANY", "Athletic Club de Bilbao", "Atlético Madrid", "CA Osasuna", "CD Leganés", "Deportivo Alavés", "FC Barcelona",
                    "Granada CF", "Málaga CF", "RC Celta de Vigo", "RC Deportivo de La Coruña", "RCD Espanyol", "Real Betis Balompié",
                    "Real Madrid CF", "Real Sociedad", "Real Sporting de Gijón", "SD Eibar", "Sevilla FC", "UD Las Palmas", "Valencia CF",
                    "Villarreal CF"},
            {"ANY", "Legends"},
            {"ANY", "Club América", "Club Atlas", "Club León", "Club Necaxa", "Club Tijuana", "Cruz Azul", "Deportivo Toluca", "Guadalajara",
                    "Jaguares de Chiapas", "Monarcas Morelia", "Monterrey", "Pachuca", "Puebla", "Querétaro", "Santos Laguna",
                    "Tiburones Rojos de Veracruz", "Tigres U.A.N.L.", "U.N.A.M."},
            {"ANY", "Alianza Petrolera", "Atlético Bucaramanga", "Atlético Huila", "Atlético Nacional", "Boyacá Chicó FC",
                    "Corporación Club Deportivo Tuluá", "Deportes Tolima", "Deportivo Cali", "Deportivo Pasto", "Envigado FC",
                    "Fortaleza CEIF", "Independiente Medellín", "Independiente Santa Fe", "Jaguares Fútbol Club", "Junior FC",
                    "La Equidad", "Millonarios FC", "Once Caldas", "Patriotas Boyacá FC", "Rionegro Águilas"},
            {"ANY", "Boavista FC", "CD Nacional", "CF Os Belenenses", "Chaves", "CS Marítimo", "Estoril Praia", "F. Santa Maria da Feira",
                    "FC Arouca", "FC Paços de Ferreira", "FC Porto", "Moreirense FC", "Rio Ave FC", "SC Braga", "SL Benfica", "Sporting CP",
                    "Tondela", "Vitória Guimarães", "Vitória Setúbal"},
            {"ANY", "Angers SCO", "AS Monaco Football Club SA", "AS Nancy Lorraine", "AS Saint-Étienne", "Dijon FCO",
                    "En Avant de Guingamp", "FC Girondins de Bordeaux", "FC Lorient", "FC Nantes", "Football Club de Metz",
                    "LOSC Lille", "Montpellier Hérault SC", "OGC Nice", "Olympique de Marseille", "Olympique Lyonnais",
                    "Paris Saint-Germain", "Sporting Club de Bastia", "Stade Malherbe Caen", "Stade Rennais FC", "Toulouse Football Club"},
            {"ANY", "Atlanta United FC", "Chicago Fire Soccer Club", "Colorado Rapids", "Columbus Crew SC", "D.C. United", "FC Dallas",
                    "Houston Dynamo", "LA Galaxy", "Minnesota United FC", "Montreal Impact", "New England Revolution",
                    "New York City Football Club", "New York Red Bulls", "Orlando City Soccer Club", "Philadelphia Union",
                    "Portland Timbers", "Real Salt Lake", "San Jose Earthquakes", "Seattle Sounders FC", "Sporting Kansas City",
                    "Toronto FC", "Vancouver Whitecaps FC"},
            {"ANY", "Albirex Niigata", "Avispa Fukuoka", "F.C. Tokyo", "Gamba Osaka", "Júbilo Iwata", "Kashima Antlers", "Kashiwa Reysol",
                    "Kawasaki Frontale", "Nagoya Grampus", "Omiya Ardija", "Sagan Tosu", "Sanfrecce Hiroshima", "Shonan Bellmare",
                    "Urawa Red Diamonds", "Vegalta Sendai", "Ventforet Kofu", "Vissel Kobe", "Yokohama F. Marinos"},
            {"ANY"},
            {"ANY", "Arsenal", "Bournemouth", "Burnley", "Chelsea", "Crystal Palace", "Everton", "Hull City", "Leicester City", "Liverpool", "Manchester City",
                    "Manchester United", "Middlesbrough", "Southampton", "Stoke City", "Sunderland", "Swansea City", "Tottenham Hotspur", "Watford", "West Bromwich Albion", "West Ham United"},
            {"ANY", "Arsenal de Sarandí", "Atlético de Rafaela", "Atlético Tucumán", "Belgrano de Córdoba", "Boca Juniors", "Club Atlético Aldosivi",
                    "Club Atlético Banfield", "Club Atlético Huracán", "Club Atlético Lanús", "Club Atlético Sarmiento", "Club Atlético Temperley",
                    "Club Olimpo", "Colón de Santa Fe", "Defensa y Justicia", "Estudiantes de La Plata", "Gimnasia y Esgrima La Plata",
                    "Godoy Cruz", "Independiente", "Newells Old Boys", "Patronato", "Quilmes Atlético Club", "Racing Club", "River Plate",
                    "Rosario Central", "San Lorenzo de Almagro", "San Martín", "T. Córdoba", "Unión de Santa Fe", "Vélez Sarsfield", "Victoria"},
            {"ANY", "BSC Young Boys", "FC Basel", "FC Lausanne-Sport", "FC Lugano", "FC Luzern", "FC Sion", "FC St. Gallen", "FC Thun", "FC Vaduz",
                    "Grasshopper Club Zürich"},
            {"ANY", "Aberdeen", "Celtic", "Dundee FC", "Hamilton Academical FC", "Heart of Midlothian", "Inverness Caledonian Thistle",
                    "Kilmarnock", "Motherwell", "Partick Thistle F.C.", "Rangers FC", "Ross County FC", "St. Johnstone FC"},
            {"ANY", "Amkar Perm", "CSKA Moscow", "FC Anzhi Makhachkala", "FC Arsenal Tula", "FC Krasnodar", "FC Krylya Sovetov Samara",
                    "FC Orenburg", "FC Rostov", "FC Tom Tomsk", "FC Ufa", "FC Ural", "Lokomotiv Moscow", "Rubin Kazan", "Spartak Moscow",
                    "Terek Grozny", "Zenit St. Petersburg"},
            {"ANY", "Kaizer Chiefs", "Orlando Pirates"},
            {"ANY", "Bohemian FC", "Bray Wanderers", "Cork City", "Derry City", "Dundalk", "Finn Harps", "Galway United", "Longford Town",
                    "Shamrock Rovers", "Sligo Rovers", "St. Patricks Athletic", "Wexford Youths"},
            {"ANY", "Adanaspor", "Akhisar Belediyespor", "Alanyaspor", "Antalyaspor", "Atiker Konyaspor", "Beşiktaş JK", "Bursaspor",
                    "Çaykur Rizespor", "Fenerbahçe SK", "Galatasaray SK", "Gaziantepspor", "Gençlerbirliği SK", "Kardemir Karabükspor",
                    "Kasimpaşa SK", "Kayserispor", "Medipol Başakşehir FK", "Osmanlıspor", "Trabzonspor"},
            {"ANY", "Arka Gdynia", "Bruk-Bet Termalica Nieciecza", "Cracovia", "Górnik Łęczna", "Jagiellonia Białystok", "Korona Kielce",
                    "Lech Poznań", "Lechia Gdańsk", "Legia Warszawa", "Piast Gliwice", "Pogoń Szczecin", "Ruch Chorzów", "Śląsk Wrocław",
                    "Wisła Kraków", "Wisła Płock", "Zagłębie Lubin"},
            {"ANY", "Aalesunds FK", "FK Bodø/Glimt", "FK Haugesund", "IK Start", "Lillestrøm SK", "Molde FK", "Odds BK", "Rosenborg BK",
                    "Sarpsborg 08 FF", "SK Brann", "Sogndal Fotball", "Stabæk Fotball", "Strømsgodset IF", "Tromsø IL", "Vålerenga Fotball", "Viking FK"},
            {"ANY", "Shakhtar Donetsk"},
            {"ANY"}

    };

    /**
     * Nation filter choices. Unlike league and team, the selected text is compared with the card's
     * country field as it stands, with no accent stripping. The names after "ANY" up to
     * "Switzerland" appear again in the alphabetical part. Only the text is compared, so either
     * copy matches the same cards.
     */
    public String[] countries = {"ANY", "Spain", "France", "Argentina", "Brazil", "Germany", "Italy", "England", "Portugal",
            "Netherlands", "Belgium", "Russia", "Turkey", "Colombia", "Serbia", "Switzerland",
            "Afghanistan", "Albania", "Algeria", "Angola", "Antigua Barbuda", "Argentina", "Armenia", "Aruba", "Australia",
            "Austria", "Azerbaijan", "Barbados", "Belarus", "Belgium", "Belize", "Benin", "Bermuda", "Bolivia",
            "Bosnia Herzegovina", "Brazil", "Bulgaria", "Burkina Faso", "Cameroon", "Canada", "Cape Verde Islands", "CAR",
            "Chad", "Chile", "China PR", "Chinese Taipei", "Colombia", "Comoros", "Congo", "Costa Rica", "Croatia",
            "Cuba", "Cyprus", "Czech Republic", "Denmark", "Dominican Republic", "DR Congo", "Ecuador", "Egypt", "El Salvador", "England",
            "Equatorial Guinea", "Eritrea", "Estonia", "Ethiopia", "Faroe Islands", "Fiji", "Finland", "France", "FYR Macedonia", "Gabon",
            "Gambia", "Georgia", "Germany", "Ghana", "Gibraltar", "Greece", "Grenada", "Guam", "Guatemala", "Guinea", "Guinea Bissau",
            "Guyana", "Haiti", "Honduras", "Hungary", "Iceland", "India", "Iran", "Iraq", "Israel", "Italy", "Ivory Coast", "Jamaica", "Japan",
            "Kazakhstan", "Kenya", "Korea DPR", "Korea Republic", "Kosovo", "Kuwait", "Kyrgyzstan", "Latvia", "Lebanon", "Liberia", "Libya",
            "Liechtenstein", "Lithuania", "Luxemburg", "Madagascar", "Mali", "Malta", "Mauritania", "Mauritius", "Mexico", "Moldova",
            "Montenegro", "Montserrat", "Morocco", "Mozambique", "Namibia", "Netherlands", "Netherlands Antilles", "New Caledonia",
            "New Zealand", "Niger", "Nigeria", "Northern Ireland", "Norway", "Oman", "Palestinian Authority", "Panama", "Papua New Guinea",
            "Paraguay", "Peru", "Philippines", "Poland", "Portugal", "Puerto Rico", "Qatar", "Republic of Ireland", "Romania", "Russia",
            "Saudi Arabia", "Scotland", "Senegal", "Serbia", "Sierra Leone", "Slovakia", "Slovenia", "Somalia", "South Africa", "Spain",
            "St Kitts Nevis", "St Lucia", "St Vincent Grenadine", "Sudan", "Suriname", "Sweden", "Switzerland",
            "Syria", "Tajikistan", "Tanzania", "Timor-Leste", "Togo", "Trinidad Tobago", "Tunisia", "Turkey", "Uganda",
            "Ukraine", "United States", "Uruguay", "Uzbekistan", "Venezuela", "Vietnam", "Wales", "Zambia", "Zimbabwe"};

    /**
     * Position filter choices. Position i selects row i of positions3, so the two arrays must stay
     * aligned.
     */
    public String[] positions2 = {"ANY", "DEF", "MID", "ATT", "GK", "LB", "CB", "RB", "LWB", "RWB", "CDM", "LM", "RM",
            "CM", "CAM", "CFS", "LW", "ST", "RW", "LF", "RF"};

    /**
     * Card position codes accepted for each positions2 entry. Row 0 (ANY) lists every code, rows 1
     * to 3 group the DEF, MID and ATT codes, and each later row holds one code. Example: choosing
     * "CFS" (index 15) accepts only cards whose position field is "cf".
     */
    public String[][] positions3 = {

            {"gk", "lwb", "lb", "cb", "rb", "rwb", "cdm", "cm", "cam", "cf", "st", "lm", "lw",
                    "lf", "rm", "rw", "rf"},
            {"lwb", "lb", "cb", "rb", "rwb"},
            {"cdm", "cm", "cam", "lm", "rm"},
            {"cf", "st", "rw", "lw", "lf", "rf"},
            {"gk"},
            {"lb"},
            {"cb"},
            {"rb"},
            {"lwb"},
            {"rwb"},
            {"cdm"},
            {"lm"},
            {"rm"},
            {"cm"},
            {"cam"},
            {"cf"},
            {"lw"},
            {"st"},
            {"rw"},
            {"lf"},
            {"rf"}
    };
    /**
     * Leading characters matched against a card's level field for GOLD, SILVER and BRONZE, in the
     * same order as levels. ANY skips the level check, and SPECIAL is decided by a separate test
     * in the filter.
     */
    public String[] levelNames = {"", "g", "s", "b", ""};

    /**
     * Builds the whole screen in order. It sizes the drawing area, resolves colours, collects and
     * sorts the saved cards, then creates the page label, arrows, back button, grid, filter form
     * and enlarged-card overlay, wiring each listener. Views draw in the order they are added to
     * the root, so later ones cover earlier ones.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Must run before findViewById, which looks up R.id.root inside this layout.
        setContentView(R.layout.activity_saved_packs);
        // Letterboxes the layout to a 1440:2560 (9:16) area. A screen taller than that is trimmed.
        // For 1080x2340: paddingy = 2340 - 1920 = 420, and screenHeight becomes 1920.
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Compares the two ratios by cross-multiplying so the test stays in integers. A result of
        // true means the display is taller than 9:16.
        if (screenHeight * 1440 > screenWidth * 2560) {
            paddingy = screenHeight - (screenWidth * 2560 / 1440);
            screenHeight = (screenWidth * 2560 / 1440);
        }
        // Runs on the possibly shrunk height, so both branches can apply. After the example above,
        // 1920/1080 = 1, which gives paddingx = (1080 - 1080)/2 = 0. Half the spare width goes on
        // each side.
        if ((screenHeight / screenWidth) <= 1) {
            // Landscape example, 2560x1440: 1440/2560 = 0, so paddingx = (2560 - 810)/2 = 875 and
            // screenWidth = 810. For a 1200x1920 portrait screen, the first test fails and
            // paddingx = (1200 - 1080)/2 = 60.
            paddingx = (screenWidth - (screenHeight * 1440 / 2560)) / 2;
            screenWidth = (screenHeight * 1440 / 2560);
        }

        RelativeLayout rl = findViewById(R.id.root);
        // Splits the vertical trim evenly between the top and bottom padding of the root.
        rl.setPadding(0, paddingy / 2, 0, paddingy / 2);

        // Custom font loaded once from assets and shared by the label, buttons, form labels and
        // paint.
        theFont = Typeface.createFromAsset(getAssets(), "fonts/font.otf");
        paint.setTypeface(theFont);

        context = this;

        // Resolves the colour resources to ARGB ints once, for reuse by the views below.
        black = ContextCompat.getColor(context, R.color.black);
        orange = ContextCompat.getColor(context, R.color.orange);
        white = ContextCompat.getColor(context, R.color.white);
        lightBlue = ContextCompat.getColor(context, R.color.lightBlue);
        darkBlue = ContextCompat.getColor(context, R.color.darkBlue);
        red = ContextCompat.getColor(context, R.color.red);
        red2 = ContextCompat.getColor(context, R.color.red2);
        yellow = ContextCompat.getColor(context, R.color.yellow);
        green = ContextCompat.getColor(context, R.color.green);
        blue = ContextCompat.getColor(context, R.color.blue);
        silver = ContextCompat.getColor(context, R.color.silver);
        legCol = ContextCompat.getColor(context, R.color.leg);

        gold = ContextCompat.getColor(context, R.color.gold);
        bronze = ContextCompat.getColor(context, R.color.bronze);

        rating1 = ContextCompat.getColor(context, R.color.rating1);
        rating2 = ContextCompat.getColor(context, R.color.rating2);
        rating3 = ContextCompat.getColor(context, R.color.rating3);
        rating4 = ContextCompat.getColor(context, R.color.rating4);
        rating5 = ContextCompat.getColor(context, R.color.rating5);
        rating6 = ContextCompat.getColor(context, R.color.rating6);

        backing1 = ContextCompat.getColor(context, R.color.backing1);
        backing2 = ContextCompat.getColor(context, R.color.backing2);
        backing3 = ContextCompat.getColor(context, R.color.backing3);
        backing4 = ContextCompat.getColor(context, R.color.backing4);

        newYellow = ContextCompat.getColor(context, R.color.newYellow);


        players = new players17();

        creator = new cardCreator();

        // Gives the creator this context before any card image is requested below.
        creator.getcontext(context);

        prefs = getApplicationContext().getSharedPreferences("MyCards", Context.MODE_PRIVATE);
        edit = prefs.edit();

        // Rows follow the order of positions2, each taken from the matching per-position array in
        // players.
        positions_short = new String[][]{players.all, players.def, players.mid, players.att, players.gks, players.lbs, players.cbs, players.rbs,
                players.lwbs, players.rwbs, players.cdms, players.lms, players.rms, players.cms,
                players.cams, players.cfs, players.lws, players.sts, players.rws, players.lfs, players.rfs};

        // Walks players.all in order and keeps only strings that are saved in prefs. Three keys
        // are tried for each entry: a variant with characters 5 and 6 replaced by "fd", the string
        // itself, and the string without its position segment. A hit on the variant adds the
        // variant; a hit on either of the other two adds the original string.
        String card;
        cards = new ArrayList<>();
        for (int i = 0; i < players.all.length; i++) {
            card = players.all[i];
            // Needs each card string to be at least 7 characters long. If characters 5 and 6
            // already read "fd", card2 equals card, and a saved card is added twice.
            String card2 = card.substring(0, 5) + "fd" + card.substring(7, card.length());
            if (prefs.getString(card2, null) != null) {
                cards.add(card2);
            }
            if (prefs.getString(card, null) != null) {
                cards.add(card);

            } else {
                // Look the card up again with the part between the 6th and 7th '|' removed
                int[] indexes = new int[7];
                int num = 0;
                // Records where the first seven '|' fall; the last character is not examined. The
                // array has seven slots, so a string with more '|' before its end throws, and one
                // with fewer leaves the remaining slots at 0.
                for (int z = 0; z < card.length() - 1; z++) {
                    if (card.substring(z, z + 1).equals("|")) {
                        indexes[num] = z;
                        num++;
                    }
                }
                // Keeps everything before the sixth '|' and everything from the seventh '|' on.
                // Example: with those two at 20 and 24, characters 20 to 23 are dropped, which are
                // the sixth '|' and the field after it.
                String mystring = card.substring(0, indexes[5]) + card.substring(indexes[6], card.length());

                if (prefs.getString(mystring, null) != null) {
                    // Adds the full string, not the shortened key, so later parsing still finds
                    // the position field.
                    cards.add(card);
                }

            }
        }

        // sort returns a fixed-size list, so nothing can be added to cards after this point.
        cards = sort(cards);


        // Page 0 starts as the full sorted list with no filter applied. The 30 trailing nulls let
        // the grid and the forward arrow read one page past the end without going out of bounds.
        results = join(cards.toArray(new String[0]), new String[30]);


        pagenum = new TextView(this);
        pagenum.setTextSize(35);
        pagenum.setTextColor(white);
        // The label spans the middle half of the width. For screenWidth 1080 it runs from x 270 to
        // 810, and it sits at 60/70 of the height, the same row as both arrows.
        pagenum.setWidth(screenWidth / 2);
        pagenum.setHeight(screenHeight / 11);
        pagenum.setPadding(0, 0, 0, 0);
        pagenum.setX(screenWidth / 4 + paddingx);
        pagenum.setY(60 * screenHeight / 70);

        pagenum.setGravity(Gravity.CENTER);

        pagenum.setTypeface(theFont);
        pagenum.setText("Page 1");
        rl.addView(pagenum);


        // Forward button: it carries the forwardarrow image and advances pageOn.
        final ImageButton pageP = new ImageButton(this);


        // Decoded with the shared options before any getBitmap call, so inSampleSize still has its
        // initial value and the arrows load at full resolution.
        Bitmap arrow = BitmapFactory.decodeResource(getResources(), R.drawable.backarrow, options);
        Bitmap arrow2 = BitmapFactory.decodeResource(getResources(), R.drawable.forwardarrow, options);

        // Height for a width of screenWidth/6, keeping the backarrow image's proportions. The
        // forward arrow is given the same height.
        int height = arrow.getHeight() * screenWidth / (arrow.getWidth() * 6);

        arrow = Bitmap.createScaledBitmap(arrow, screenWidth / 6, height, true);
        arrow2 = Bitmap.createScaledBitmap(arrow2, screenWidth / 6, height, true);


        pageP.setImageBitmap(arrow2);
        pageP.setBackgroundColor(white);
        pageP.getBackground().setAlpha(0);
        pageP.setMaxWidth(screenWidth / 6);
        // For screenWidth 1080 this is 720 + 180 - 90 = 810, plus paddingx, which is where the
        // page label ends. pageN's formula gives 360 - 180 - 90 = 90.
        pageP.setX(2 * screenWidth / 3 + (screenWidth / 6) - (screenWidth / 12) + paddingx);
        pageP.setY(60 * screenHeight / 70);
        rl.addView(pageP);


        // Back button. It starts hidden and disabled because page 0 is shown first.
        final ImageButton pageN = new ImageButton(this);


        pageN.setImageBitmap(arrow);
        pageN.setBackgroundColor(white);
        pageN.getBackground().setAlpha(0);
        pageN.setMaxWidth(screenWidth / 6);
        pageN.setX((screenWidth / 3) - (screenWidth / 6) - (screenWidth / 12) + paddingx);
        pageN.setY(60 * screenHeight / 70);
        pageN.setVisibility(View.INVISIBLE);
        pageN.setEnabled(false);
        rl.addView(pageN);


        // Top-left back-arrow button; its click finishes this activity.
        ImageButton mainMenu = new ImageButton(this);
        mainMenu.setMaxWidth(screenWidth / 7);
        mainMenu.setX(screenWidth / 14 + paddingx);
        mainMenu.setY(screenHeight / 50);
        mainMenu.setImageBitmap(getBitmap("backarrow", screenWidth / 7));
        mainMenu.setBackgroundColor(white);

        mainMenu.getBackground().setAlpha(0);
        rl.addView(mainMenu);

        mainMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Creates the grid in rows of five. Slot (j*5)+k sits at column k, x = k*screenWidth/5,
        // and at row j, y = j*screenHeight/8 + screenHeight/9. For screenHeight 1920, row 5 lands
        // at 1200 + 213 = 1413, above the arrows at 1645.
        for (int j = 0; j < 6; j++) {
            for (int k = 0; k < 5; k++) {


                playerButtons[(j * 5) + k] = new ImageButton(this);
                playerButtons[(j * 5) + k].setX((screenWidth * k) / 5 + paddingx);
                playerButtons[(j * 5) + k].setY(((screenHeight * j) / 8) + screenHeight / 9);
                playerButtons[(j * 5) + k].setMaxWidth(screenWidth / 5);
                playerButtons[(j * 5) + k].setPadding(0, 0, 0, 0);
                playerButtons[(j * 5) + k].getBackground().setAlpha(0);
                rl.addView(playerButtons[(j * 5) + k]);
                // Slots past the number of saved cards stay hidden. Any other slot shows its card
                // from results, which matches cards at this point, drawn a fifth of the width
                // wide.
                if ((j * 5) + k >= cards.size()) {
                    playerButtons[(j * 5) + k].setVisibility(View.INVISIBLE);
                } else {
                    playerButtons[(j * 5) + k].setImageBitmap(creator.createCard(results[(j * 5) + k], screenWidth / 5));
                    playerButtons[(j * 5) + k].setVisibility(View.VISIBLE);
                }

            }
        }


        // Advances one page. If the new page has not been filled yet, the scan resumes after
        // through with the current spinner selections and appends matches at throughp. The page is
        // then drawn in two queued steps, and the handler decides whether the forward arrow stays.
        pageP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageOn++;

                // Tests the second slot of the new page, not the first; a null there starts a
                // fill. On the initial list with exactly 31 saved cards, results[31] is a trailing
                // null, so the scan runs from index 30 with the default ANY selections.
                if (results[(pageOn * 30) + 1] == null) {
                    leaguepos = league.getSelectedItemPosition();
                    teampos = String.valueOf(team.getSelectedItem());
                    countrypos = String.valueOf(country.getSelectedItem());
                    levelpos = level.getSelectedItemPosition();
                    pospos = position.getSelectedItemPosition();
                    // Continues from where the last scan stopped, so within one search each card
                    // is examined at most once.
                    for (int i = through + 1; i < cards.size(); i++) {
                        String poss = cards.get(i);

                        int[] indexes = new int[7];

                        int num = 0;
                        // Same seven-'|' parse as search2's handler, except that the last
                        // character is skipped.
                        for (int z = 0; z < poss.length() - 1; z++) {
                            if (poss.substring(z, z + 1).equals("|")) {
                                indexes[num] = z;
                                num++;
                            }
                        }
                        // Fields by '|' position: first to second is read by the level test,
                        // second to third is the league, third to fourth the country, fourth to
                        // fifth the team, and sixth to seventh the position. The fifth-to-sixth
                        // field is not read.
                        String pncard = poss.substring(indexes[0] + 1, indexes[1]);
                        String league1 = poss.substring(indexes[1] + 1, indexes[2]);
                        String country1 = poss.substring(indexes[2] + 1, indexes[3]);
                        String team1 = poss.substring(indexes[3] + 1, indexes[4]);
                        String pos = poss.substring(indexes[5] + 1, indexes[6]);

                        // Same filter as in search2's handler; change both together. The position
                        // row is a list, not a wildcard: with ANY selected, positions3[0] lists
                        // every position code.
                        if ((Arrays.asList(positions3[pospos]).contains(pos)) &&
                                (league1.equals(Normalizer.normalize(leagues[leaguepos], Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "")) || leaguepos == 0) &&
                                (team1.equals(Normalizer.normalize(teampos, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "")) || teampos.equals("ANY")) &&
                                (country1.equals(countrypos) || countrypos.equals("ANY")) &&
                                (levelpos == 0 || pncard.substring(0, 1).equals(levelNames[levelpos]) || (levelpos == 4 && (!pncard.substring(2, 4).equals("ra") && !pncard.substring(2, 4).equals("nr"))))) {

                            // Level test examples: with SILVER (levelpos 2) a card passes only if
                            // its level field starts with "s". With SPECIAL (levelpos 4) it passes
                            // when characters 2 and 3 of that field are neither "ra" nor "nr".
                            // Choosing "Primera División" compares the card's league with "Primera
                            // Division".
                            results[throughp] = poss;
                            throughp++;
                        }

                        // Stops once results holds one card past the new page, or when the list
                        // runs out. For page 1 that means results[0..60], and results[60] then
                        // decides whether the forward arrow stays.
                        if (throughp > (pageOn * 30) + 30 || i + 1 == cards.size()) {

                            // Remembers the last card examined so the next scan starts right after
                            // it.
                            through = i;
                            break;

                        }


                    }

                }


                // The zero-delay runnable is queued ahead of the 50 ms one, so LOADING appears and
                // both arrows are disabled before the page is redrawn, and they stay disabled
                // until the redraw ends.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {

                        pageP.setEnabled(false);
                        pageN.setEnabled(false);
                        pagenum.setText("LOADING");
                    }
                }, 0);


                handler.postDelayed(new Runnable() {
                    public void run() {


                        // Redraws all 30 slots from results at this page's offset, hiding any
                        // button whose slot is null. Every visible card image is asked from the
                        // creator again.
                        for (int j = 0; j < 6; j++) {
                            for (int k = 0; k < 5; k++) {
                                if (results[(j * 5) + k + (pageOn * 30)] == null) {
                                    playerButtons[(j * 5) + k].setVisibility(View.INVISIBLE);
                                } else {
                                    playerButtons[(j * 5) + k].setImageBitmap(creator.createCard(results[(j * 5) + k + (pageOn * 30)], screenWidth / 5));

                                    playerButtons[(j * 5) + k].setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        pagenum.setText("Page " + String.valueOf(pageOn + 1));
                        // Turns both arrows back on. pageN is correct to show here, because pageOn
                        // is at least 1 after advancing.
                        pageP.setEnabled(true);
                        pageP.setVisibility(View.VISIBLE);
                        pageN.setEnabled(true);
                        pageN.setVisibility(View.VISIBLE);

                        if (results[(pageOn * 30) + 30] != null) {
                            // Check if the next page has an item.
                            pageP.setVisibility(View.VISIBLE);
                        } else {
                            // Hidden rather than disabled; an invisible button receives no taps.
                            pageP.setVisibility(View.INVISIBLE);
                        }


                    }
                }, 50);


            }
        });

        // Steps back one page and never below 0. Earlier pages are already filled, so there is no
        // scan, only a redraw. The back arrow hides itself again on page 0.
        pageN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (pageOn > 0) {
                    pageOn--;
                }

                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        pagenum.setText("LOADING");
                        pageP.setEnabled(false);
                        pageN.setEnabled(false);
                    }
                }, 0);

                // Runs 10 ms after the click, behind the zero-delay runnable that shows LOADING.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        for (int j = 0; j < 6; j++) {
                            for (int k = 0; k < 5; k++) {
                                if (results[(j * 5) + k + (pageOn * 30)] == null) {
                                    playerButtons[(j * 5) + k].setVisibility(View.INVISIBLE);
                                } else {
                                    playerButtons[(j * 5) + k].setImageBitmap(creator.createCard(results[(j * 5) + k + (pageOn * 30)], screenWidth / 5));

                                    playerButtons[(j * 5) + k].setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        pagenum.setText("Page " + String.valueOf(pageOn + 1));
                        pageP.setEnabled(true);
                        // The page just left lies ahead, so the forward arrow is always shown
                        // after stepping back.
                        pageP.setVisibility(View.VISIBLE);
                        pageN.setEnabled(true);
                        pageN.setVisibility(View.VISIBLE);
                        if (pageOn == 0) {
                            pageN.setEnabled(false);
                            pageN.setVisibility(View.INVISIBLE);
                        }


                    }
                }, 10);

            }
        });

        // Opens the filter form. It is added before the dimmer, so the dimmer draws over it while
        // the form is open.
        final Button search = new Button(this);

        search.setTypeface(theFont);
        search.setText("SEARCH");
        search.setTextColor(black);
        search.setTextSize(25);
        search.setHeight(screenHeight / 16);
        search.setWidth(screenWidth / 3);
        search.setVisibility(View.VISIBLE);
        search.setBackgroundColor(newYellow);
        search.setY(screenHeight / 32);
        search.setPadding(0, 0, 0, 0);
        search.setX(screenWidth / 3 + paddingx);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                showSearch();

                // Disables the arrows and every grid button so only the form responds; search2's
                // handler enables them again.
                pageP.setEnabled(false);
                pageN.setEnabled(false);
                for (int b = 0; b < 30; b++) {
                    playerButtons[b].setEnabled(false);
                }


            }
        });
        rl.addView(search);


        // Submit button, placed at 57 percent of the height, below the form's last row.
        search2 = new Button(this);

        search2.setY(57 * screenHeight / 100);
        search2.setWidth(screenWidth / 3);
        search2.setHeight(8 * screenHeight / 100);
        search2.setText("SEARCH");
        search2.setBackgroundColor(white);
        search2.setTextColor(black);
        search2.setTypeface(theFont);
        search2.setVisibility(View.INVISIBLE);
        search2.setX(screenWidth / 3 + paddingx);
        search2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts a new search. It resets the scan counters and the page, reads all five
                // selections, and rebuilds results with only page 0 plus one extra card filled.
                through = 0;
                throughp = 0;
                leaguepos = league.getSelectedItemPosition();
                teampos = String.valueOf(team.getSelectedItem());
                countrypos = String.valueOf(country.getSelectedItem());
                levelpos = level.getSelectedItemPosition();
                pospos = position.getSelectedItemPosition();
                pageOn = 0;

                // Sized cards.size() + 30 so every match fits, and reads of the page after the
                // last one stay in bounds and return null.
                results = new String[cards.size() + 30];

                for (int o = 0; o < cards.size(); o++) {
                    String poss = cards.get(o);

                    int[] indexes = new int[7];

                    int num = 0;
                    // Same field parse as the forward arrow's scan, except that the last character
                    // is examined here too.
                    for (int z = 0; z < poss.length(); z++) {
                        if (poss.substring(z, z + 1).equals("|")) {
                            indexes[num] = z;
                            num++;
                        }
                    }
                    String pncard = poss.substring(indexes[0] + 1, indexes[1]);
                    String league = poss.substring(indexes[1] + 1, indexes[2]);
                    String country = poss.substring(indexes[2] + 1, indexes[3]);
                    String team = poss.substring(indexes[3] + 1, indexes[4]);
                    String pos = poss.substring(indexes[5] + 1, indexes[6]);

                    // Match rule, kept the same as the forward arrow's copy. The position code
                    // must be in positions3[pospos], and league, team, country and level must each
                    // match or be set to ANY. For league and level ANY means position 0; for team
                    // and country it means the text "ANY".
                    if ((Arrays.asList(positions3[pospos]).contains(pos)) &&
                            (league.equals(Normalizer.normalize(leagues[leaguepos], Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "")) || leaguepos == 0) &&
                            (team.equals(Normalizer.normalize(teampos, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "")) || teampos.equals("ANY")) &&
                            (country.equals(countrypos) || countrypos.equals("ANY")) &&
                            (levelpos == 0 || pncard.substring(0, 1).equals(levelNames[levelpos]) || (levelpos == 4 && (!pncard.substring(2, 4).equals("ra") && !pncard.substring(2, 4).equals("nr"))))) {

                        results[throughp] = poss;
                        throughp++;
                    }


                    // Stops after 31 matches, results[0..30], so results[30] tells whether a
                    // second page exists. If the list runs out first, through stays 0 and the
                    // forward arrow is hidden below.
                    if (throughp > 30) {
                        through = o;
                        break;
                    }

                }

                // Draws page 0 of the new results, hiding any button whose slot is null.
                for (int j = 0; j < 6; j++) {
                    for (int k = 0; k < 5; k++) {
                        if (results[(j * 5) + k + (pageOn * 30)] != null) {
                            playerButtons[(j * 5) + k].setImageBitmap(creator.createCard(results[(j * 5) + k + (pageOn * 30)], screenWidth / 5));
                            playerButtons[(j * 5) + k].setVisibility(View.VISIBLE);
                        } else {
                            playerButtons[(j * 5) + k].setVisibility(View.INVISIBLE);
                        }
                    }
                }
                // Closes the form, dimmer included, before the arrows and grid are enabled again.
                hideSearch();

                pagenum.setText("Page " + String.valueOf(pageOn + 1));
                if (results[30] != null) {
                    // Check if 31st item exists.
                    pageP.setEnabled(true);
                    pageP.setVisibility(View.VISIBLE);
                } else {
                    pageP.setVisibility(View.INVISIBLE);
                }
                // pageOn is back to 0, so the back arrow is hidden.
                pageN.setVisibility(View.INVISIBLE);
                for (int b = 0; b < 30; b++) {
                    playerButtons[b].setEnabled(true);
                }

            }
        });


        // Translucent black backdrop (alpha 190 of 255) shared by the filter form and the enlarged
        // card. Its size adds both trims back, so it covers the full display from the root's
        // top-left corner.
        dimmer = new TextView(this);
        dimmer.setHeight(screenHeight + paddingy);
        dimmer.setWidth(screenWidth + paddingx * 2);

        dimmer.setBackgroundColor(black);
        dimmer.getBackground().setAlpha(190);
        dimmer.setX(0);
        dimmer.setY(0);
        dimmer.setVisibility(View.INVISIBLE);


        // With 30 or fewer saved cards the first page already holds them all, so there is no
        // forward arrow.
        if (cards.size() < 31) {
            pageP.setVisibility(View.INVISIBLE);
        }


        // Form layout: labels at x = screenWidth/20 and spinners at 68/240 of the width, in rows
        // at 15, 25, 35 and 45 percent of the height. The 45 percent row also holds the LEVEL
        // label at 57 percent of the width, with its spinner at 173/240.
        level = new Spinner(this);

        ArrayAdapter<String> levelAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, levels);
        level.setBackgroundColor(white);
        level.setAdapter(levelAdapter);
        level.setSelection(0);
        level.setX(((screenWidth * 173) / 240)+paddingx);
        level.setMinimumWidth((screenWidth * 52) / 240);
        level.setMinimumHeight((8 * screenHeight) / 100);
        level.setY((45 * screenHeight) / 100);
        level.setVisibility(View.INVISIBLE);

        levelText = new TextView(this);

        levelText.setTypeface(theFont);
        levelText.setBackgroundColor(white);
        levelText.getBackground().setAlpha(0);
        levelText.setText("LEVEL");
        levelText.setTextColor(white);
        levelText.setGravity(Gravity.CENTER_VERTICAL);
        levelText.setTextSize(20);

        levelText.setX((screenWidth * 57) / 100+paddingx);
        levelText.setY((45 * screenHeight) / 100);
        levelText.setVisibility(View.INVISIBLE);
        levelText.setWidth(screenWidth / 3);
        levelText.setHeight((8 * screenHeight) / 100);

        league = new Spinner(this);

        ArrayAdapter<String> leagueAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, leagues);
        league.setBackgroundColor(white);
        league.setAdapter(leagueAdapter);
        league.setSelection(0);
        league.setX(((screenWidth * 68) / 240)+paddingx);
        league.setMinimumWidth((screenWidth * 157) / 240);
        league.setMinimumHeight((8 * screenHeight) / 100);
        league.setY((15 * screenHeight) / 100);
        league.setVisibility(View.INVISIBLE);

        // Switches the team spinner to teams[pos] and resets it to ANY, so a team from the
        // previous league cannot stay selected. It reads the team field, which is assigned further
        // down in onCreate.
        league.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(
                    AdapterView<?> parent, View view, int pos, long id) {
                // Show the teams of the selected league
                ArrayAdapter<String> teamAdapter = new ArrayAdapter<String>(MyCards.this, android.R.layout.simple_spinner_dropdown_item, teams[pos]);
                team.setAdapter(teamAdapter);
                team.setSelection(0);


            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        leagueText = new TextView(this);

        leagueText.setTypeface(theFont);
        leagueText.setBackgroundColor(white);
        leagueText.getBackground().setAlpha(0);
        leagueText.setText("LEAGUE");
        leagueText.setTextColor(white);
        leagueText.setGravity(Gravity.CENTER_VERTICAL);
        leagueText.setTextSize(20);

        leagueText.setX((screenWidth / 20)+paddingx);
        leagueText.setY((15 * screenHeight) / 100);
        leagueText.setVisibility(View.INVISIBLE);
        leagueText.setWidth(screenWidth / 3);
        leagueText.setHeight((8 * screenHeight) / 100);

        teamText = new TextView(this);

        teamText.setTypeface(theFont);
        teamText.setBackgroundColor(white);
        teamText.getBackground().setAlpha(0);
        teamText.setText("TEAM");
        teamText.setTextColor(white);
        teamText.setGravity(Gravity.CENTER_VERTICAL);
        teamText.setTextSize(20);
        teamText.setX((screenWidth / 20)+paddingx);
        teamText.setY((25 * screenHeight) / 100);
        teamText.setVisibility(View.INVISIBLE);
        teamText.setWidth(screenWidth / 3);
        teamText.setHeight((8 * screenHeight) / 100);


        countryText = new TextView(this);

        countryText.setTypeface(theFont);
        countryText.setBackgroundColor(white);
        countryText.getBackground().setAlpha(0);
        countryText.setText("NATION");
        countryText.setTextColor(white);
        countryText.setGravity(Gravity.CENTER_VERTICAL);
        countryText.setTextSize(20);

        countryText.setX((screenWidth / 20)+paddingx);
        countryText.setY((35 * screenHeight) / 100);
        countryText.setVisibility(View.INVISIBLE);
        countryText.setWidth(screenWidth / 3);
        countryText.setHeight((8 * screenHeight) / 100);

        positionText = new TextView(this);

        positionText.setTypeface(theFont);
        positionText.setBackgroundColor(white);
        positionText.getBackground().setAlpha(0);
        positionText.setText("POSITION");
        positionText.setTextColor(white);
        positionText.setGravity(Gravity.CENTER_VERTICAL);
        positionText.setTextSize(20);
        positionText.setX((screenWidth / 20)+paddingx);
        positionText.setY((45 * screenHeight) / 100);
        positionText.setVisibility(View.INVISIBLE);
        positionText.setWidth(screenWidth / 3);
        positionText.setHeight((8 * screenHeight) / 100);

        team = new Spinner(this);

        // Starts with teams[0], which holds only ANY, matching the league spinner's initial
        // choice.
        ArrayAdapter<String> teamAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, teams[0]);
        team.setBackgroundColor(white);
        team.setAdapter(teamAdapter);
        team.setSelection(0);
        team.setX(((screenWidth * 68) / 240)+paddingx);
        team.setMinimumWidth((screenWidth * 157) / 240);
        team.setMinimumHeight((8 * screenHeight) / 100);
        team.setY((25 * screenHeight) / 100);
        team.setVisibility(View.INVISIBLE);


        position = new Spinner(this);

        ArrayAdapter<String> positionAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, positions2);
        position.setBackgroundColor(white);
        position.setAdapter(positionAdapter);
        position.setSelection(0);
        position.setX(((screenWidth * 68) / 240)+paddingx);
        position.setMinimumWidth((screenWidth * 52) / 240);
        position.setMinimumHeight((8 * screenHeight) / 100);
        position.setY((45 * screenHeight) / 100);
        position.setVisibility(View.INVISIBLE);

        country = new Spinner(this);

        ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, countries);
        country.setBackgroundColor(white);
        country.setAdapter(countryAdapter);
        country.setSelection(0);
        country.setX(((screenWidth * 68) / 240)+paddingx);
        country.setMinimumWidth((screenWidth * 157) / 240);
        country.setMinimumHeight((8 * screenHeight) / 100);
        country.setY((35 * screenHeight) / 100);
        country.setVisibility(View.INVISIBLE);

        // Each listener captures its own copy c, because the changing loop variable cannot be used
        // inside the anonymous class.
        for (int cy = 0; cy < 30; cy++) {
            final int c = cy;
            playerButtons[cy].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected = c;
                    // Taps on empty slots do nothing. Otherwise the handler disables the grid,
                    // back arrow and search button, then shows the dimmer, the cancel button and a
                    // big card drawn half the width wide.
                    if (results[selected + (pageOn * 30)] != null) {

                        for (int b = 0; b < 30; b++) {
                            playerButtons[b].setEnabled(false);
                        }
                        pageN.setEnabled(false);
                        search.setEnabled(false);

                        cancelPlayer.setVisibility(View.VISIBLE);
                        bigPlayer.setVisibility(View.VISIBLE);
                        dimmer.setVisibility(View.VISIBLE);
                        bigPlayer.setImageBitmap(creator.createBigCard(results[selected + (pageOn * 30)], screenWidth / 2));
                    }
                }

            });
        }

        // cancelPlayer and bigPlayer are created after the grid listeners that use them. Those
        // listeners only read the fields when a card is tapped.
        cancelPlayer = new ImageButton(this);

        bigPlayer = new ImageView(this);

        // Centred horizontally: x = w/2 - w/14 for a width of w/7. For 1080 that is 540 - 77 =
        // 463.
        cancelPlayer.setX(screenWidth / 2 - (screenWidth / 14) + paddingx);
        cancelPlayer.setY(37 * screenHeight / 300);
        cancelPlayer.setMaxWidth(screenWidth / 7);
        cancelPlayer.setBackgroundColor(white);
        cancelPlayer.getBackground().setAlpha(0);
        Bitmap playerImg = getBitmap("backarrow", screenWidth / 7);
        cancelPlayer.setImageBitmap(playerImg);

        // Starts a quarter of the width in, with a minimum width of half, so the card is centred;
        // FIT_CENTER scales the bitmap inside the view.
        bigPlayer.setX(screenWidth / 2 - (screenWidth / 4) + paddingx);
        bigPlayer.setY(screenHeight / 5);
        bigPlayer.setMaxWidth(screenWidth / 3);
        bigPlayer.setMinimumWidth(screenWidth / 2);
        bigPlayer.setBackgroundColor(white);
        bigPlayer.getBackground().setAlpha(0);
        bigPlayer.setScaleType(ImageView.ScaleType.FIT_CENTER);

        bigPlayer.setVisibility(View.INVISIBLE);
        cancelPlayer.setVisibility(View.INVISIBLE);
        cancelPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes the card overlay. It re-enables the grid and the search button, and the
                // back arrow only when past page 0, then hides the dimmer, cancel button and card.
                for (int b = 0; b < 30; b++) {
                    playerButtons[b].setEnabled(true);
                }
                dimmer.setVisibility(View.INVISIBLE);
                cancelPlayer.setVisibility(View.INVISIBLE);
                bigPlayer.setVisibility(View.INVISIBLE);
                search.setEnabled(true);
                if (pageOn > 0) {
                    pageN.setEnabled(true);
                }
            }
        });


        // Added last so they draw above the grid, arrows and search button. The dimmer goes first,
        // so the card, cancel button and form appear over it.
        rl.addView(dimmer);
        rl.addView(cancelPlayer);
        rl.addView(bigPlayer);
        rl.addView(search2);

        rl.addView(league);
        rl.addView(team);
        rl.addView(position);
        rl.addView(country);
        rl.addView(level);
        rl.addView(teamText);
        rl.addView(levelText);
        rl.addView(leagueText);
        rl.addView(countryText);
        rl.addView(positionText);


    }

    /**
     * Opens the filter form over the dimmer; the caller disables the arrows and grid.
     */
    public void showSearch() {
        dimmer.setVisibility(View.VISIBLE);
        levelText.setVisibility(View.VISIBLE);
        leagueText.setVisibility(View.VISIBLE);
        countryText.setVisibility(View.VISIBLE);
        teamText.setVisibility(View.VISIBLE);
        positionText.setVisibility(View.VISIBLE);
        position.setVisibility(View.VISIBLE);
        country.setVisibility(View.VISIBLE);
        team.setVisibility(View.VISIBLE);
        level.setVisibility(View.VISIBLE);
        league.setVisibility(View.VISIBLE);
        search2.setVisibility(View.VISIBLE);


    }

    /**
     * Returns a new list ordered by the integer in the first two characters, highest first. A
     * string that does not start with two digits throws NumberFormatException. Arrays.sort on
     * objects is stable, so equal numbers keep their players.all order. The result from
     * Arrays.asList is fixed-size and backed by arr.
     */
    final List<String> sort(List<String> cards) {
        // convert the list to an array
        String[] arr = cards.toArray(new String[0]);
        // sort the array by the first two characters (rating), highest first
        Arrays.sort(arr, new Comparator<String>() {

            public int compare(final String a, final String b) {
                // Negating the comparison gives descending order: "87…" sorts before "75…".
                return -(Integer.valueOf(a.substring(0, 2)).compareTo(Integer.valueOf(b.substring(0, 2))));
            }

        });
        return Arrays.asList(arr);
    }

}
