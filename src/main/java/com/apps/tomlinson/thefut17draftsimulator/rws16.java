/*
 * Supplies the rw card pool as an array of strings, each row being eight fields laid out as the
 * column comment names them. An instance field initializer builds the array, so code reaches it
 * through an rws16 object, and every new object holds its own array. The fields separate only with
 * an escaped pipe, "\\|", in String.split, since an unescaped pipe is a regex that matches the
 * empty string. Every row's position is rw, its rating has two digits and its type is a letter, an
 * underscore and a two-letter suffix starting at index 5.
 */
package com.apps.tomlinson.thefut17draftsimulator;

/**
 * Holds the card entries for the "rw" position as pipe-delimited strings. The class has no
 * methods, so any parsing happens wherever the array is read.
 */
public class rws16 {

    /**
     * The to, if, im and ra types form a first run sorted from 88 down to 60 without a rise, and
     * the nr types form a second run from 76 down to 62. g_ rows rate 75 or more, s_ rows 70 to 74
     * and b_ rows below 65. One name can span prefixes: Hakim Ziyech is g_to 84, g_if 79 and s_ra
     * 74, and Riyad Mahrez is g_to 88, g_if 81 and g_ra 75. The cardcode has six two-digit numbers
     * and then two single digits padded to width two, as in "84 64 65 75 25 50  5  5 ", with a
     * trailing space, so trim it and split on \s+ to get eight values.
     */
    String[] rws = {

            //  rating | n_type | league | Country | Team | cardcode | positions |n_name

    "88|g_to|Barclays PL|Algeria|Leicester City|97 81 85 94 36 69  3  4 |rw|Riyad Mahrez",
    "87|g_ra|Ligue 1|Argentina|Paris Saint-Germain|86 80 86 89 42 66  3  4 |rw|Ángel Di María",
    "85|g_ra|Russian League|Brazil|Zenit St. Petersburg|86 86 79 84 43 85  3  4 |rw|Hulk",
    "85|g_if|Barclays PL|Spain|Chelsea|86 81 83 88 37 64  4  4 |rw|Pedro",
    "85|g_if|Barclays PL|England|Manchester City|96 76 79 89 35 64  3  4 |rw|Raheem Sterling",
    "85|g_if|Serie A|Belgium|Napoli|91 83 81 89 35 58  4  4 |rw|Dries Mertens",
    "85|g_if|Serie A|Brazil|Lazio|92 80 81 90 36 65  3  4 |rw|Felipe Anderson",
    "84|g_if|Serie A|Spain|Napoli|86 81 81 83 46 66  3  3 |rw|José Callejón",
    "84|g_if|Ligue 1|Brazil|Paris Saint-Germain|97 76 78 89 30 63  4  4 |rw|Lucas Moura",
    "84|g_if|Serie A|Egypt|Roma|96 80 76 87 33 66  2  4 |rw|Mohamed Salah",
    "84|g_im|Barclays PL|England|Arsenal|95 82 77 82 35 61  3  3 |rw|Theo Walcott",
    "84|g_im|Super Lig|Portugal|Besiktas JK|88 82 84 90 32 66  3  5 |rw|Ricardo Quaresma",
    "84|g_to|Eredivisie|Morocco|FC Twente|86 81 86 88 40 66  3  4 |rw|Hakim Ziyech",
    "83|g_ra|Barclays PL|Spain|Chelsea|84 79 81 86 36 62  4  4 |rw|Pedro",
    "82|g_ra|Barclays PL|England|Manchester City|93 73 76 86 34 61  3  4 |rw|Raheem Sterling",
    "82|g_ra|Serie A|Belgium|Napoli|88 80 78 86 34 55  4  4 |rw|Dries Mertens",
    "82|g_ra|Serie A|Brazil|Lazio|89 77 78 87 35 62  3  4 |rw|Felipe Anderson",
    "82|g_ra|Serie A|Spain|Napoli|84 79 79 81 45 64  3  3 |rw|José Callejón",
    "81|g_ra|Ligue 1|Brazil|Paris Saint-Germain|94 73 75 86 29 60  4  4 |rw|Lucas Moura",
    "81|g_ra|Serie A|Egypt|Roma|93 77 73 84 32 63  2  4 |rw|Mohamed Salah",
    "81|g_ra|Barclays PL|England|Arsenal|92 79 74 79 34 58  3  3 |rw|Theo Walcott",
    "81|g_if|Barclays PL|Algeria|Leicester City|90 74 78 87 33 62  3  4 |rw|Riyad Mahrez",
    "80|g_ra|Super Lig|Portugal|Besiktas JK|84 78 80 86 30 62  3  5 |rw|Ricardo Quaresma",
    "80|g_ra|Barclays PL|Spain|Manchester City|92 65 76 81 35 62  3  4 |rw|Jesús Navas",
    "80|g_ra|Serie A|Italy|Sassuolo|82 78 75 84 26 62  3  4 |rw|Domenico Berardi",
    "80|g_if|Primeira Liga|Mexico|FC Porto|90 75 75 87 35 65  3  4 |rw|Jesús Corona",
    "79|g_ra|Barclays PL|Switzerland|Stoke City|80 78 78 85 36 69  4  4 |rw|Xherdan Shaqiri",
    "79|g_if|Eredivisie|Morocco|FC Twente|81 76 81 83 37 61  3  4 |rw|Hakim Ziyech",
    "78|g_ra|Primeira Liga|Peru|Sporting CP|89 71 72 81 37 70  3  4 |rw|André Carrillo",
    "78|g_ra|Barclays PL|England|Arsenal|84 73 74 82 44 70  3  4 |rw|Alex Oxlade-Chamberlain",
    "77|g_ra|Primeira Liga|Mexico|FC Porto|87 72 72 84 34 62  3  4 |rw|Jesús Corona",
    "77|g_ra|Barclays PL|Spain|Everton|88 70 74 84 28 53  4  4 |rw|Gerard Deulofeu",
    "76|g_ra|Liga BBVA|Spain|Real Madrid CF|84 69 72 78 39 63  3  4 |rw|Lucas Vázquez",
    "76|g_ra|Barclays PL|England|Newcastle Utd|87 74 70 80 32 64  3  4 |rw|Andros Townsend",
    "76|g_ra|Barclays PL|Netherlands|Watford|78 75 72 80 29 66  3  3 |rw|Steven Berghuis",
    "76|g_ra|Ligue 1|Portugal|AS Monaco|78 66 74 84 33 48  3  4 |rw|Bernardo Silva",
    "75|g_ra|Barclays PL|Algeria|Leicester City|84 68 72 81 30 56  3  4 |rw|Riyad Mahrez",
    "75|g_ra|Serie A|Spain|Genoa|74 68 74 80 30 55  3  4 |rw|Suso",
    "75|g_ra|Barclays PL|England|Manchester United|81 70 71 78 40 64  3  4 |rw|Jesse Lingard",
    "74|s_ra|Eredivisie|Morocco|FC Twente|76 71 76 78 35 56  3  4 |rw|Hakim Ziyech",
    "74|s_ra|Barclays PL|Costa Rica|Arsenal|80 69 72 79 33 60  3  4 |rw|Joel Campbell",
    "73|s_ra|Superliga|Denmark|FC Midtjylland|84 64 68 78 30 53  3  4 |rw|Pione Sisto",
    "73|s_ra|Serie A|Senegal|Lazio|87 68 63 78 29 62  3  4 |rw|Keita Baldé",
    "72|s_ra|LIGA Bancomer MX|Mexico|Pachuca|88 66 63 79 25 55  3  4 |rw|Hirving Lozano",
    "72|s_ra|FL Championship|France|Brighton Hove Albion|82 70 70 77 28 56  3  4 |rw|Anthony Knockaert",
    "72|s_ra|MLS|United States|LA Galaxy|87 70 61 71 35 72  3  3 |rw|Gyasi Zardes",
    "70|s_ra|Ligue 1|France|Stade Rennais FC|84 64 65 75 25 50  5  5 |rw|Ousmane Dembélé",
    "70|s_ra|Barclays PL|Spain|Aston Villa|93 53 60 80 27 65  3  4 |rw|Adama Traoré",
    "70|s_ra|Primeira Liga|Portugal|Sporting CP|88 59 64 77 30 52  3  4 |rw|Gelson Martins",
    "63|b_ra|Barclays PL|England|Manchester City|77 58 61 71 25 42  3  4 |rw|Patrick Roberts",
    "60|b_ra|Pro League|Jamaica|KRC Genk|84 55 54 67 26 55  3  3 |rw|Leon Bailey",
    "76|g_nr|Liga BBVA|Spain|Getafe CF|72 73 76 80 34 55  3  4 |rw|Pablo Sarabia",
    "72|s_nr|Pro League|Nigeria|KAA Gent|88 67 64 77 30 60  3  4 |rw|Moses Simon",
    "70|s_nr|MLS|England|New York Red Bulls|84 63 66 71 28 59  3  3 |rw|Lloyd Sam",
    "62|b_nr|Barclays PL|England|Norwich City|76 59 58 66 30 52  3  3 |rw|Josh Murphy"

    };
}
