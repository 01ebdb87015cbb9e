/*
 * Supplies the rm card pool as an array of strings with eight fields per row, in the column
 * comment's order. The array is filled by an instance field initializer, so reading it takes an
 * rms16 object, and each object owns a separate array. Rows are split with String.split("\\|"),
 * because an unescaped pipe is regex syntax that matches the empty string. Every row has rm in its
 * position field, a two-digit rating and a type built from a letter, an underscore and a
 * two-letter suffix, so the suffix sits at index 5 of the row.
 */
package com.apps.tomlinson.thefut17draftsimulator;

/**
 * Holds the card entries for the "rm" position as pipe-delimited strings. The class has no
 * methods, so any parsing happens wherever the array is read.
 */
public class rms16 {

    /**
     * The to, if and ra types come first, sorted from 89 down to 63 without a rise, and the nr
     * types follow from 80 down to 58. Since that second run starts above many rows of the first,
     * sorting the whole array by rating needs both runs merged. No row here uses the im suffix. g_
     * rows rate 75 or more, s_ rows 70 to 74 and b_ rows below 65. Hatem Ben Arfa appears three
     * times, as g_to 86, g_if 84 and g_ra 79. The cardcode's single digits can be as low as 2, as
     * in "91 86 82 91 32 64  2  4 ", so trim it and split on \s+ rather than on one space.
     */
    String[] rms = {

            //  rating | n_type | league | Country | Team | cardcode | positions |n_name

    "89|g_ra|Bundesliga|Netherlands|FC Bayern|91 86 82 91 32 64  2  4 |rm|Arjen Robben",
    "88|g_if|Liga BBVA|Wales|Real Madrid CF|95 85 82 85 60 80  3  4 |rm|Gareth Bale",
    "87|g_ra|Liga BBVA|Wales|Real Madrid CF|94 84 81 84 60 79  3  4 |rm|Gareth Bale",
    "86|g_if|Barclays PL|Brazil|Chelsea|88 80 83 89 56 71  4  4 |rm|Willian",
    "86|g_to|Ligue 1|France|OGC Nice|82 83 83 92 30 73  4  4 |rm|Hatem Ben Arfa",
    "85|g_if|Barclays PL|Spain|Manchester United|72 81 86 87 31 58  4  4 |rm|Juan Mata",
    "85|g_to|Serie A|Italy|Lazio|86 81 82 83 44 73  3  4 |rm|Antonio Candreva",
    "84|g_if|Bundesliga|Germany|Bayer 04|92 76 78 86 29 69  3  4 |rm|Karim Bellarabi",
    "84|g_if|Serie A|Colombia|Juventus|94 77 77 89 43 69  4  5 |rm|Juan Cuadrado",
    "84|g_if|Bundesliga|Germany|Borussia Dortmund|75 77 84 84 56 67  3  3 |rm|Gonzalo Castro",
    "84|g_if|Serie A|Italy|Roma|84 77 80 84 67 72  4  4 |rm|Alessandro Florenzi",
    "84|g_if|Liga BBVA|Algeria|Valencia CF|84 80 82 86 47 67  3  4 |rm|Sofiane Feghouli",
    "84|g_if|Barclays PL|Argentina|Tottenham Hotspur|84 80 82 88 42 71  2  4 |rm|Erik Lamela",
    "84|g_if|Ligue 1|France|OGC Nice|80 81 81 90 29 71  4  4 |rm|Hatem Ben Arfa",
    "84|g_if|Barclays PL|England|Liverpool|75 78 82 87 53 68  4  4 |rm|Adam Lallana",
    "83|g_ra|Barclays PL|Brazil|Chelsea|85 77 80 86 55 68  4  4 |rm|Willian",
    "83|g_ra|Barclays PL|Spain|Manchester United|70 79 84 85 30 56  4  4 |rm|Juan Mata",
    "82|g_ra|Bundesliga|Germany|Bayer 04|90 74 76 84 28 67  3  4 |rm|Karim Bellarabi",
    "82|g_ra|Serie A|Italy|Lazio|83 78 79 80 43 70  3  4 |rm|Antonio Candreva",
    "81|g_ra|Serie A|Colombia|Juventus|91 74 74 86 42 66  4  5 |rm|Juan Cuadrado",
    "81|g_ra|Bundesliga|Germany|Borussia Dortmund|72 74 81 81 55 64  3  3 |rm|Gonzalo Castro",
    "81|g_ra|Barclays PL|England|Liverpool|72 75 79 84 52 65  4  4 |rm|Adam Lallana",
    "81|g_if|Serie A|Japan|Milan|71 77 82 81 36 67  4  4 |rm|Keisuke Honda",
    "80|g_ra|Serie A|Italy|Roma|80 73 76 80 65 68  4  4 |rm|Alessandro Florenzi",
    "80|g_ra|Liga BBVA|Algeria|Valencia CF|80 76 78 82 45 63  3  4 |rm|Sofiane Feghouli",
    "79|g_ra|Barclays PL|Argentina|Tottenham Hotspur|79 75 77 83 40 66  2  4 |rm|Erik Lamela",
    "79|g_ra|Ligue 1|France|OGC Nice|75 76 76 85 27 66  4  4 |rm|Hatem Ben Arfa",
    "79|g_ra|Serie A|Poland|Fiorentina|80 75 78 81 37 66  3  4 |rm|Jakub Błaszczykowski",
    "78|g_ra|Serie A|Japan|Milan|68 74 79 78 35 64  4  4 |rm|Keisuke Honda",
    "78|g_ra|MLS|Mexico|LA Galaxy|80 75 75 82 32 60  4  4 |rm|Giovani dos Santos",
    "77|g_ra|Serie A|Spain|Fiorentina|90 71 72 80 30 60  3  4 |rm|Cristian Tello",
    "77|g_ra|Liga BBVA|Chile|RC Celta de Vigo|82 72 75 80 38 64  3  4 |rm|Fabián Orellana",
    "77|g_ra|Liga BBVA|Spain|Athletic Club de Bilbao|75 70 77 77 46 64  3  3 |rm|Markel Susaeta",
    "76|g_ra|Barclays PL|England|Everton|89 66 70 80 34 56  3  3 |rm|Aaron Lennon",
    "76|g_ra|Liga BBVA|Spain|Villarreal CF|80 68 72 80 30 56  3  4 |rm|Samuel Castillejo",
    "76|g_ra|Super Lig|Turkey|Besiktas JK|82 70 71 81 30 60  3  4 |rm|Gökhan Töre",
    "75|g_ra|Barclays PL|Scotland|Bournemouth|76 74 73 75 37 70  3  3 |rm|Matt Ritchie",
    "75|g_ra|Barclays PL|Netherlands|Sunderland|80 73 69 78 34 75  3  3 |rm|Jeremain Lens",
    "75|g_ra|Bundesliga|Germany|Bayer 04|81 69 71 78 26 55  3  4 |rm|Julian Brandt",
    "74|s_ra|Serie A|Italy|Fiorentina|79 71 69 77 34 63  3  4 |rm|Federico Bernardeschi",
    "73|s_ra|Barclays PL|Sweden|Sunderland|62 67 76 70 55 66  3  3 |rm|Sebastian Larsson",
    "72|s_ra|Barclays PL|Korea Republic|Crystal Palace|77 63 72 76 39 58  3  3 |rm|Lee Chung Yong",
    "72|s_ra|FL Championship|England|Derby County|77 71 69 76 30 58  3  3 |rm|Tom Ince",
    "72|s_ra|FL Championship|Canada|Queens Park Rangers|86 69 65 76 30 66  4  4 |rm|Junior Hoilett",
    "72|s_ra|Scottish Prem|Scotland|Celtic|85 66 67 74 30 56  3  3 |rm|James Forrest",
    "72|s_ra|FL Championship|Scotland|Queens Park Rangers|85 70 68 72 32 68  3  3 |rm|Matt Phillips",
    "71|s_ra|Barclays PL|England|Swansea City|82 62 68 74 40 60  3  3 |rm|Wayne Routledge",
    "63|b_ra|K LEAGUE|Korea Republic|Pohang Steelers|78 58 62 66 30 50  3  3 |rm|Kim Seung Dae",
    "80|g_nr|Eredivisie|Mexico|PSV|72 68 79 78 64 67  3  3 |rm|Andrés Guardado",
    "76|g_nr|Ligue 1|Morocco|AS Monaco|80 64 70 77 58 72  3  3 |rm|Nabil Dirar",
    "71|s_nr|FL Championship|Northern Ireland|Nottingham Forest|79 68 64 73 30 64  3  3 |rm|Jamie Ward",
    "70|s_nr|FL Championship|Scotland|Derby County|75 67 68 72 30 66  3  3 |rm|Johnny Russell",
    "70|s_nr|MLS|Trinidad Tobago|Orlando City|84 63 67 74 31 62  3  4 |rm|Kevin Molino",
    "70|s_nr|K LEAGUE|Korea Republic|Suwon Samsung Bluewings|68 67 74 70 35 64  2  3 |rm|Yeom Ki Hun",
    "58|b_nr|FL Championship|England|Charlton Ath|80 56 52 64 24 45  3  3 |rm|Ademola Lookman"

    };
}
