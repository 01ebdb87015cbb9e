/*
 * Supplies the lw card pool as an array of strings whose eight fields follow the column comment's
 * order. Because the array comes from a non-static field initializer, it exists only on an lws16
 * instance, and each construction allocates a fresh one. The fields separate with
 * String.split("\\|"), since a bare pipe is an empty regex alternation. Each row carries lw as its
 * position, a two-digit rating and a type shaped as a prefix letter, an underscore and a
 * two-letter suffix, so slicing by offset finds the suffix at index 5 and the name after the last
 * pipe.
 */
package com.apps.tomlinson.thefut17draftsimulator;

/**
 * Holds the card entries for the "lw" position as pipe-delimited strings. The class has no
 * methods, so any parsing happens wherever the array is read.
 */
public class lws16 {

    /**
     * Rows are in two runs, each sorted by falling or equal rating: the to, if, im and ra types
     * run from 94 down to 63, then the nr types restart at 76 and end at 57. g_ rows rate 75 or
     * more, s_ rows 70 to 73 and b_ rows below 65. The same player can hold several rows, as
     * Cristiano Ronaldo does at 94 g_if and 93 g_ra, so lookups by name alone return more than one
     * card. The cardcode is six two-digit numbers and two padded single digits up to 5, as in "94
     * 94 82 92 35 80  4  5 ", so split it on \s+ after trimming.
     */
    String[] lws = {

            //  rating | n_type | league | Country | Team | cardcode | positions |n_name

    "94|g_if|Liga BBVA|Portugal|Real Madrid CF|94 94 82 92 35 80  4  5 |lw|Cristiano Ronaldo",
    "93|g_ra|Liga BBVA|Portugal|Real Madrid CF|93 93 81 91 35 79  4  5 |lw|Cristiano Ronaldo",
    "91|g_if|Liga BBVA|Brazil|FC Barcelona|92 84 81 95 30 58  5  5 |lw|Neymar",
    "90|g_ra|Liga BBVA|Brazil|FC Barcelona|91 83 80 94 30 57  5  5 |lw|Neymar",
    "88|g_ra|Barclays PL|Belgium|Chelsea|91 82 84 93 32 64  4  4 |lw|Eden Hazard",
    "88|g_ra|Bundesliga|France|FC Bayern|87 80 86 91 37 64  4  5 |lw|Franck Ribéry",
    "88|g_if|Barclays PL|Chile|Arsenal|88 84 80 89 43 76  4  4 |lw|Alexis Sánchez",
    "87|g_ra|Barclays PL|Chile|Arsenal|87 83 79 88 43 75  4  4 |lw|Alexis Sánchez",
    "87|g_to|Serie A|Italy|Napoli|91 83 84 92 28 54  4  4 |lw|Lorenzo Insigne",
    "86|g_ra|Bundesliga|Germany|Borussia Dortmund|90 85 82 86 38 64  4  4 |lw|Marco Reus",
    "86|g_if|Bundesliga|Brazil|FC Bayern|95 80 82 91 42 70  3  4 |lw|Douglas Costa",
    "85|g_if|Primeira Liga|Algeria|FC Porto|87 77 78 91 37 61  3  4 |lw|Yacine Brahimi",
    "85|g_to|Primeira Liga|Argentina|SL Benfica|88 78 83 89 39 66  4  4 |lw|Nicolás Gaitán",
    "84|g_im|Bundesliga|Germany|VfL Wolfsburg|82 80 81 88 30 68  4  4 |lw|Julian Draxler",
    "84|g_if|Liga BBVA|Spain|RC Celta de Vigo|87 81 82 87 36 65  3  4 |lw|Nolito",
    "84|g_if|Serie A|Croatia|Inter|86 82 79 84 36 75  4  4 |lw|Ivan Perišić",
    "82|g_ra|Serie A|Italy|Napoli|86 78 79 87 26 49  4  4 |lw|Lorenzo Insigne",
    "82|g_ra|Bundesliga|Brazil|FC Bayern|91 76 78 87 40 66  3  4 |lw|Douglas Costa",
    "82|g_ra|Primeira Liga|Algeria|FC Porto|84 74 75 88 36 58  3  4 |lw|Yacine Brahimi",
    "82|g_ra|Primeira Liga|Argentina|SL Benfica|85 75 80 86 38 63  4  4 |lw|Nicolás Gaitán",
    "82|g_ra|Bundesliga|Germany|VfL Wolfsburg|80 78 79 86 29 66  4  4 |lw|Julian Draxler",
    "81|g_ra|Liga BBVA|Spain|RC Celta de Vigo|84 78 79 84 35 62  3  4 |lw|Nolito",
    "81|g_ra|Serie A|Croatia|Inter|83 79 76 81 35 72  4  4 |lw|Ivan Perišić",
    "80|g_ra|Liga BBVA|Belgium|Atletico Madrid|88 74 73 84 31 63  4  4 |lw|Yannick Carrasco",
    "80|g_ra|Barclays PL|Netherlands|Manchester United|86 78 75 84 30 73  4  4 |lw|Memphis Depay",
    "80|g_ra|Super Lig|Portugal|Fenerbahce SK|88 78 75 84 32 68  4  5 |lw|Nani",
    "80|g_if|Bundesliga|France|FC Bayern|95 72 76 85 30 66  3  4 |lw|Kingsley Coman",
    "79|g_ra|Barclays PL|Belgium|Everton|82 78 76 82 30 66  4  4 |lw|Kevin Mirallas",
    "79|g_ra|Barclays PL|Korea Republic|Tottenham Hotspur|85 78 73 80 32 66  5  4 |lw|Son Heung Min",
    "78|g_ra|Serie A|Argentina|Roma|82 74 76 84 30 63  3  4 |lw|Diego Perotti",
    "77|g_ra|Serie A|Italy|Roma|85 76 73 82 30 58  3  4 |lw|Stephan El Shaarawy",
    "77|g_ra|Liga BBVA|Spain|Real Madrid CF|86 75 70 81 29 64  3  4 |lw|Jesé",
    "77|g_ra|Barclays PL|Ecuador|Swansea City|91 64 73 82 30 64  3  4 |lw|Jefferson Montero",
    "76|g_ra|Barclays PL|DR Congo|Crystal Palace|87 72 70 82 31 70  3  4 |lw|Yannick Bolasie",
    "76|g_ra|Bundesliga|France|FC Bayern|91 68 72 81 28 62  3  4 |lw|Kingsley Coman",
    "76|g_ra|Bundesliga|Belgium|Borussia Dortmund|81 70 74 82 30 57  3  4 |lw|Adnan Januzaj",
    "75|g_ra|Barclays PL|Ivory Coast|Crystal Palace|88 66 69 82 32 66  3  4 |lw|Wilfried Zaha",
    "75|g_ra|Barclays PL|France|Newcastle Utd|79 70 73 79 30 56  3  4 |lw|Florian Thauvin",
    "75|g_ra|Bundesliga|Germany|FC Schalke 04|87 69 71 79 30 62  3  4 |lw|Leroy Sané",
    "73|s_ra|Ligue 1|Portugal|AS Monaco|84 68 67 78 25 60  3  4 |lw|Ivan Cavaleiro",
    "73|s_ra|MLS|Colombia|FC Dallas|93 65 66 79 25 58  3  4 |lw|Fabián Castillo",
    "72|s_ra|Ligue 1|France|AS Monaco|81 66 70 77 38 58  3  4 |lw|Thomas Lemar",
    "72|s_ra|Barclays PL|England|Liverpool|86 64 65 77 27 64  3  4 |lw|Jordon Ibe",
    "72|s_ra|Liga BBVA|Ghana|Malaga CF|85 63 70 79 30 55  3  4 |lw|Christian Atsu",
    "72|s_ra|Barclays PL|England|Norwich City|90 66 68 77 26 52  3  4 |lw|Nathan Redmond",
    "72|s_ra|Serie A|France|Milan|86 70 64 77 23 72  3  4 |lw|Mbaye Niang",
    "71|s_ra|Barclays PL|England|Bournemouth|77 69 70 75 33 62  3  3 |lw|Junior Stanislas",
    "63|b_ra|Barclays PL|England|Liverpool|80 58 62 69 28 45  3  4 |lw|Sheyi Ojo",
    "76|g_nr|Bundesliga|Serbia|VfB Stuttgart|91 71 73 76 37 71  3  3 |lw|Filip Kostić",
    "75|g_nr|MLS|Argentina|Montreal Impact|79 73 73 79 31 60  3  4 |lw|Ignacio Piatti",
    "71|s_nr|Barclays PL|Mali|Crystal Palace|76 72 69 74 29 76  3  3 |lw|Bakary Sako",
    "71|s_nr|MLS|United States|Columbus Crew SC|87 65 68 73 33 58  3  3 |lw|Ethan Finlay",
    "70|s_nr|Allsvenskan|Denmark|IFK Goteborg|77 63 70 72 40 66  3  3 |lw|Søren Rieks",
    "70|s_nr|K LEAGUE|Korea Republic|Jeonbuk FC|74 64 71 74 40 60  3  4 |lw|Lee Jae Sung",
    "58|b_nr|Barclays PL|Wales|Liverpool|73 55 56 64 30 47  3  3 |lw|Harry Wilson",
    "57|b_nr|Barclays PL|Netherlands|Swansea City|74 50 54 63 28 48  3  3 |lw|Kenji Gorré"

    };
}
