/*
 * Gathers player records for a set of positions into string arrays, one pipe-separated line per
 * record. Thirteen of the arrays come from holder objects that are created when an instance is
 * built. The left and right wing-back lists are written out here, and the left and right forward
 * lists are empty. All fields are package-private instance fields set by initializers, so a caller
 * constructs one object and then reads the position array it needs.
 */
package com.apps.tomlinson.thefut17draftsimulator;

/**
 * Declares no constructor, so the default one runs the field initializers from top to bottom.
 */
public class players16 {

    /**
     * Each instance of this class creates thirteen new holder objects, one per position.
     */
    gks16 goalkeepers = new gks16();
    lbs16 leftBacks = new lbs16();
    cbs16 centreBacks = new cbs16();
    rbs16 rightBacks = new rbs16();
    cdms16 centralDefensiveMids = new cdms16();
    cms16 centralMids = new cms16();
    cams16 attackingMids = new cams16();
    cfs16 centreForwards = new cfs16();
    lms16 leftMids = new lms16();
    rms16 rightMids = new rms16();
    lws16 leftWingers = new lws16();
    rws16 rightWingers = new rws16();
    sts16 strikers = new sts16();

    /**
     * Field initializers run in the order they are written, so the holder objects above already
     * exist when these lines read their arrays. Moving these lines above the holder fields would
     * read through null references and throw a NullPointerException during construction. Each
     * field refers to the same array object as its holder rather than a copy, so writing an
     * element through either name changes what both see.
     */
    String[] gks = goalkeepers.gks;
    String[] lbs = leftBacks.lbs;
    String[] rbs = rightBacks.rbs;
    String[] cbs = centreBacks.cbs;
    String[] cdms = centralDefensiveMids.cdms;
    String[] cms = centralMids.cms;
    String[] cams = attackingMids.cams;
    String[] cfs = centreForwards.cfs;
    String[] lms = leftMids.lms;
    String[] rms = rightMids.rms;
    String[] lws = leftWingers.lws;
    String[] rws = rightWingers.rws;
    String[] sts = strikers.sts;

    /**
     * These are zero-length arrays rather than null, so their length is 0 and loops over them do
     * nothing. Indexing any element, even 0, throws ArrayIndexOutOfBoundsException.
     */
    String[] lfs = {};
    String[] rfs = {};
    // Each record: rating|card type|league|nation|club|stats|position|name
    String[] lwbs = {"82|g_to|ALJ League|Saudi Arabia|Al-Hilal|96 64 70 81 78 80  5  3 |lwb|Yasser Al Shahrani",
            "80|g_if|Bundesliga|Sweden|Bor. M'gladbach|79 60 80 80 78 75  1  3 |lwb|Oscar Wendt",
            "79|g_ra|Barclays PL|Spain|Liverpool|87 67 70 79 72 70  3  2 |lwb|Alberto Moreno",
            "77|g_if|Ligue 1|France|LOSC Lille|76 52 70 73 80 75  4  2 |lwb|Djibril Sidibé",
            "74|s_to|ALJ League|Saudi Arabia|Al-Hilal|81 72 70 75 78 84  3  2 |lwb|Abdullah Al Zori",
            "74|s_if|Barclays PL|Netherlands|Sunderland|89 65 67 76 75 77  3  3 |lwb|Patrick van Aanholt",
            "74|s_ra|Barclays PL|Austria|Leicester City|67 69 78 68 70 77  2  3 |lwb|Christian Fuchs",
            "73|s_if|Liga Adelante|Spain|CA Osasuna|73 55 60 65 73 76  3  2 |lwb|Javi Flaño",
            "68|s_ra|Barclays PL|Ghana|Leicester City|86 59 60 73 65 73  2  2 |lwb|Jeffrey Schlupp",
            "67|s_ra|A. Bundesliga|Germany|SV Ried|73 64 63 66 63 74  3  3 |lwb|Oliver Kragl",
            "66|s_ra|Barclays PL|Scotland|Watford|90 61 63 72 57 69  3  2 |lwb|Ikechi Anya",
            "64|b_ra|Pro League|Belgium|KV Mechelen|69 32 55 62 64 59  2  2 |lwb|Alexander Corryn",
            "62|b_ra|Football League|England|Fleetwood Town|82 42 52 63 57 64  3  2 |lwb|Amari'i Bell",
            "62|b_ra|Football League 2|England|Morecambe|81 50 54 60 55 68  3  2 |lwb|Laurence Wilson",
            "75|g_nr|Primeira Liga|Mexico|FC Porto|84 72 71 72 71 72  5  3 |lwb|Miguel Layún",
            "75|g_nr|Serie A|Italy|Torino|79 50 69 71 73 77  2  3 |lwb|Cristian Molinaro",
            "69|s_nr|Eredivisie|France|FC Utrecht|78 45 61 70 61 73  2  2 |lwb|Louis Nganioni",
            "69|s_nr|LIGA Bancomer MX|Mexico|Chiapas|76 56 65 69 65 67  3  2 |lwb|William Paredes",
            "68|s_nr|Eredivisie|Netherlands|FC Utrecht|66 39 59 61 71 68  3  2 |lwb|Jeff Hardeveld",
            "67|s_nr|FL Championship|Czech Republic|Sheffield Wed|59 59 67 67 64 76  2  2 |lwb|Daniel Pudil",
            "67|s_nr|Pro League|Montenegro|KV Mechelen|72 43 61 64 63 65  3  2 |lwb|Vladimir Volkov",
            "67|s_nr|FL Championship|England|Bristol City|84 60 63 68 63 70  4  3 |lwb|Joe Bryan",
            "66|s_nr|FL Championship|Republic of Ireland|Preston|79 51 61 66 63 68  3  2 |lwb|Greg Cunningham",
            "66|s_nr|LIGA Bancomer MX|Mexico|Tijuana|58 52 62 66 68 60  4  2 |lwb|Juan Carlos Núñez",
            "66|s_nr|LIGA Bancomer MX|Mexico|Monarcas|61 49 61 66 67 68  3  2 |lwb|José Antonio Olvera",
            "65|s_nr|Pro League|France|KV Mechelen|62 40 58 60 66 75  4  2 |lwb|Mourad Satli",
            "65|s_nr|Barclays PL|Republic of Ireland|Norwich City|79 64 69 75 51 61  4  3 |lwb|Robbie Brady",
            "65|s_nr|LIGA Bancomer MX|Mexico|Puebla|76 53 62 68 60 58  2  2 |lwb|Carlos Gutiérrez",
            "63|b_nr|Liga Adelante|Spain|Girona CF|72 51 58 64 60 56  3  3 |lwb|Sebas Coris",
            "62|b_nr|Football League 2|England|Cambridge Utd|80 44 52 62 60 67  3  2 |lwb|Mickey Demetriou",
            "62|b_nr|A. Bundesliga|Austria|SV Grodig|72 37 53 61 61 60  2  2 |lwb|Lukas Denner",
            "62|b_nr|Liga BBVA|Spain|SD Eibar|77 46 47 60 61 66  3  2 |lwb|David Juncà",
            "61|b_nr|FL Championship|England|Charlton Ath|69 36 52 59 60 59  3  2 |lwb|Tareiq Holmes-Dennis"};
    /**
     * Uses the same record layout as the left wing-back list: splitting "80|g_ra|Serie
     * A|Brazil|Roma|92 68 72 80 75 77  3  3 |rwb|Bruno Peres" on the pipe gives eight fields. The
     * stats field has two spaces before each of its last two numbers and ends with a space, so
     * splitting it on one space yields empty tokens. Names repeat, such as Bruno Peres three times
     * with different clubs, so a name does not identify one record. In both lists, entries whose
     * card type ends in _nr come last, and each group is in descending rating order.
     */
    String[] rwbs = {"80|g_ra|Serie A|Brazil|Roma|92 68 72 80 75 77  3  3 |rwb|Bruno Peres",
            "80|g_if|Ligue 1|Brazil|AS Monaco|75 65 75 78 81 80  2  3 |rwb|Fabinho",
            "80|g_ra|Serie A|Brazil|Torino|92 68 72 80 75 77  3  3 |rwb|Bruno Peres",
            "79|g_ra|Serie A|Brazil|Torino|92 68 71 79 73 76  3  3 |rwb|Bruno Peres",
            "74|s_if|Barclays PL|Costa Rica|West Brom|89 60 70 74 74 75  3  2 |rwb|Cristian Gamboa",
            "74|s_ra|FL Championship|Egypt|Hull City|79 68 73 73 69 72  3  3 |rwb|Ahmed Elmohamady",
            "72|s_ra|LIGA Bancomer MX|Mexico|Tigres|87 62 67 75 65 65  2  3 |rwb|Luis Rodríguez",
            "68|s_ra|FL Championship|England|Bristol City|89 35 59 66 63 69  3  2 |rwb|Mark Little",
            "64|b_ra|Football League|England|Gillingham|84 54 58 65 59 61  4  2 |rwb|Scott Wagstaff",
            "64|b_ra|FL Championship|England|Bristol City|84 54 58 65 59 61  4  2 |rwb|Scott Wagstaff",
            "64|b_ra|Pro League|Belgium|KV Mechelen|62 68 70 65 58 66  3  3 |rwb|Tim Matthys",
            "72|s_nr|Liga Adelante|Spain|Elche CF|84 51 60 71 66 74  3  2 |rwb|Cifuentes",
            "71|s_nr|Barclays PL|Ecuador|Watford|84 47 61 72 68 64  3  2 |rwb|Juan Carlos Paredes",
            "70|s_nr|LIGA Bancomer MX|Mexico|Tijuana|72 62 66 68 66 71  4  3 |rwb|Rodrigo Salinas",
            "68|s_nr|Eredivisie|Netherlands|FC Utrecht|74 54 64 63 68 71  3  2 |rwb|Sean Klaiber",
            "67|s_nr|Pro League|Belgium|KV Mechelen|73 55 60 64 65 69  3  2 |rwb|Laurens Paulussen",
            "67|s_nr|LIGA Bancomer MX|Mexico|Tijuana|75 46 57 65 66 70  3  2 |rwb|Carlos Guzmán",
            "66|s_nr|FL Championship|England|Wolves|84 51 57 66 60 63  3  3 |rwb|Nathan Byrne",
            "65|s_nr|LIGA Bancomer MX|Mexico|Monarcas|50 58 63 64 66 71  3  2 |rwb|Hibert Ruíz",
            "61|b_nr|Football League 2|England|Plymouth Argyle|71 23 49 58 61 71  3  2 |rwb|Kelvin Mellor",
            "58|b_nr|Football League 2|England|Dagenham|77 35 52 58 53 69  3  2 |rwb|Josh Passley",
            "57|b_nr|Raiffeisen SL|Switzerland|FC Zurich|74 32 48 58 54 60  3  2 |rwb|Leandro Di Gregorio",
            "55|b_nr|Football League|England|Crewe Alexandra|75 28 48 52 51 54  3  2 |rwb|James Baillie",
            "44|b_nr|Football League 2|England|Newport County|65 22 33 37 43 40  2  2 |rwb|Aidan O'Kelly"};
}
