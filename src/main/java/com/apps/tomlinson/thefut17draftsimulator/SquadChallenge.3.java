package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.graphics.BitmapFactory;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import java.util.GregorianCalendar;

public class SquadChallenge extends Activity {
    /**
     * Index 0 is "ANY", followed by the broad lines DEF, MID and ATT, then GK and the specific
     * positions. Code that indexes this array depends on that order.
     */
    public String[] positions2 = new String[]{"ANY", "DEF", "MID", "ATT", "GK", "LB", "CB", "RB", "LWB", "RWB",
            "CDM", "LM", "RM", "CM", "CAM", "CFS", "LW", "ST", "RW", "LF", "RF"};
    /**
     * First and last entries are empty, with the three single letters between them, so the array
     * is indexed from 0 to 4.
     */
    public String[] levelNames = new String[]{"", "g", "s", "b", ""};

    /**
     * Indexed as conditions[group][challenge][variant][line]. Most challenges hold a single
     * variant, so their text sits at [group][challenge][0]. The Ligue 1 and Liga NOS groups
     * instead keep one variant per club under a single challenge. Each innermost array lists the
     * requirement lines in display order, and the arrays may differ in length, so iterate by each
     * array's own length.
     */
    String[][][][] conditions = new String[][][][]{

            {
                    {{"Ultimate Scream Players: Exactly 5", "Min. Team Rating: 80", "Min. Team Chemistry: 75",
                            "Number of Players in the Squad: 11"}},

                    {{"Ultimate Scream Players: Exactly 3",
                            "Min. Team Rating: 78",
                            "Min. Team Chemistry: 70",
                            "Number of Players in the Squad: 11"}},

                    {{"Ultimate Scream Players: Exactly 1",
                            "Min. Team Rating: 76",
                            "Min. Team Chemistry: 65",
                            "Number of Players in the Squad: 11"}},

            },

            {
                    {
                            {"Exactly 11 Premier League Players",
                                    "Min. 1 Tottenham Hotspur Players",
                                    "Min. Team Rating: 82",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"},

                            {"Exactly 11 Korea Republic Players",
                                    "Min. Team Rating: 70",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"},

                            {"Min. Team of the Week Players: 1",
                                    "Max 6 Players from the same League",
                                    "Players from different Nations: Exactly 11",
                                    "Min. Team Rating: 78",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"}},

                    {{"Exactly 11 Belgium Players",
                            "Min. Team of the Week Players: 1",
                            "Min. Team Rating: 84",
                            "Team Chemistry: Exactly 100",
                            "Number of Players in the Squad: 11"},
                            {"Min. 2 Hull City Players",
                                    "Min. 2 Leicester City Players",
                                    "Min. 2 Manchester United Players",
                                    "Min 2. Southampton Players",
                                    "Min. Team Rating: 83",
                                    "Team Chemistry: Exactly 100"},
                            {"Exactly 11 Premier League Players",
                                    "Min. Team of the Week Players: 2",
                                    "Min. Players from different Nations: 8",
                                    "Min. Team Rating: 84",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"},
                            {"Players from Different Leagues: Exactly 2",
                                    "Max. 6 Players from the same League",
                                    "Min. Team Rating: 85",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"}},

                    {{"Min. 5 Atletico Madrid Players",
                            "Min. 5 Brazil Players",
                            "Min. Team of the Week Players: 1",
                            "Min. Team Rating: 85",
                            "Team Chemistry: Exactly 100",
                            "Number of Players in the Squad: 11"},
                            {"Min. 5 Chelsea Players",
                                    "Min. 5 Spain Players",
                                    "Min. Team of the Week Players: 1",
                                    "Min. Team Rating: 85",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 Premier League Players",
                                    "Min. Team of the Week Players: 1",
                                    "Rare Players: Exactly 10",
                                    "Min. Team Rating: 85",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"},
                            {"Min. Team of the Week Players: 8",
                                    "Exactly Gold Players",
                                    "Players from Different Clubs: Exactly 8",
                                    "Number of Players in the Squad: 11"}},

                    {{"Exactly 1 Sweden Players",
                            "Exactly 1 Manchester United Players",
                            "Number of Players in the Squad: 1"},
                            {"Exactly 11 Sweden Players",
                                    "Min. Team Rating: 77",
                                    "Team Chemistry: Exactly 100",
                                    "Number of Players in the Squad: 11"},
                            {"Min. 1 Malm\u00f6 FF + Ajax Players",
                                    "Min. 1 Juventus Players",
                                    "Min. 1 Inter Players",
                                    "Min. Team of the Week Players: 2",
                                    "Min. Team Rating: 82",
                                    "Min. Team Chemistry: 85"},
                            {"Min. 1 Milan Players",
                                    "Min. 1 Paris Saint-Germain Players",
                                    "Min. 1 Manchester United Players",
                                    "Min. 1 FC Barcelona Players",
                                    "Min. Team Rating: 84",
                                    "Min. Team Chemistry: 80"}}
            },

            {
                    {{"Min 5 Tippeligaen Players",
                            "Min 3 Denmark Players",
                            "Team of the Week Players: Exactly 1",
                            "Min. Team Chemistry: 95",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. 10 Allsvenskan Players",
                            "Team of the Week Players: Exactly 1",
                            "Min. Team Rating: 66",
                            "Min. Team Chemistry: 85",
                            "Number of Players in the Squad: 11"}},

                    {{"Exactly 11 Major League Soccer Players",
                            "Players from different Nations: Exactly 11",
                            "Min. Team Rating: 76",
                            "Team Chemistry: Exactly 100",
                            "Number of Players in the Squad: 11"}}
            },

            {
                    {{"Exactly 11 Angers Players", "Min. Team Rating: 71", "Min. Team Chemistry: 95",
                            "Number of Players in the Squad: 11"},
                            {"Exactly 11 AS Monaco Players", "Min. Team Rating: 75", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 1 Brazil Player"},
                            {"Exactly 11 ASNL Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 Saint Etienne Players", "Min. Team Rating: 74", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. Players from different Nations: 2"},
                            {"Exactly 11 Dijon FCO Players", "Min. Team Rating: 70", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 EA Guingamp Players", "Min. Team Rating: 72", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 FC Lorient Players", "Min. Team Rating: 73", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 FC Metz Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Max 7 France Players"},
                            {"Exactly 11 FC Nantes Players", "Min. Team Rating: 71", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. Players from different Nations: 5"},
                            {"Exactly 11 Bordeaux Players", "Min. Team Rating: 73", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 4 Gold Players"},
                            {"Exactly 11 LOSC Lille Players", "Min. Team Rating: 74", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 4 France Players"},
                            {"Exactly 11 Montpellier HSC Players", "Min. Team Rating: 72", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 OGC Nice Players", "Min. Team Rating: 74", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. Rare Players: 1"},
                            {"Exactly 11 Marseille Players", "Min. Team Rating: 72", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 5 Gold Players"},
                            {"Exactly 11 OL-Lyon Players", "Min. Team Rating: 77", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 PSG Players", "Min. Team Rating: 81", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. Rare Players: 9"},
                            {"Exactly 11 SC Bastia Players", "Min. Team Rating: 71", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 SM Caen Players", "Min. Team Rating: 72", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 Stade Rennais Players", "Min. Team Rating: 74", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 2 Gold Players"},
                            {"Exactly 11 Toulouse Players", "Min. Team Rating: 71", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"}},

                    {{"Exactly 11 Arouca Players", "Min. Team Rating: 68", "Min. Team Chemistry: 95",
                            "Number of Players in the Squad: 11"},
                            {"Exactly 11 Belenenses Players", "Min. Team Rating: 70", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Max. 9 Portugal Players"},
                            {"Exactly 11 Boavista Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 Braga Players", "Min. Team Rating: 73", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 Chaves Players", "Min. Team Rating: 68", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 5 Estoril Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Exactly 11 Liga NOS Players"},
                            {"Exactly 11 FC Porto Players", "Min. Team Rating: 77", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 1 Mexico Player"},
                            {"Exactly 3 Feirense Players", "Min. Team Rating: 68", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Exactly 11 Liga NOS Players"},
                            {"Exactly 11 Maritimo Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 3 Brazil Players"},
                            {"Exactly 4 Moreirense Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Exactly 11 Liga NOS Players"},
                            {"Exactly 11 Nacional Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 9 Pacos de Ferreira Players", "Min. Team Rating: 69", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Exactly 11 Liga NOS Players"},
                            {"Exactly 11 Rio Ave Players", "Min. Team Rating: 71", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Max. 8 Portugal Players"},
                            {"Exactly 11 SL Benfica Players", "Min. Team Rating: 78", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Min. 2 Brazil Players"},
                            {"Exactly 11 Sporting CP Players", "Min. Team Rating: 77", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 9 Tondela Players", "Min. Team Rating: 67", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11", "Exactly 11 Liga NOS Players"},
                            {"Exactly 11 Vitoria Guimaraes Players", "Min. Team Rating: 71", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"},
                            {"Exactly 11 Vitoria Setubal Players", "Min. Team Rating: 70", "Min. Team Chemistry: 95",
                                    "Number of Players in the Squad: 11"}}
            },

            {
                    {{"Min. 2 Calcio A Players", "Min. Team of the Week Players: 4", "Min. Team Rating: 84",
                            "Min. Team Chemistry: 80", "Number of Players in the Squad: 11"}},

                    {{"Min. 2 Italy Players", "Min. Team of the Week Players: 3", "Min. Team Rating: 84",
                            "Min. Team Chemistry: 80", "Number of Players in the Squad: 11"}},

                    {{"Exactly Gold Players", "Rare Players: Exactly 9", "Min. Team of the Week Players: 2",
                            "Min. Team Chemistry: 80", "Number of Players in the Squad: 11"}},

                    {{"Exactly 1 Gabon Players", "Exactly 11 Bundesliga Players", "Min. Team of the Week Players: 1",
                            "Min. Team Rating: 87", "Team Chemistry: Exactly 100", "Number of Players in the Squad: 11"}},

                    {{"Min. TOTW + Movember Players: 3", "Min. Team Rating: 84", "Min. Team Chemistry: 70",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 3", "Min. Team Rating: 85", "Min. Team Chemistry: 70",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 4", "Min. Team Rating: 85", "Min. Team Chemistry: 70",
                            "Number of Players in the Squad: 11"}},

                    {{"Exactly Gold Players", "Rare Players: Exactly 10", "Min. Team of the Week Players: 1",
                            "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 2", "Min. Team Rating: 86", "Min. Team Chemistry: 60",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 1", "Min. Team Rating: 88", "Team Chemistry: Exactly 100",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 1", "Min. Team Rating: 87", "Min. Team Chemistry: 50",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 3", "Min. Team Rating: 86", "Min. Team Chemistry: 60",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Ultimate Scream Players: 1", "Min. Team Rating: 85", "Min. Team Chemistry: 75",
                            "Number of Players in the Squad: 11"}},

                    {{"Exactly Gold Players", "Rare Players: Exactly 10", "TOTW + Movember Players: Exactly 1",
                            "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Min. TOTW + Movember Players: 2", "Min. Team Rating: 84", "Min. Team Chemistry: 75",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 2", "Min. Team Rating: 88", "Min. Team Chemistry: 100",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. TOTW + Movember Players: 1", "Min. Team Rating: 84", "Min. Team Chemistry: 70",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 1", "Min. Team Rating: 84", "Min. Team Chemistry: 80",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 1", "Min. Team Rating: 87", "Min. Team Chemistry: 80",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. TOTW + Movember Players: 1", "Min. Team Rating: 84", "Min. Team Chemistry: 80",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team Rating: 85", "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Exactly 11 Bundesliga Players", "Team of the Week Players: Exactly 1", "Exactly 1 Chile Players",
                            "Min. Team Rating: 87", "Min. Team Chemistry: 80", "Number of Players in the Squad: 11"}},

                    {{"Min. Team Rating: 86", "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Min. Team Rating: 85", "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 2", "Min. Team Rating: 86", "Min. Team Chemistry: 50",
                            "Number of Players in the Squad: 11"}},

                    {{"Movember Players: Exactly 1", "Exactly Gold Players", "Rare Players: Exactly 10",
                            "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Min. TOTW + Movember Players: 1", "Min. Team Rating: 84", "Min. Team Chemistry: 80",
                            "Number of Players in the Squad: 11"}},

                    {{"Min. Team Rating: 86", "Min. Team Chemistry: 75", "Number of Players in the Squad: 11"}},

                    {{"Min. Team Rating: 85", "Min. Team Chemistry: 90", "Number of Players in the Squad: 11"}},

                    {{"Min. Team of the Week Players: 2", "Min. Team Rating: 85", "Min. Team Chemistry: 70",
                            "Number of Players in the Squad: 11"}}
            },

            {
                    {{"Min. 3 Aston Villa PLayers", "Min 2 Manchester City Players", "Min. 4 England Players",
                            "Team Chemistry: Exactly 100", "Number of Players in the Squad: 11"},
                            {"Min. 4 Everton Players", "Exactly 11 Premier League Players",
                                    "Players from different Clubs: Exactly 3",
                                    "Min. Team Rating: 76", "Team Chemistry: Exactly 100", "Number of Players in the Squad: 11"},
                            {"Min. 2 Manchester United Players", "Min. 2 West Ham Players", "Min. 2 Chelsea Players",
                                    "Min. Team Rating: 76", "Team Chemistry: Exactly 100", "Number of Players in the Squad: 11"}},
                    {{"Exactly 11 Calcio A Players", "Min. 4 Juventus Players", "Min. Team Rating: 85",
                            "Team Chemistry: Exactly 100", "Number of Players in the Squad: 11"}},
                    {{"Min. 3 Australia Players", "Min. 1 Hyundai A-League Players", "Min. Rare Players: 7", "Min. 8 Gold Players",
                            "Players from different Clubs: Exactly 8", "Min. Team Chemistry: 86"}},

            }
    };

    /**
     * Parallel to ligue1teams and to the twenty club variants in conditions[3][0], in the same
     * order. Each value equals that variant's "Min. Team Rating" line. For example, index 15 is
     * Paris Saint-Germain, rated 81, matching "Exactly 11 PSG Players" with "Min. Team Rating:
     * 81". Adding, removing or reordering a club means editing all three in step.
     */
    int[] ligue1ratings = new int[]{71, 75, 69, 74, 70, 72, 73, 69, 71, 73, 74, 72, 74, 72, 77, 81, 71, 72, 74, 71};
    /**
     * Parallel to ligaNosTeams and to the eighteen club variants in conditions[3][1], in the same
     * order. Each value equals that variant's "Min. Team Rating" line. For example, index 13 is SL
     * Benfica at 78. This array has 18 entries against Ligue 1's 20, so neither length may be
     * assumed from the other.
     */
    int[] ligaNosratings = new int[]{68, 70, 69, 73, 68, 69, 77, 68, 69, 69, 69, 69, 71, 78, 77, 67, 71, 70};
    /**
     * Full club names, in the same order as ligue1ratings and the Ligue 1 variants. These names
     * are longer than the short names used in the requirement text, so one cannot be matched
     * against the other by string.
     */
    String[] ligue1teams = new String[]{"Angers SCO", "AS Monaco Football Club SA", "AS Nancy Lorraine",
            "AS Saint-Etienne", "Dijon FCO", "En Avant de Guingamp", "FC Lorient", "Football Club de Metz",
            "FC Nantes", "FC Girondins de Bordeaux", "LOSC Lille", "Montpellier Herault SC", "OGC Nice",
            "Olympique de Marseille", "Olympique Lyonnais", "Paris Saint-Germain", "Sporting Club de Bastia",
            "Stade Malherbe Caen", "Stade Rennais FC", "Toulouse Football Club"};


    /**
     * Full club names, in the same order as ligaNosratings and the Liga NOS variants in
     * conditions[3][1].
     */
    String[] ligaNosTeams = new String[]{"FC Arouca", "CF Os Belenenses", "Boavista FC", "SC Braga", "Chaves", "Estoril Praia",
            "FC Porto", "F. Santa Maria da Feira", "CS Maritimo", "Moreirense FC", "CD Nacional", "FC Pacos de Ferreira",
            "Rio Ave FC", "SL Benfica", "Sporting CP", "Tondela", "Vitoria Guimaraes", "Vitoria Setubal"};


    InterstitialAd mInterstitialAd;

    /**
     * Returns a power-of-two subsampling factor for decoding a bitmap. The resulting width stays
     * at least reqWidth rather than dropping below it. The options must already carry the image's
     * outWidth, and reqWidth is expected to be positive.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth) {
        // Raw width of image
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image no wider than requested is decoded at full size with a factor of 1.
        if (width > reqWidth) {

            // The loop compares against half the width, so it stops at the largest factor whose
            // result still reaches reqWidth. Example: width 1000, reqWidth 200. Then halfWidth is
            // 500. 500/1 > 200 gives a factor of 2, and 500/2 = 250 > 200 gives 4. At 500/4 = 125
            // the loop stops, so the factor is 4 and the decoded width is 250, which is not below
            // 200.
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps the
            // halved width larger than the requested width.
            while ((halfWidth / inSampleSize) > reqWidth) {
                // Doubling keeps the factor a power of two, which bitmap decoding honours exactly.
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }


    /**
     * Starts loading the next interstitial ad. mInterstitialAd must already be created before this
     * is called.
     */
    private void requestNewInterstitial() {
        // Skipped while an ad is already loaded, so an ad that is ready to show is not replaced by
        // a new request.
        if (!mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("7514c953469326d3")
                    .setGender(AdRequest.GENDER_MALE)
                    .setBirthday(new GregorianCalendar(2000, 1, 1).getTime())
                    .build();

            // Loading is asynchronous. isLoaded stays false until the request completes, so a
            // second call before then issues another request.
            mInterstitialAd.loadAd(adRequest);
        }
    }
}
