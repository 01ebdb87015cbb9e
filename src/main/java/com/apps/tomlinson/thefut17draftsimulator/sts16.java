/*
 * Supplies the st card pool as an array of strings, eight fields per row in the column comment's
 * order. The array belongs to each sts16 instance, because it comes from a non-static initializer,
 * so a reader must construct the class and each construction allocates the array again. Rows break
 * into fields with String.split("\\|"); a bare pipe would be a regex alternation of two empty
 * patterns. Each row's position is st, its rating has two digits (none reaches 100, the top being
 * 92) and its type is a letter, an underscore and a two-letter suffix, so the suffix begins at
 * index 5.
 */
package com.apps.tomlinson.thefut17draftsimulator;

/**
 * Holds the card entries for the "st" position as pipe-delimited strings. The class has no
 * methods, so any parsing happens wherever the array is read.
 */
public class sts16 {

    /**
     * Rows with types ending in to, if or ra come first, sorted from 92 down to 62 with no rise,
     * and the nr rows follow from 78 down to 70; no row uses the im suffix. g_ rows rate 75 or
     * more, s_ rows 70 to 74 and b_ rows below 65. Jamie Vardy appears as g_to 88, g_if 80 and
     * g_ra 76, so a name picks out no single card. Cardcode values span 18 to 99 among the
     * two-digit numbers and 2 to 4 among the padded single digits, as in "70 71 55 66 28 84  3  2
     * ". Splitting it on \s+ after trimming yields eight numbers, while splitting on one space
     * leaves empty strings.
     */
    String[] sts = {

            //  rating | n_type | league | Country | Team | cardcode | positions |n_name

    "92|g_if|Liga BBVA|Uruguay|FC Barcelona|85 90 81 88 43 81  4  4 |st|Luis Suárez",
    "90|g_ra|Liga BBVA|Uruguay|FC Barcelona|83 88 79 86 42 79  4  4 |st|Luis Suárez",
    "90|g_ra|Ligue 1|Sweden|Paris Saint-Germain|76 90 81 86 31 86  4  4 |st|Zlatan Ibrahimović",
    "90|g_to|Serie A|Argentina|Napoli|84 91 74 89 25 78  4  3 |st|Gonzalo Higuaín",
    "89|g_if|Bundesliga|Poland|FC Bayern|82 89 76 86 40 83  4  4 |st|Robert Lewandowski",
    "88|g_to|Liga BBVA|France|Atletico Madrid|89 87 78 89 37 69  3  4 |st|Antoine Griezmann",
    "88|g_if|Bundesliga|Gabon|Borussia Dortmund|99 86 75 86 35 78  3  4 |st|Pierre-Emerick Aubameyang",
    "88|g_to|Barclays PL|England|Tottenham Hotspur|76 88 77 84 43 83  4  3 |st|Harry Kane",
    "88|g_to|Barclays PL|England|Leicester City|99 88 75 86 42 88  3  3 |st|Jamie Vardy",
    "87|g_ra|Bundesliga|Poland|FC Bayern|80 87 74 84 39 81  4  4 |st|Robert Lewandowski",
    "87|g_ra|Barclays PL|Argentina|Manchester City|87 86 74 89 24 73  4  4 |st|Sergio Agüero",
    "87|g_to|Serie A|Argentina|Juventus|89 86 80 93 21 63  3  4 |st|Paulo Dybala",
    "86|g_ra|Barclays PL|Spain|Chelsea|74 84 67 80 43 88  3  3 |st|Diego Costa",
    "85|g_ra|Liga BBVA|France|Real Madrid CF|80 84 75 85 28 74  4  4 |st|Karim Benzema",
    "85|g_ra|Serie A|Argentina|Napoli|79 86 69 84 23 73  4  3 |st|Gonzalo Higuaín",
    "85|g_ra|Liga BBVA|France|Atletico Madrid|86 84 75 86 36 66  3  4 |st|Antoine Griezmann",
    "84|g_ra|Ligue 1|Uruguay|Paris Saint-Germain|79 83 69 78 51 84  3  3 |st|Edinson Cavani",
    "84|g_ra|Bundesliga|Gabon|Borussia Dortmund|95 82 71 82 33 74  3  4 |st|Pierre-Emerick Aubameyang",
    "84|g_if|Bundesliga|Mexico|Bayer 04|87 84 67 84 26 73  3  3 |st|Javier Hernández",
    "82|g_ra|Barclays PL|England|Tottenham Hotspur|70 82 71 78 40 77  4  3 |st|Harry Kane",
    "82|g_ra|Ligue 1|France|Olympique Lyonnais|84 82 68 82 30 69  3  4 |st|Alexandre Lacazette",
    "82|g_ra|Barclays PL|Belgium|Everton|81 80 64 76 29 85  3  3 |st|Romelu Lukaku",
    "82|g_ra|Serie A|Argentina|Inter|75 83 66 78 31 75  4  3 |st|Mauro Icardi",
    "82|g_ra|Barclays PL|England|Liverpool|86 82 71 83 32 67  4  4 |st|Daniel Sturridge",
    "81|g_ra|Liga BBVA|France|Sevilla FC|84 81 68 80 27 65  3  3 |st|Kevin Gameiro",
    "81|g_ra|Barclays PL|Belgium|Liverpool|70 80 63 73 35 85  3  3 |st|Christian Benteke",
    "80|g_ra|Serie A|Argentina|Juventus|82 79 73 86 18 56  3  4 |st|Paulo Dybala",
    "80|g_ra|Serie A|Spain|Juventus|79 78 67 78 30 75  3  3 |st|Álvaro Morata",
    "80|g_ra|Barclays PL|Italy|Southampton|62 79 66 72 35 86  3  3 |st|Graziano Pellè",
    "80|g_ra|MLS|Spain|New York City Football Club|76 82 74 80 29 63  4  3 |st|David Villa",
    "80|g_if|Barclays PL|England|Leicester City|92 80 67 78 38 80  3  3 |st|Jamie Vardy",
    "79|g_ra|Bundesliga|Mexico|Bayer 04|82 79 62 79 24 68  3  3 |st|Javier Hernández",
    "78|g_ra|Bundesliga|Netherlands|VfL Wolfsburg|70 78 65 71 30 84  3  3 |st|Bas Dost",
    "78|g_ra|MLS|United States|Seattle Sounders FC|72 78 75 79 40 70  4  4 |st|Clint Dempsey",
    "78|g_ra|Primeira Liga|Cameroon|FC Porto|82 76 64 76 38 83  3  3 |st|Vincent Aboubakar",
    "77|g_ra|Bundesliga|France|1. FC Koln|78 77 61 73 38 80  3  3 |st|Anthony Modeste",
    "77|g_ra|MLS|Nigeria|Seattle Sounders FC|87 77 65 78 30 70  3  4 |st|Obafemi Martins",
    "77|g_ra|Primeira Liga|Algeria|Sporting CP|76 77 60 72 37 81  3  3 |st|Islam Slimani",
    "76|g_ra|Barclays PL|England|Leicester City|88 76 63 74 36 76  3  3 |st|Jamie Vardy",
    "76|g_ra|Barclays PL|Nigeria|Watford|82 76 62 75 30 77  3  3 |st|Odion Ighalo",
    "76|g_ra|Ligue 1|Belgium|Olympique de Marseille|80 77 62 76 26 74  3  3 |st|Michy Batshuayi",
    "75|g_ra|Barclays PL|Belgium|Liverpool|83 74 60 74 27 74  3  3 |st|Divock Origi",
    "75|g_ra|Barclays PL|England|Watford|70 76 64 70 39 84  3  3 |st|Troy Deeney",
    "75|g_ra|Barclays PL|Serbia|Newcastle Utd|67 75 59 70 38 84  3  3 |st|Aleksandar Mitrović",
    "74|s_ra|MLS|United States|Toronto FC|76 74 62 71 29 82  3  3 |st|Jozy Altidore",
    "74|s_ra|MLS|England|New York Red Bulls|81 75 60 72 30 67  3  3 |st|Bradley Wright-Phillips",
    "73|s_ra|MLS|Sierra Leone|Columbus Crew SC|76 73 57 68 35 82  3  3 |st|Kei Kamara",
    "73|s_ra|Liga BBVA|Sweden|RC Celta de Vigo|73 74 62 73 29 69  3  3 |st|John Guidetti",
    "73|s_ra|Ligue 1|Sweden|Toulouse Football Club|67 72 72 73 40 78  3  3 |st|Ola Toivonen",
    "73|s_ra|Barclays PL|England|Bournemouth|89 72 58 74 30 66  3  3 |st|Callum Wilson",
    "72|s_ra|Allsvenskan|Sweden|Malmo FF|67 73 67 72 30 70  4  3 |st|Markus Rosenberg",
    "70|s_ra|Barclays PL|Nigeria|Manchester City|79 70 59 72 24 68  3  3 |st|Kelechi Iheanacho",
    "64|b_ra|Barclays PL|England|Manchester United|82 62 55 68 25 58  3  3 |st|Marcus Rashford",
    "62|b_ra|Eredivisie|England|Vitesse|72 61 55 65 25 60  3  3 |st|Dominic Solanke",
    "78|g_nr|MLS|Republic of Ireland|LA Galaxy|68 80 73 78 30 63  4  3 |st|Robbie Keane",
    "71|s_nr|MLS|Nigeria|Portland Timbers|70 71 55 66 28 84  3  2 |st|Fanendo Adi",
    "70|s_nr|K LEAGUE|Korea Republic|Jeonbuk FC|50 74 66 64 28 70  3  2 |st|Lee Dong Gook",
    "70|s_nr|Allsvenskan|Sweden|IFK Norrkoping|72 70 60 68 30 76  3  3 |st|Emir Kujović",
    "70|s_nr|K LEAGUE|Korea Republic|Seongnam FC|77 69 58 69 25 68  3  3 |st|Hwang Ui Jo"

    };
}
