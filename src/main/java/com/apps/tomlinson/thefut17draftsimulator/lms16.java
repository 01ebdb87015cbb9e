/*
 * Supplies the lm card pool as an array of strings, each row holding eight fields in the order of
 * the column comment. The array is set by a non-static field initializer, so code must create an
 * lms16 to read it, and each new instance builds its own array. Fields come apart with
 * String.split("\\|"), because split takes a regex and a bare pipe would match the empty string
 * and split between every character. In every row the position field is lm, the rating has two
 * digits and the type is a one-letter prefix, an underscore and a two-letter suffix, so the suffix
 * always starts at index 5.
 */
package com.apps.tomlinson.thefut17draftsimulator;

/**
 * Holds the card entries for the "lm" position as pipe-delimited strings. The class has no
 * methods, so any parsing happens wherever the array is read.
 */
public class lms16 {

    /**
     * Rows form two runs, each ordered by non-increasing rating: types ending in to, if, im or ra
     * come first, then types ending in nr, which restart at 76. In both runs g_ rows rate 75 or
     * more, s_ rows 70 to 74 and b_ rows below 70. A name is no key, since Lucas Pérez appears
     * twice as g_if, at 84 and 81. The cardcode holds six two-digit numbers, then two single
     * digits padded to width two and a trailing space, as in "85 87 93 92 38 73  4  4 ". Splitting
     * it on one space leaves empty tokens, so trim it and split on \s+ instead.
     */
    String[] lms = {

            //  rating | n_type | league | Country | Team | cardcode | positions |n_name

    "88|g_to|Barclays PL|France|West Ham United|85 87 93 92 38 73  4  4 |lm|Dimitri Payet",
    "86|g_if|Barclays PL|France|West Ham United|83 85 91 90 37 71  4  4 |lm|Dimitri Payet",
    "84|g_ra|Liga BBVA|Turkey|FC Barcelona|76 77 83 86 60 69  4  4 |lm|Arda Turan",
    "84|g_ra|Liga BBVA|Spain|Real Madrid CF|78 75 82 89 50 58  4  4 |lm|Isco",
    "84|g_ra|Liga BBVA|Spain|Atletico Madrid|73 73 84 83 58 72  4  3 |lm|Koke",
    "84|g_if|Bundesliga|Germany|VfL Wolfsburg|87 82 79 86 35 68  4  4 |lm|André Schürrle",
    "84|g_if|Liga BBVA|Spain|Sevilla FC|88 78 79 86 39 77  4  4 |lm|Vitolo",
    "84|g_im|Liga BBVA|Ukraine|Sevilla FC|90 80 81 87 35 68  4  4 |lm|Yevhen Konoplyanka",
    "84|g_if|Bundesliga|Turkey|Bayer 04|74 84 86 84 39 64  3  4 |lm|Hakan Çalhanoğlu",
    "84|g_if|Barclays PL|Serbia|Southampton|81 79 86 87 37 66  4  4 |lm|Dušan Tadić",
    "84|g_if|Barclays PL|Iceland|Swansea City|75 83 86 83 46 67  4  3 |lm|Gylfi Sigurðsson",
    "84|g_if|Barclays PL|Netherlands|Newcastle Utd|81 80 83 87 64 77  4  4 |lm|Georginio Wijnaldum",
    "84|g_if|Barclays PL|Belgium|Tottenham Hotspur|84 81 81 85 42 79  4  4 |lm|Nacer Chadli",
    "84|g_if|Liga BBVA|Spain|RC Deportivo|82 83 79 85 40 78  3  3 |lm|Lucas Pérez",
    "82|g_ra|Bundesliga|Germany|VfL Wolfsburg|85 80 77 84 34 66  4  4 |lm|André Schürrle",
    "81|g_if|Liga BBVA|Spain|RC Deportivo|79 80 76 82 39 75  3  3 |lm|Lucas Pérez",
    "80|g_ra|Barclays PL|France|West Ham United|77 79 85 84 34 65  4  4 |lm|Dimitri Payet",
    "80|g_ra|Liga BBVA|Spain|Sevilla FC|84 74 75 82 37 73  4  4 |lm|Vitolo",
    "80|g_ra|Liga BBVA|Ukraine|Sevilla FC|86 76 77 83 33 64  4  4 |lm|Yevhen Konoplyanka",
    "80|g_ra|Bundesliga|Turkey|Bayer 04|70 80 82 80 37 60  3  4 |lm|Hakan Çalhanoğlu",
    "80|g_ra|Barclays PL|Serbia|Southampton|77 75 82 83 35 62  4  4 |lm|Dušan Tadić",
    "80|g_ra|Barclays PL|Iceland|Swansea City|71 79 82 79 44 63  4  3 |lm|Gylfi Sigurðsson",
    "80|g_to|2. Bundesliga|Sweden|RB Leipzig|83 73 80 83 39 67  4  4 |lm|Emil Forsberg",
    "79|g_ra|Barclays PL|Netherlands|Newcastle Utd|76 75 78 82 62 72  4  4 |lm|Georginio Wijnaldum",
    "79|g_ra|Barclays PL|Belgium|Tottenham Hotspur|79 76 76 80 40 74  4  4 |lm|Nacer Chadli",
    "79|g_ra|Liga BBVA|Spain|Athletic Club de Bilbao|83 70 76 84 34 56  3  4 |lm|Iker Muniain",
    "79|g_ra|Bundesliga|Slovenia|Bayer 04|78 69 78 81 57 66  3  3 |lm|Kevin Kampl",
    "78|g_ra|Russian League|Netherlands|Spartak Moscow|88 74 71 82 33 63  3  4 |lm|Quincy Promes",
    "77|g_ra|Liga BBVA|Spain|RC Deportivo|75 76 72 78 37 71  3  3 |lm|Lucas Pérez",
    "77|g_ra|Barclays PL|England|Manchester United|80 72 76 79 55 62  4  4 |lm|Ashley Young",
    "77|g_ra|Liga BBVA|Spain|Villarreal CF|76 67 77 83 40 59  3  4 |lm|Denis Suárez",
    "76|g_ra|Liga BBVA|Spain|Athletic Club de Bilbao|77 73 74 77 30 61  3  3 |lm|Ibai Gómez",
    "76|g_ra|FL Championship|England|Middlesbrough|76 68 76 77 36 60  3  3 |lm|Stewart Downing",
    "76|g_ra|Super Lig|Serbia|Fenerbahce SK|88 67 69 80 33 62  3  4 |lm|Lazar Marković",
    "76|g_ra|2. Bundesliga|Austria|RB Leipzig|80 74 72 76 45 68  3  3 |lm|Marcel Sabitzer",
    "75|g_ra|2. Bundesliga|Sweden|RB Leipzig|78 68 75 78 37 62  4  4 |lm|Emil Forsberg",
    "75|g_ra|Super Lig|Germany|Trabzonspor|80 67 73 80 26 49  3  4 |lm|Marko Marin",
    "75|g_ra|Barclays PL|Spain|Southampton|86 70 68 78 30 56  3  3 |lm|Juanmi",
    "74|s_ra|Barclays PL|England|Leicester City|76 63 76 73 50 65  3  3 |lm|Marc Albrighton",
    "74|s_ra|MLS|United States|Portland Timbers|76 66 74 79 55 63  3  4 |lm|Darlington Nagbe",
    "74|s_ra|Ligue 1|Poland|Stade Rennais FC|86 66 70 77 30 58  3  4 |lm|Kamil Grosicki",
    "74|s_ra|Ligue 1|Morocco|LOSC Lille|77 65 69 84 30 48  3  5 |lm|Sofiane Boufal",
    "73|s_ra|FL Championship|Scotland|Hull City|72 72 73 74 34 63  3  3 |lm|Robert Snodgrass",
    "73|s_ra|Liga BBVA|Argentina|RCD Espanyol|82 68 68 78 30 50  3  4 |lm|Pablo Piatti",
    "72|s_ra|Liga BBVA|Morocco|Granada CF|76 67 70 78 30 56  3  4 |lm|Mehdi Carcela",
    "71|s_ra|Barclays PL|Republic of Ireland|West Brom|80 65 66 71 40 74  3  3 |lm|James McClean",
    "64|b_ra|K LEAGUE|Korea Republic|Jeonbuk FC|82 59 57 66 30 58  3  3 |lm|Han Kyo Won",
    "76|g_nr|Eredivisie|Denmark|Ajax|72 74 77 75 48 62  3  3 |lm|Lasse Schöne",
    "70|s_nr|Allsvenskan|Sweden|Hammarby IF|64 69 73 74 36 57  4  3 |lm|Kennedy Bakircioglu",
    "70|s_nr|MLS|Iraq|Columbus Crew SC|77 68 66 72 30 62  3  3 |lm|Justin Meram",
    "70|s_nr|Allsvenskan|Iceland|IFK Norrkoping|76 64 67 71 45 64  3  3 |lm|Arnór Ingvi Traustason",
    "70|s_nr|Primeira Liga|Ghana|Vit. Guimaraes|80 64 66 73 38 67  3  4 |lm|Bernard Mensah",
    "62|b_nr|MLS|England|New York City Football Club|78 55 59 67 28 48  3  3 |lm|Jack Harrison"

    };
}
