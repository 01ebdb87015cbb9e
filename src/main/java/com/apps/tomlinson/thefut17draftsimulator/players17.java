/*
 * Builds a catalogue of player records, each one pipe-delimited string whose first two characters
 * are a rating, and holds it both per position and pooled. Per-position arrays are read from the
 * source objects created at the top and put in descending rating order with sort. join then
 * concatenates them into all, att, mid and def, which are sorted again. All of this runs in
 * instance field initializers, which Java executes top to bottom when a players17 is constructed,
 * so each array must be declared above any initializer that reads it. The hand-written tables
 * not_allowed and onesToWatch use the same string layout but are left in written order.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Nothing here is static: each instance creates its own source objects and builds its own sorted
 * and pooled arrays during construction.
 */
public class players17 {
    /**
     * One source object per position. The arrays read from them below are sorted in place, so each
     * object's own array also ends up in descending rating order.
     */
    gks goalkeeperSource = new gks();
    lbs leftBackSource = new lbs();
    cbs centerBackSource = new cbs();
    rbs rightBackSource = new rbs();
    cdms defensiveMidfielderSource = new cdms();
    cms centerMidfielderSource = new cms();
    cams attackingMidfielderSource = new cams();
    cfs centerForwardSource = new cfs();
    lms leftMidfielderSource  = new lms();
    rms rightMidfielderSource = new rms();
    lws leftWingerSource = new lws();
    rws rightWingerSource = new rws();
    sts strikerSource = new sts();

    /**
     * Each field refers to the same array object its source holds, now ordered highest rating
     * first. Entries with equal ratings keep the source's relative order, because Arrays.sort on
     * objects is stable.
     */
    String[] gks = sort(goalkeeperSource.gks);
    String[] lbs = sort(leftBackSource.lbs);
    String[] rbs = sort(rightBackSource.rbs);
    String[] cbs = sort(centerBackSource.cbs);
    String[] cdms = sort(defensiveMidfielderSource.cdms);
    String[] cms = sort(centerMidfielderSource.cms);
    String[] cams = sort(attackingMidfielderSource.cams);
    String[] cfs = sort(centerForwardSource.cfs);
    String[] lms = sort(leftMidfielderSource.lms);
    String[] rms = sort(rightMidfielderSource.rms);
    String[] lws = sort(leftWingerSource.lws);
    String[] rws = sort(rightWingerSource.rws);
    String[] sts = sort(strikerSource.sts);

    /**
     * Written inline and never passed through sort, so this array keeps the order typed here: 59,
     * 83, 64, 87 and so on. Its entries appear in rating order only inside all and def. The layout
     * is rating, a short code, league, nation, club, six space-separated numbers with a trailing
     * space, position, then name.
     */
    String[] lwbs = {
            "59|b_nr|EFL League Two|DR Congo|Barnet|80 43 48 63 52 62 |lwb|David Tutonda",
            "83|g_if|Premier League|Spain|Chelsea|81 76 80 82 79 85 |lwb|Marcos Alonso",
            "64|b_if|EFL League Two|England|Colchester United|88 65 62 70 65 76 |lwb|Brennan Dickenson",
            "87|g_lg|Legends|Germany|Legends|89 66 82 75 86 86 |lwb|Andreas Brehme",
            "75|g_nr|Calcio A|Italy|Torino|77 50 68 71 73 74 |lwb|Cristian Molinaro",
            "71|s_ra|EFL Championship|Scotland|Derby County|88 61 64 73 63 69 |lwb|Ikechi Anya",
            "70|s_nr|EFL Championship|England|Wigan Athletic|79 50 57 67 65 61 |lwb|Reece James",
            "70|s_nr|LaLiga Santander|Spain|CA Osasuna|69 42 57 58 70 75 |lwb|Javi Flaño",
            "66|s_ra|EFL League Two|Cameroon|Doncaster Rovers|82 45 62 66 58 77 |lwb|Cedric Evina",
            "64|b_ra|Calcio B|Italy|Ascoli|80 44 53 61 54 61 |lwb|Daniele Mignanelli",
            "64|b_ra|LaLiga 1 I 2 I 3|Spain|Girona FC|71 51 58 64 60 57 |lwb|Sebas Coris",
            "63|b_ra|EFL Championship|England|Wigan Athletic|77 32 49 69 59 59 |lwb|Andy Kellett",
            "62|b_nr|EFL Championship|England|Huddersfield Town|69 36 52 59 60 59 |lwb|Tareiq Holmes-Dennis",
            "59|b_nr|EFL Championship|DR Congo|Cardiff City|80 43 48 63 52 62 |lwb|David Tutonda",
            "54|b_nr|EFL League One|England|Swindon Town|66 35 45 57 46 57 |lwb|James Brophy"

    };
    /**
     * Like lwbs, this array stays in written order. Its first entry is rated 68 while the next two
     * are 86, so rwbs[0] is not the highest-rated entry here.
     */
    String[] rwbs = {
            "68|s_nr|K LEAGUE Classic|Korea Republic|Ulsan Hyundai Horang-i|75 59 62 65 65 67 |rwb|Kim Chang Soo",
            "86|g_me|Premier League|Spain|Chelsea|84 85 87 89 53 70 |rwb|Pedro",
            "86|g_i2|Premier League|Republic of Ireland|Everton|83 80 83 85 87 86 |rwb|Séamus Coleman",
            "82|g_if|Premier League|England|West Ham United|89 76 78 83 60 83 |rwb|Michail Antonio",
            "81|g_if|LaLiga Santander|Italy|Real Betis Balompie|80 46 72 80 81 80 |rwb|Cristiano Piccini",
            "64|b_if|EFL League One|Wales|Sheffield United|70 60 65 68 70 70 |rwb|Kieron Freeman",
            "81|g_if|Premier League|England|Tottenham Hotspur|80 60 83 80 79 78 |rwb|Kieran Trippier",
            "81|g_ra|Calcio A|Brazil|Roma|92 67 71 81 74 75 |rwb|Bruno Peres",
            "77|g_nr|Calcio A|Italy|Torino|82 67 69 73 73 72 |rwb|Davide Zappacosta",
            "74|s_ra|LaLiga Santander|Spain|CA Osasuna|73 57 59 62 72 80 |rwb|Oier",
            "68|s_ra|LaLiga 1 I 2 I 3|Spain|CD Mirandes|55 59 74 66 63 66 |rwb|Eguaras",
            "68|s_nr|K LEAGUE Classic|Korea Republic|Jeonbuk Hyundai Motors|75 59 62 65 65 67 |rwb|Kim Chang Soo",
            "67|s_ra|LaLiga 1 I 2 I 3|Spain|Girona FC|76 50 59 74 60 57 |rwb|Aday Benítez",
            "66|s_ra|LaLiga Santander|Spain|CA Osasuna|75 57 64 66 58 80 |rwb|Javi Álamo",
            "65|s_nr|Bundesliga 2|Germany|Eintracht Braunschweig|74 43 55 65 61 57 |rwb|Maximilian Sauer",
            "65|s_nr|EFL League One|England|Gillingham|84 54 58 65 59 62 |rwb|Scott Wagstaff",
            "64|b_ra|LaLiga Santander|Spain|CA Osasuna|75 37 52 57 62 59 |rwb|Aitor Buñuel",
            "57|b_ra|EFL League Two|England|Crawley Town|81 48 51 56 47 53 |rwb|Bobson Bawling",
            "56|b_ra|EFL League One|England|Coventry City|83 41 46 58 50 57 |rwb|Dion Kelly-Evans"
    };
    /**
     * These are empty arrays rather than null, so join simply contributes nothing for them. A null
     * argument would throw at array.length inside join.
     */
    String[] lfs = new String[]{};
    String[] rfs = new String[]{};
    String[] managers = new String[]{};

    /**
     * join returns a fresh array, so this sort leaves the per-position arrays untouched. Each
     * input is already descending and the sort is stable, so tied ratings end up in argument
     * order. For example, an 86-rated entry from sts lands before an 86-rated entry from gks,
     * because sts is passed first and gks near the end.
     */
    String[] all = sort(join(
            sts, lws, rws, lfs, rfs, cfs,
            cams, cms, cdms, rms, lms,
            lbs, rbs, cbs, gks, rwbs, lwbs
    ));
    /**
     * Pools the forward arrays, including cfs. lfs and rfs are empty and add nothing, and gks
     * appears only in all, not in att, mid or def.
     */
    String[] att = sort(join(sts, rws, lws, rfs, lfs, cfs));
    String[] mid = sort(join(cams, cms, cdms, lms, rms));
    /**
     * This is the only group pool that includes lwbs and rwbs, so it is where their entries become
     * rating-ordered alongside the other back-line arrays.
     */
    String[] def = sort(join(lbs, cbs, rbs, lwbs, rwbs));
    /**
     * Uses the same eight-field layout as the position arrays but is not passed to any join above,
     * so its strings are not part of all, att, mid or def. It is also left unsorted. The trailing
     * comma after the last entry is legal in a Java array initializer.
     */
    String[] not_allowed = {"87|g_sb|Liga NOS|Brazil|SL Benfica|76 89 85 89 41 72 |st|Jonas",
            "81|g_sb|LaLiga Santander|Spain|Villarreal CF|80 73 75 77 82 82 |rb|Mario Gaspar",
            "87|g_sb|Premier League|France|West Ham United|78 80 89 89 45 73 |cam|Dimitri Payet",
            "83|g_sb|Premier League|England|Everton|40 70 84 71 84 82 |cdm|Gareth Barry",
            "86|g_sb|Major League Soccer|Italy|Toronto FC|91 85 83 91 32 66 |cf|Sebastian Giovinco",
            "83|g_pm|Premier League|Korea Republic|Tottenham Hotspur|88 87 76 84 27 64 |lm|Heung Min Son",
            "85|g_sb|Bundesliga|Brazil|FC Bayern Munchen|93 80 81 87 50 67 |rm|Douglas Costa",
            "84|g_pm|Premier League|England|Manchester City|95 80 76 89 51 66 |rm|Raheem Sterling",
            "80|g_pm|Tippeligaen|Denmark|Rosenborg BK|82 80 79 80 70 82 |cm|Mike Jensen",
            "87|g_sb|Ligue 1|France|Olympique Lyonnais|88 88 83 88 38 84 |st|Alexandre Lacazette",
            "90|g_pm|Premier League|Belgium|Chelsea|91 86 87 93 36 68 |lw|Eden Hazard",
            "80|g_pm|Allsvenskan|Sweden|IFK Norrkoping|55 60 73 70 83 84 |cb|Andreas Johansson",
            "84|g_pm|Major League Soccer|Spain|New York City Football Club|75 89 76 86 35 72 |st|David Villa",
            "88|g_pm|Premier League|Spain|Chelsea|78 91 78 86 47 91 |st|Diego Costa",
            "89|g_sb|Calcio A|Italy|Juventus|89 90 72 88 54 92 |gk|Gianluigi Buffon",
            "86|g_sb|Calcio A|Italy|Roma|71 68 78 75 85 86 |cdm|Daniele De Rossi",
            "84|g_sb|Calcio A|Italy|Lazio|75 82 83 82 80 84 |cm|Marco Parolo",
            "86|g_sb|Ligue 1|France|AS Saint-Etienne|85 87 81 90 48 86 |gk|Stéphane Ruffier",
            "87|g_sb|Bundesliga|Gabon|Borussia Dortmund|97 88 78 84 40 73 |st|Pierre-Emerick Aubameyang",
            "84|g_sb|Premier League|Belgium|Crystal Palace|79 84 70 82 36 88 |st|Christian Benteke",
            "86|g_sb|Calcio A|Slovakia|Napoli|77 83 88 87 70 73 |cm|Marek Hamšik",
            "84|g_sb|Ligue 1|France|Olympique Lyonnais|85 82 81 89 36 80 |st|Nabil Fekir",
            "83|g_sb|Premier League|England|Sunderland|79 88 70 85 30 72 |st|Jermain Defoe",
            "84|g_sb|LaLiga Santander|Spain|Athletic Club de Bilbao|90 65 77 82 79 83 |rb|De Marcos",
            "90|g_sb|LaLiga Santander|Croatia|Real Madrid CF|75 81 90 91 77 70 |cm|Luka Modrić",
            "84|g_sb|Premier League|Belgium|Tottenham Hotspur|79 78 80 85 76 86 |cdm|Moussa Dembélé",
            "81|g_sb|Premier League|England|Manchester United|92 78 73 82 35 70 |st|Marcus Rashford",
            "83|g_sb|Premier League|England|Tottenham Hotspur|77 80 78 82 65 82 |cam|Dele Alli",
            "84|g_sb|Ligue 1|France|Paris Saint-Germain|81 73 80 81 784 80 |lb|Layvin Kurzawa",
            "85|g_sb|LaLiga Santander|Spain|Atletico Madrid|86 63 80 81 83 82 |rb|Juanfran",
            "86|g_sb|Calcio A|Argentina|Juventus|89 88 80 91 25 70 |st|Paulo Dybala",
            "86|g_sb|Bundesliga|Turkey|Bayer 04 Leverkusen|78 42 67 72 89 80 |cb|Ömer Toprak",
            "85|g_sb|LaLiga Santander|France|Atletico Madrid|81 86 81 83 37 71 |st|Kévin Gameiro",
            "86|g_sb|Premier League|Brazil|Chelsea|90 78 84 89 54 68 |rw|Willian",
            "82|g_sb|Premier League|Belgium|West Bromwich Albion|79 80 81 83 47 81 |cam|Nacer Chadli",
            "86|g_sb|LaLiga Santander|Spain|Real Madrid CF|74 78 87 88 43 67 |cm|Isco",
            "88|g_sb|Bundesliga|Chile|FC Bayern Munchen|78 85 84 84 87 86 |cm|Arturo Vidal",
            "86|g_sb|Calcio A|Brazil|Juventus|88 74 82 87 81 74 |rb|Dani Alves",
            "83|g_sb|Premier League|Germany|Liverpool|78 72 83 82 82 86 |cm|Emre Can",
            "82|g_sb|Premier League|Spain|Arsenal|97 55 73 81 80 74 |rb|Héctor Bellerín",
            "84|g_sb|Ligue 1|France|AS Saint-Etienne|72 68 73 72 87 84 |cb|Loïc Perrin",
            "85|g_sb|Calcio A|Italy|Napoli|91 78 85 90 28 56 |lw|Lorenzo Insigne",
            "87|g_sb|Calcio A|Brazil|Inter|76 52 61 68 92 81 |cb|Miranda",
            "88|g_sb|Bundesliga|Germany|FC Bayern Munchen|79 86 81 82 48 74 |cf|Thomas Müller",
            "84|g_sb|Premier League|Brazil|Manchester City|78 78 80 83 80 82 |cdm|Fernandinho",


            "92|g_pm|Premier League|Sweden|Manchester United|74 93 87 90 40 92 |st|Zlatan Ibrahimović",
            "80|g_sb|Hyundai A-League|Australia|Melbourne City|70 81 65 72 57 82 |st|Tim Cahill",
            "84|g_ra|Scottish Premiership|Scotland|Celtic|84 87 77 83 33 80 |st|Leigh Griffiths",
            "94|g_ra|LaLiga Santander|Uruguay|FC Barcelona|84 94 84 91 46 84 |st|Luis Suárez",
    };

    /**
     * Each inner array groups strings carrying one player name, and rows hold from one to five
     * strings. In every multi-string row the ratings never rise from left to right, for example
     * 91, 90, 89, 88, 88. Some strings omit the position segment and split on '|' into seven
     * fields instead of eight, so code that reads the position by index has to handle both shapes.
     * Neither the outer array nor the rows are sorted.
     */
    public String[][] onesToWatch = {
            new String[]{"80|g_ow|Calcio A|Brazil|Roma|75 76 70 86 44 78 |gk|Alisson", "80|g_ow|Calcio A|Brazil|Roma|75 76 70 86 44 78 |Alisson"},
            new String[]{"82|g_ow|LaLiga Santander|France|FC Barcelona|75 64 70 70 82 78 |cb|Samuel Umtiti", "82|g_ow|LaLiga Santander|France|FC Barcelona|75 64 70 70 82 78 |Samuel Umtiti", },
            new String[]{"82|g_ow|Premier League|Ivory Coast|Manchester United|81 41 53 59 82 83 |cb|Eric Bailly", "82|g_ow|Premier League|Ivory Coast|Manchester United|81 41 53 59 82 83 |Eric Bailly"},
            new String[]{"83|g_ow|Premier League|Germany|Arsenal|70 57 63 60 83 79 |cb|Shkodran Mustafi", "83|g_ow|Premier League|Germany|Arsenal|70 57 63 60 83 79 |Shkodran Mustafi"},
            new String[]{"88|g_ow|Bundesliga|Germany|FC Bayern Munchen|65 60 78 76 90 82 |cb|Mats Hummels","87|g_ow|Bundesliga|Germany|FC Bayern Munchen|64 58 74 71 88 77 |Mats Hummels","87|g_ow|Bundesliga|Germany|FC Bayern Munchen|64 58 74 71 88 77 |cb|Mats Hummels"},
            new String[]{"90|g_ow|Premier League|France|Manchester United|79 85 89 90 78 90 |cm|Paul Pogba","89|g_ow|Premier League|France|Manchester United|78 82 86 88 75 88 |cdm|Paul Pogba","89|g_ow|Premier League|France|Manchester United|78 82 86 88 75 88 |Paul Pogba","88|g_ow|Premier League|France|Manchester United|77 80 83 87 72 87 |Paul Pogba","88|g_ow|Premier League|France|Manchester United|77 80 83 87 72 87 |cm|Paul Pogba"},
            new String[]{"85|g_ow|LaLiga Santander|Argentina|Atletico Madrid|82 74 83 86 39 58 |lm|Nicolás Gaitán","85|g_ow|LaLiga Santander|Argentina|Atletico Madrid|82 74 83 86 39 58 |Nicolás Gaitán"},
            new String[]{"84|g_ow|Premier League|France|Chelsea|82 71 80 81 83 86 |cm|N'Golo Kanté","81|g_ow|Premier League|France|Chelsea|80 66 74 77 80 83 |cm|N'Golo Kanté","81|g_ow|Premier League|France|Chelsea|80 66 74 77 80 83 |N'Golo Kanté"},
            new String[]{"84|g_ow|Ligue 1|France|Paris Saint-Germain|82 82 79 88 40 74 |cam|Hatem Ben Arfa","84|g_ow|Ligue 1|France|Paris Saint-Germain|82 82 79 88 40 74 |Hatem Ben Arfa"},
            new String[]{"86|g_ow|Calcio A|Bosnia Herzegovina|Juventus|75 80 88 87 66 71 |cm|Miralem Pjanić","85|g_ow|Calcio A|Bosnia Herzegovina|Juventus|74 75 86 84 64 68 |cm|Miralem Pjanić","85|g_ow|Calcio A|Bosnia Herzegovina|Juventus|74 75 86 84 64 68 |Miralem Pjanić"},
            new String[]{"91|g_ow|Calcio A|Argentina|Juventus|83 92 75 90 34 83 |st|Gonzalo Higuaín","90|g_ow|Calcio A|Argentina|Juventus|82 91 72 88 30 80 |st|Gonzalo Higuaín","89|g_ow|Calcio A|Argentina|Juventus|81 89 70 85 27 77 |st|Gonzalo Higuaín","88|g_ow|Calcio A|Argentina|Juventus|80 87 68 82 24 74 |st|Gonzalo Higuaín","88|g_ow|Calcio A|Argentina|Juventus|80 87 68 82 24 74 |Gonzalo Higuaín"},
            new String[]{"84|g_ow|Ligue 1|Poland|Paris Saint-Germain|70 58 73 67 81 87 |Grzegorz Krychowiak"},
            new String[]{"83|g_ow|Calcio A|Poland|Napoli|74 82 62 71 37 73 |Arkadiusz Milik"},
            new String[]{"82|g_ow|LaLiga Santander|Italy|Villarreal CF|84 77 75 85 37 70 |Nicola Sansone"},
            new String[]{"82|g_ow|LaLiga Santander|Spain|Real Madrid CF|83 79 69 79 23 73 |Morata"},
            new String[]{"81|g_ow|Premier League|Belgium|Chelsea|83 80 59 79 27 73 |Michy Batshuayi"},
            new String[]{"83|g_ow|Sogaz Russian Football Championship|Brazil|Zenit St. Petersburg|83 80 80 86 48 73 |cam|Giuliano","80|g_ow|Sogaz Russian Football Championship|Brazil|Zenit St. Petersburg|81 76 76 83 45 69 |cam|Giuliano","80|g_ow|Sogaz Russian Football Championship|Brazil|Zenit St. Petersburg|81 76 76 83 45 69 |Giuliano"},
            new String[]{"82|g_ow|Premier League|Senegal|Liverpool|94 78 75 85 37 70 |rm|Sadio Mané","79|g_ow|Premier League|Senegal|Liverpool|92 73 70 82 35 67 |rm|Sadio Mané","79|g_ow|Premier League|Senegal|Liverpool|92 73 70 82 35 67 |Sadio Mané"},
            new String[]{"79|g_ow|Premier League|Germany|Manchester City|91 75 70 83 34 64 |rm|Leroy Sané","79|g_ow|Premier League|Germany|Manchester City|91 75 70 83 34 64 |Leroy Sané"},
            new String[]{"78|g_ow|Bundesliga|Portugal|FC Bayern Munchen|82 72 70 79 72 84 |cm|Renato Sanches","78|g_ow|Bundesliga|Portugal|FC Bayern Munchen|82 72 70 79 72 84 |Renato Sanches"},
            new String[]{"78|g_ow|Premier League|England|Manchester City|75 35 65 71 78 76 |cb|John Stones","78|g_ow|Premier League|England|Manchester City|75 35 65 71 78 76 |John Stones"},
            new String[]{"84|g_ow|Bundesliga|France|Borussia Dortmund|88 82 86 88 50 62 |rm|Ousmane Dembélé","77|g_ow|Bundesliga|France|Borussia Dortmund|84 72 70 82 41 52 |rm|Ousmane Dembélé","77|g_ow|Bundesliga|France|Borussia Dortmund|84 72 70 82 41 52 |Ousmane Dembélé"},
            new String[]{"81|g_ow|Bundesliga|Switzerland|FC Schalke 04|88 80 72 82 37 82 |rm|Breel Embolo","76|g_ow|Bundesliga|Switzerland|FC Schalke 04|86 72 67 79 33 79 |rm|Breel Embolo","76|g_ow|Bundesliga|Switzerland|FC Schalke 04|86 72 67 79 33 79 |Breel Embolo"},
            new String[]{"82|g_ow|Calcio A|Italy|Fiorentina|84 80 72 85 48 79 |gk|Marco Sportiello"},
            new String[]{"82|g_ow|Premier League|France|Crystal Palace|62 33 62 56 81 84 |cb|Mamadou Sakho"},
            new String[]{"82|g_ow|Premier League|France|Everton|66 63 75 75 80 82 |cdm|Morgan Schneiderlin"},
            new String[]{"80|g_ow|Bundesliga|France|Borussia Monchengladbach|71 34 64 65 79 84 |cb|Thimothée Kolodziejczak"},
            new String[]{"86|g_ow|Ligue 1|France|Olympique de Marseille|77 78 87 87 42 70 |lm|Dimitri Payet"},
            new String[]{"80|g_ow|Ligue 1|Netherlands|Olympique Lyonnais|90 77 72 84 30 76 |lm|Memphis Depay"},
            new String[]{"79|g_ow|Bundesliga|Turkey|Vfl Wolfsburg|77 70 75 82 36 59 |cam|Yunus Malli"},
            new String[]{"81|g_ow|Calcio A|Spain|Milan|91 69 73 87 26 60 |rm|Deulofeu"},
            new String[]{"86|g_ow|Ligue 1|Germany|Paris Saint-Germain|80 83 85 89 38 70 |cam|Julian Draxler"},
            new String[]{"82|g_ow|Premier League|Brazil|Manchester City|88 81 74 87 30 71 |st|Gabriel Fernando De Jesus", "78|g_ow|Premier League|Brazil|Manchester City|86 76 70 85 26 66 |st|Gabriel Fernando De Jesus"},
            new String[]{"81|g_ow|LaLiga Santander|Montenegro|Sevilla FC|78 82 75 84 33 68 |st|Stevan Jovetić"},
            new String[]{"80|g_ow|LaLiga Santander|Spain|UD Las Palmas|86 75 72 84 24 58 |lw|Jesé"},
            new String[]{"77|g_ow|Ligue 1|Portugal|Paris Saint-Germain|87 76 70 77 35 64 |cf|Gonçalo Guedes"},
            new String[]{"81|g_ow|Premier League|Italy|Southampton|82 82 72 79 26 72 |st|Manolo Gabbiadini"},
            new String[]{"76|g_ow|Bundesliga|Jamaica|Bayer 04 Leverkusen|93 70 70 80 29 62 |lm|Leon Bailey"},
            new String[]{"78|g_ow|Premier League|France|Watford|89 74 67 82 26 67 |st|M'Baye Niang"},
            new String[]{"80|g_ow|Bundesliga|France|Vfl Wolfsburg|91 75 74 83 26 73 |lm|Paul-Georges Ntep"},
            new String[]{"75|g_ow|Premier League|Netherlands|Crystal Palace|88 62 67 74 71 73 |lb|Patrick van Aanholt"},
            new String[]{"75|g_ow|Calcio A|Italy|Inter|74 63 70 74 69 73 |cm|Roberto Gagliardini"},
            new String[]{"78|g_ow|Ligue 1|France|Olympique de Marseille|73 71 76 76 72 73 |cm|Morgan Sanson"},
            new String[]{"80|g_ow|Calcio A|Italy|Fiorentina|76 68 80 82 31 67 |cam|Riccardo Saponara"},
            new String[]{"79|g_ow|Sogaz Russian Football Championship|Brazil|Spartak Moscow|78 79 64 78 30 66 |st|Luiz Adriano"},
            new String[]{"77|g_ow|Premier League|England|Stoke City|82 78 57 76 27 60 |st|Saido Berahino"}
    };

    /**
     * Returns a new array and only reads its inputs. With no arguments it returns an empty array.
     * A null argument throws NullPointerException at array.length.
     */
    public String[] join(String[]... arrays) {
        // concatenate all arrays in the given order
        String result[] = new String[]{};
        // At the top of each pass, offset equals result.length, so each input is placed directly
        // after everything copied so far.
        int offset = 0;
        for (String[] array : arrays) {
            // Each pass allocates a new array and recopies the whole accumulated prefix before
            // appending the next input.
            String[] combiner = new String[result.length + array.length];
            System.arraycopy(result, 0, combiner, 0, result.length);
            // Worked case: join({a}, {b, c}). The first pass copies a to index 0 and sets offset
            // to 1. The second pass copies a again, then puts b and c at indexes 1 and 2, giving
            // {a, b, c}.
            System.arraycopy(array, 0, combiner, offset, array.length);
            offset += array.length;
            result = combiner;
        }
        return result;
    }

    // sorts in place by the two-digit rating prefix, highest first
    String[] sort(String[] entries) {
        // Arrays.sort reorders the caller's array rather than a copy, and for object arrays it is
        // stable. A null array, or a null element reaching compare, throws NullPointerException.
        Arrays.sort(entries, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                // Only the first two characters are parsed, so every entry must start with a
                // two-digit rating. A one-digit rating such as "9|..." makes Integer.valueOf throw
                // NumberFormatException. A three-digit value would be read by its first two
                // digits, so 105 would be treated as 10.
                final int leftSorter = Integer.valueOf(lhs.substring(0, 2));
                final int rightSorter = Integer.valueOf(rhs.substring(0, 2));
                // Negating the ascending comparison gives descending order. Integer.compareTo
                // returns -1, 0 or 1, so the negation cannot overflow. For 87 against 64,
                // compareTo gives 1, negated to -1, so the 87 entry is placed first.
                return -Integer.valueOf(leftSorter).compareTo(rightSorter);
            }
        });
        // Returns the very reference it received, which lets each field initializer sort an array
        // and store it in one expression.
        return entries;
    }


}
