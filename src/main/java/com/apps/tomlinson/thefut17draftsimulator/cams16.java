/*
 * A static table of cards, one '|'-separated string per card, with eight fields in the order the
 * header comment gives. Rows run from the highest rating to the lowest, except the last three,
 * which follow the 63-rated row. The same name can appear on several rows with a different rating,
 * n_type and cardcode, so a name alone does not pick out one row. Every row's positions field is
 * exactly "cam".
 */
package com.apps.tomlinson.thefut17draftsimulator;

/**
 * Holds the card entries for the "cam" position as pipe-delimited strings. The class has no
 * methods, so any parsing happens wherever the array is read.
 */
public class cams16 {

    /**
     * Splitting a row on '|' gives rating at index 0, n_type at 1, league at 2, country at 3, team
     * at 4, cardcode at 5, positions at 6 and name at 7. n_type is a letter, an underscore and two
     * letters; in these rows the letter is g for ratings of 75 and up, s for 70-74 and b for
     * 63-64. cardcode is six two-digit numbers, then two one-digit numbers padded with an extra
     * space, and it ends in a space before the next '|'. Every rating here has two digits, so
     * n_type's last two letters sit at characters 5-6 of each row.
     */
    String[] cams = {

            //  rating | n_type | league | Country | Team | cardcode | positions |n_name

    "89|g_to|Bundesliga|Armenia|Borussia Dortmund|85 86 88 90 46 77  4  4 |cam|Henrikh Mkhitaryan",
    "88|g_if|Barclays PL|Germany|Arsenal|75 76 90 87 25 61  3  4 |cam|Mesut Özil",
    "87|g_ra|Barclays PL|Spain|Manchester City|72 73 87 89 33 56  3  4 |cam|David Silva",
    "86|g_ra|Barclays PL|Germany|Arsenal|73 74 88 85 24 59  3  4 |cam|Mesut Özil",
    "86|g_ra|Liga BBVA|Colombia|Real Madrid CF|78 84 84 86 38 68  3  4 |cam|James Rodríguez",
    "86|g_ra|Barclays PL|Belgium|Manchester City|78 83 87 83 41 76  5  4 |cam|Kevin De Bruyne",
    "86|g_if|Barclays PL|Denmark|Tottenham Hotspur|78 83 88 87 41 62  4  4 |cam|Christian Eriksen",
    "86|g_to|Barclays PL|England|Tottenham Hotspur|86 84 86 88 65 86  3  4 |cam|Dele Alli",
    "85|g_ra|Bundesliga|Germany|FC Bayern|78 81 82 88 33 63  4  4 |cam|Mario Götze",
    "85|g_if|Barclays PL|Brazil|Chelsea|81 80 84 88 36 61  4  4 |cam|Oscar",
    "85|g_if|Ligue 1|Argentina|Paris Saint-Germain|72 77 86 89 39 65  4  4 |cam|Javier Pastore",
    "85|g_if|Barclays PL|Brazil|Liverpool|83 81 81 88 46 76  4  4 |cam|Roberto Firmino",
    "84|g_ra|Bundesliga|Armenia|Borussia Dortmund|80 81 83 85 44 72  4  4 |cam|Henrikh Mkhitaryan",
    "84|g_ra|Super Lig|Netherlands|Galatasaray SK|64 84 86 84 40 66  5  3 |cam|Wesley Sneijder",
    "84|g_if|Bundesliga|Japan|Borussia Dortmund|79 77 84 89 35 58  4  4 |cam|Shinji Kagawa",
    "84|g_im|Liga BBVA|Argentina|Sevilla FC|73 78 85 86 61 74  3  4 |cam|Ever Banega",
    "83|g_ra|Barclays PL|Brazil|Chelsea|79 78 82 86 35 59  4  4 |cam|Oscar",
    "83|g_ra|Barclays PL|Denmark|Tottenham Hotspur|75 80 85 84 40 59  4  4 |cam|Christian Eriksen",
    "83|g_ra|Ligue 1|Argentina|Paris Saint-Germain|70 75 84 87 38 63  4  4 |cam|Javier Pastore",
    "82|g_ra|Barclays PL|Brazil|Liverpool|80 78 78 85 45 73  4  4 |cam|Roberto Firmino",
    "81|g_ra|Bundesliga|Japan|Borussia Dortmund|76 74 81 86 34 55  4  4 |cam|Shinji Kagawa",
    "81|g_ra|Liga BBVA|Argentina|Sevilla FC|70 75 82 83 60 71  3  4 |cam|Ever Banega",
    "81|g_ra|MLS|Brazil|Orlando City|76 80 81 81 40 64  4  4 |cam|Kaká",
    "81|g_ra|Ligue 1|Argentina|Paris Saint-Germain|84 76 77 84 36 62  4  4 |cam|Ezequiel Lavezzi",
    "81|g_if|Bundesliga|Germany|FC Schalke 04|81 75 80 86 43 58  4  4 |cam|Max Meyer",
    "81|g_to|Eredivisie|Netherlands|Ajax|72 78 80 82 62 74  3  3 |cam|Davy Klaassen",
    "80|g_ra|Bundesliga|Austria|Werder Bremen|73 75 81 81 40 63  4  4 |cam|Zlatko Junuzović",
    "80|g_ra|Ligue 1|France|Olympique Lyonnais|81 79 78 85 29 68  3  4 |cam|Nabil Fekir",
    "80|g_if|Bundesliga|Belgium|Bor. M'gladbach|83 76 80 84 31 60  4  4 |cam|Thorgan Hazard",
    "79|g_ra|Serie A|Argentina|Atalanta|84 75 76 85 35 56  4  4 |cam|Alejandro Gómez",
    "79|g_if|Barclays PL|England|Tottenham Hotspur|79 77 79 81 61 79  3  4 |cam|Dele Alli",
    "78|g_ra|Bundesliga|Germany|FC Schalke 04|78 72 77 83 42 55  4  4 |cam|Max Meyer",
    "77|g_ra|Bundesliga|Belgium|Bor. M'gladbach|80 73 77 81 30 57  4  4 |cam|Thorgan Hazard",
    "77|g_ra|Eredivisie|Netherlands|Ajax|68 74 76 78 60 70  3  3 |cam|Davy Klaassen",
    "77|g_ra|Barclays PL|England|Everton|77 74 75 79 54 76  3  4 |cam|Ross Barkley",
    "76|g_ra|Liga BBVA|Spain|Real Sociedad|68 72 78 79 45 58  3  4 |cam|Sergio Canales",
    "76|g_ra|MLS|Argentina|Portland Timbers|69 75 78 80 36 60  3  4 |cam|Diego Valeri",
    "76|g_ra|Primeira Liga|Spain|FC Porto|72 68 77 80 45 55  4  4 |cam|Oliver Torres",
    "76|g_ra|Pro League|Belgium|RSC Anderlecht|73 67 76 80 52 55  4  4 |cam|Dennis Praet",
    "75|g_ra|Ligue 1|France|Stade Rennais FC|61 74 79 78 30 55  3  4 |cam|Yoann Gourcuff",
    "75|g_ra|FL Championship|Uruguay|Middlesbrough|70 72 74 78 46 72  3  4 |cam|Gastón Ramírez",
    "75|g_ra|Serie A|Italy|Empoli|70 72 77 78 38 62  3  4 |cam|Riccardo Saponara",
    "74|s_ra|MLS|Argentina|FC Dallas|68 70 77 81 30 52  3  4 |cam|Mauro Díaz",
    "74|s_ra|Bundesliga|Korea Republic|FC Augsburg|70 71 72 74 50 70  3  3 |cam|Koo Ja Cheol",
    "74|s_ra|Ligue 1|France|Olympique de Marseille|74 68 72 79 28 50  3  4 |cam|Rémy Cabella",
    "73|s_ra|MLS|Argentina|Columbus Crew SC|60 72 77 76 35 57  3  4 |cam|Federico Higuaín",
    "73|s_ra|MLS|United States|New York Red Bulls|64 70 76 73 48 68  3  3 |cam|Sacha Kljestan",
    "73|s_ra|MLS|United States|New England Revolution|73 70 75 78 30 55  3  4 |cam|Lee Nguyen",
    "73|s_ra|Bundesliga|Mexico|Eintracht Frankfurt|73 71 71 77 30 62  3  4 |cam|Marco Fabián",
    "73|s_ra|Barclays PL|Republic of Ireland|Norwich City|62 67 78 78 35 46  4  3 |cam|Wes Hoolahan",
    "72|s_ra|Barclays PL|England|Tottenham Hotspur|72 70 72 74 58 72  3  4 |cam|Dele Alli",
    "72|s_ra|Liga BBVA|Spain|UD Las Palmas|70 70 73 77 30 56  3  4 |cam|Jonathan Viera",
    "72|s_ra|Serie A|Argentina|Sampdoria|77 66 68 78 25 62  3  4 |cam|Joaquín Correa",
    "64|b_ra|Liga BBVA|Norway|Real Madrid CF|70 56 64 71 24 44  3  4 |cam|Martin Ødegaard",
    "63|b_ra|Barclays PL|Brazil|Manchester United|68 58 64 68 40 55  3  3 |cam|Andreas Pereira",
    "76|g_nr|Bundesliga|Romania|VfB Stuttgart|68 74 78 80 38 60  3  4 |cam|Alexandru Maxim",
    "70|s_nr|Allsvenskan|Norway|Malmo FF|60 65 72 71 50 63  3  3 |cam|Magnus Wolff Eikrem",
    "70|s_nr|K LEAGUE|Korea Republic|Suwon Samsung Bluewings|74 66 69 73 35 56  3  3 |cam|Kwon Chang Hoon"

    };
}
