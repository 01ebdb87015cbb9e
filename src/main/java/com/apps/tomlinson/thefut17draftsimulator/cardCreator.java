/*
 * Renders player cards as bitmaps from one pipe-separated record holding rating, card code,
 * league, nation, club, a stat string, position and name. Each create method splits the record,
 * turns name, club and nation into drawable names, loads and scales those images through
 * getBitmap, draws them on a new canvas, then writes text coloured by a chain of checks on the
 * card code. The Card methods store the images they load in fields that the Info methods redraw
 * without loading, so an Info call depends on an earlier Card call. getcontext must run first, as
 * it supplies the resources, package name, colours and fonts that the other methods read.
 */
package com.apps.tomlinson.thefut17draftsimulator;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;

import java.text.Normalizer;
import java.util.Arrays;

/**
 * Every method draws with one shared Paint, canvas and set of image and string fields, so an
 * instance holds the state of the last card drawn and its calls must run one at a time. The
 * paint's colour, size and typeface carry over from one call to the next whenever a call does not
 * set them.
 */
public class cardCreator {


    /**
     * Colour ints, zero until getcontext reads them from the app's color resources. The create
     * methods give the paint one of them for each card code that matches a check, and leave the
     * current colour in place when none matches.
     */
    int black,orange,purp2,white,lightBlue,darkBlue,red,red2,red3,yellow,green3;
    int blue,silver,gold,bronze,rating1, rating2,rating3,rating4,rating5,rating6;
    int  backing1,backing2,backing3,backing4,purp,pink,summary1,legCol;
    int  onesWatch,fSilver,fBronze,fGold,newYellow,silver3,gold3,bronze3,benchCol,menuCol,motmCol,tt,ty,motmblue;
    /**
     * smallcanvas wraps smallSize, the bitmap being drawn. Each create method makes a new pair and
     * returns smallSize, so the caller gets a separate bitmap on every call while these fields
     * point only at the latest one.
     */
    Canvas smallcanvas;
    /**
     * Images of the current card. The Card methods load card, face, flag, badge, basic and gkbasic
     * at sizes tied to the width they were given; the Info methods draw whatever these fields hold
     * at positions scaled from their own width, so both calls need the same width for the images
     * to line up.
     */
    Bitmap smallSize,face,basic,gkbasic,card,flag,badge;
    /**
     * The only Paint. Every setColor, setTextSize and setTypeface on it persists, which is why
     * each text block sets its size just before measuring, and why the colour used is whatever the
     * most recent matching check set.
     */
    Paint paint = new Paint();
    Resources resources;
    /**
     * Decode options shared by all getBitmap calls; getBitmap sets inJustDecodeBounds and
     * inSampleSize itself each time, before the decode that uses them.
     */
    BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * Typefaces read from assets/fonts in getcontext. createBigCard16 and createCard16 draw with
     * theFont3. createBigCard, createCard and createBigInfo use theFont2 for the rating and
     * theFont for the rest. The other Info methods set none and draw with whatever the paint
     * already has.
     */
    Typeface theFont,theFont2,theFont3;
    Context context;
    /**
     * Values of the last parsed record and the resource names derived from them, overwritten on
     * each create call. Package is the app package name used in getIdentifier lookups. The methods
     * that draw Name cut it to the text from its first space on and upper-case it, so after such a
     * call Name is no longer the record's raw name.
     */
    String Package,positionName,LRating,Rating,Nation,League,Club,cardName,faceName,badgeName,flagName,Name;

    /**
     * Full league names in their ASCII spelling. createInfo finds a league's index here and shows
     * the entry at that index in leaguesShort. Both arrays hold 39 entries in the same order, so a
     * new league must go in at the same position in each, or every later label shifts by one.
     */
    public String[] leagues = {"Abdul Latif Jameel League", "Alka Superliga", "Allsvenskan", "Belgium Pro League",
            "Bundesliga", "Bundesliga 2", "Calcio A", "Calcio B","Campeonato Scotiabank", "Dominos Ligue 2",
            "EFL Championship", "EFL League One", "EFL League Two", "Eredivisie", "Finnliiga",
            "Hellas Liga", "Hyundai A-League", "K LEAGUE Classic", "LaLiga 1 I 2 I 3","LaLiga Santander",
            "Legends", "LIGA Bancomer MX", "Liga Dimayor", "Liga NOS", "Ligue 1", "Major League Soccer",
            "Meiji Yasuda J1 League", "Osterreichische Fuball-Bundesliga", "Premier League", "Primera Division",
            "Raiffeisen Super League", "Scottish Premiership", "Sogaz Russian Football Championship",
            "South African FL", "SSE Airtricity League","Super Lig", "T-Mobile Ekstraklasa", "Tippeligaen",
            "Ukrayina Liha"};

    /**
     * Short labels aligned by index with leagues: index 28 pairs Premier League with ENG 1, and
     * index 20 pairs Legends with LEGENDS. Every entry is at most seven characters long.
     */
    public String[] leaguesShort = {"ALJ 1", "DEN 1", "SWE 1", "BEL 1", "GER 1",
            "GER 2", "ITA 1", "ITA 2", "CHI 1", "FRA 2",
            "ENG 2", "ENG 3", "ENG 4", "NED 1", "FIN 1",
            "GRE 1", "AUS 1", "KOR 1", "SPA 2", "SPA 1","LEGENDS",
            "MEX 1", "COL 1", "POR 1", "FRA 1", "USA 1",
            "JAP 1", "AUT 1", "ENG 1", "ARG 1", "SWI 1",
            "SCO 1", "RUS 1", "SAF 1", "IRL 1", "TUR 1",
            "POL 1", "NOR 1", "UKR 1"};


    /**
     * Reads only options.outWidth, so options must come from a bounds-only decode. Returns 1 when
     * the image is no wider than reqWidth; otherwise it doubles the factor until halfWidth divided
     * by it is no longer above reqWidth, which keeps the decoded width above reqWidth so the later
     * scale only shrinks. Example: outWidth 2000 and reqWidth 300 give halfWidth 1000; 1000 > 300
     * makes 2, 500 > 300 makes 4, and 250 stops the loop, so 4 is returned and the image decodes
     * about 500 wide.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth) {
        // Raw width of image
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (width > reqWidth) {
            final int halfWidth = width / 2;

            while ((halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Draws a big card that shows League, Nation and Club in the rows where the front shows stats,
     * with rating, position and Name on top. It loads no images and redraws the card, face, badge,
     * position image and flag fields as they are, so createBigCard must already have run for the
     * same record and width. If it has not, the images belong to another card, or are null and the
     * draw fails.
     */
    public final Bitmap createBigInfo(String Input, int width) {
        // Height keeps a fixed 46080:20160 ratio, which is 16:7; width 700 gives 1600. The int
        // product overflows for widths above about 46600.
        int height = (width * 46080 ) / 20160;
        paint.setTextSize(width / 30);
        smallSize = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        smallcanvas = new Canvas(smallSize);
        int loop = 0;

        // Seven slots, one for each separator. A record with more than seven '|' throws
        // ArrayIndexOutOfBoundsException. With fewer, the unused slots stay 0 and the substrings
        // below fail or cut the wrong text. The scan stops before the last character, so the name
        // after the final separator must not be empty, or that separator is not counted.
        int[] axis = new int[7];

        // Record the positions of the '|' separators in the input
        for (int v = 0; v < Input.length() - 1; v += 1) {
            if (Input.substring(v, v + 1).equals("|")) {
                axis[loop] = v;
                loop++;
            }
        }

        // Fields between separators: 0 Rating, 1 card code, 2 League, 3 Nation, 4 Club, 5 stat
        // string (not read here), 6 position, 7 Name. For '85|g_if|Premier League|Aaa|Bbb
        // Ccc|80,81,82,83,84,85|st|Ab Cd' this yields Rating 85, code g_if, League Premier League,
        // Nation Aaa, Club Bbb Ccc, position ST and Name ' CD'.
        Rating = Input.substring(0, axis[0]);
        cardName = Input.substring(axis[0] + 1, axis[1]);
        League = Input.substring(axis[1] + 1, axis[2]);
        // Two long league names are swapped for shorter display text before centring. The match is
        // exact, so any other spelling is drawn unchanged.
        if(League.equals("Sogaz Russian Football Championship")){
            League="Russian Championship";
        }
        if(League.equals("Osterreichische Fuball-Bundesliga")){
            League="Austrian Bundesliga";
        }
        Nation = Input.substring(axis[2] + 1, axis[3]);
        Club = Input.substring(axis[3] + 1, axis[4]);

        // Name runs from after the seventh separator to the end. When it contains a space,
        // everything from the first space on is kept, the leading space included: 'Ab Cd Ef'
        // becomes ' Cd Ef' and then ' CD EF'. A one-word name is kept whole.
        Name = Input.substring(axis[6] + 1, Input.length());
        if(Name.contains(" ")){
            Name=Name.substring(Name.indexOf(" "),Name.length());
        }
        Name=Name.toUpperCase();
        // Upper-casing lets a lower-case 'gk' still select the goalkeeper image and labels.
        positionName = Input.substring(axis[5] + 1, axis[6]).toUpperCase();
        // Black is the rating colour for codes that match none of the checks below, because this
        // method sets it before the chain.
        paint.setColor(black);
        paint.setTextSize((width*8)/39);

        // The background sits height/100 below the top, 16 px at height 1600. Face, badge,
        // position image and flag follow in draw order, so each covers what came before. At width
        // 700 the face starts at (291, 180), the badge at (133, 300) and the flag at (122, 420).
        smallcanvas.drawBitmap(card, 0, height / 100, null);
        smallcanvas.drawBitmap(card, 0, height / 100, null);
        smallcanvas.drawBitmap(face, (width*50)/120, (height*45)/400, null);
        // An empty position skips the badge and the position image, but the flag is still drawn.
        // GK picks gkbasic and any other text picks basic; both are centred by subtracting half
        // their own width from width/2.
        if(!positionName.equals("")){
            smallcanvas.drawBitmap(badge, (width*38)/200, (height*30)/160, null);
            if (positionName.equals("GK")) {
                smallcanvas.drawBitmap(gkbasic, (width / 2)-(gkbasic.getWidth()/2), (height*27)/48, null);
            } else {
                smallcanvas.drawBitmap(basic, (width / 2)-(basic.getWidth()/2) , (height*27)/48, null);
            }
        }
        smallcanvas.drawBitmap(flag, (width*175)/1000, (height*42)/160, null);

        // Colour for Rating and position text. The checks are separate ifs, not else-ifs, so when
        // several match, the last one wins. For g_im, the exact g_im check sets white, and the
        // later check on the letters 'im' then sets red3, which is the colour drawn.
        if(cardName.equals("g_ty")) {
            paint.setColor(ty);
        }

        // substring(2,4) compares the third and fourth characters, so g_he, s_he and b_he all
        // match. It also means every card code needs at least four characters, or
        // StringIndexOutOfBoundsException is thrown.
        if(cardName.substring(2,4).equals("he")) {
            paint.setColor(black);
        }

        if(cardName.equals("b_if")||cardName.equals("b_2f"))
        { paint.setColor(black);}

        if(cardName.equals("s_if")||cardName.equals("s_2f"))
        {  paint.setColor(black);}

        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
        { paint.setColor(black);}

        if(cardName.equals("g_ra")||cardName.equals("g_nr"))
        { paint.setColor(gold3);}

        if(cardName.equals("s_ra")||cardName.equals("s_nr"))
        { paint.setColor(silver3);}

        if(cardName.equals("b_ra")||cardName.equals("b_nr"))
        { paint.setColor(bronze3);}

        if(cardName.equals("g_to"))
        {  paint.setColor(gold);}

        if(cardName.equals("g_ft"))
        {  paint.setColor(black);}

        if(cardName.equals("g_lg"))
        {  paint.setColor(legCol);}

        if(cardName.equals("g_ow"))
        {  paint.setColor(onesWatch);}

        if(cardName.equals("g_sb")||cardName.equals("g_us")||cardName.equals("s_us")||cardName.equals("b_us"))
        { paint.setColor(white);}

        if(cardName.equals("g_fd"))
        {  paint.setColor(white);}
        if(cardName.equals("s_fd"))
        {  paint.setColor(white);}
        if(cardName.equals("b_fd"))
        {  paint.setColor(white);}
        if(cardName.substring(2,4).equals("fj"))
        {  paint.setColor(red2);}
        if(cardName.substring(2,4).equals("gr"))
        {  paint.setColor(white);}
        if(cardName.substring(2,4).equals("rb"))
        {  paint.setColor(white);}

        if(cardName.equals("g_im"))
        {  paint.setColor(white);}


        if(cardName.equals("g_sp"))
        {  paint.setColor(black);}

        if(cardName.equals("g_mo")||cardName.substring(0,2).equals("g_m2"))
        { paint.setColor(motmblue);}

        if(cardName.equals("g_pr")||cardName.equals("g_pn"))
        {  paint.setColor(black);}
        if(cardName.equals("g_pm"))
        {  paint.setColor(white);}

        if(cardName.substring(2,4).equals("mv"))
        {  paint.setColor(black);}
        if(cardName.substring(2,4).equals("tt"))
        {  paint.setColor(tt);}

        if(cardName.substring(2,4).equals("im")||cardName.substring(2,4).equals("me"))
        {  paint.setColor(red3);}


        // Rating is centred on x = width*28/100 by subtracting half its measured width. At width
        // 700 the size is 125 px and the centre is at 196. theFont2 is used only for the rating,
        // and theFont replaces it for the position and everything after.
        paint.setTextSize((width* 14) /78);
        paint.setTypeface(theFont2);
        float rbounds=paint.measureText(Rating, 0, Rating.length());
        smallcanvas.drawText(Rating, (width*28)/100 - (rbounds/2), (height*12)/96, paint);
        paint.setTextSize((width* 11) /78);
        paint.setTypeface(theFont);
        float pbounds=paint.measureText(positionName, 0, positionName.length());
        smallcanvas.drawText(positionName, (width*28)/100 - (pbounds/2), (height*17)/96, paint);
        // Between them the two checks cover every length: 17 characters or fewer uses width*5/39
        // and 18 or more uses width*5/50, which is 89 and 70 px at width 700. The width is
        // measured now, before the colour checks, because colour does not change it.
        if (Name.length() < 18) {
            paint.setTextSize((width*5)/39);
        }
        if (Name.length() > 17) {
            paint.setTextSize((width*5)/50);
        }
        float bounds=paint.measureText(Name, 0, Name.length());

        // A second chain sets the Name colour, and for many codes it differs from the rating
        // chain: g_if has a black rating but a gold name, and g_fd has a white rating but an fGold
        // name. When nothing here matches, the rating colour carries over to the name.
        if(cardName.equals("b_if")||cardName.equals("b_2f"))
        { paint.setColor(bronze);}

        if(cardName.equals("s_if")||cardName.equals("s_2f"))
        {  paint.setColor(silver);}

        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
        { paint.setColor(gold);}

        if(cardName.equals("g_ra")||cardName.equals("g_nr"))
        { paint.setColor(gold3);}

        if(cardName.equals("s_ra")||cardName.equals("s_nr"))
        { paint.setColor(silver3);}

        if(cardName.equals("b_ra")||cardName.equals("b_nr"))
        { paint.setColor(bronze3);}

        if(cardName.equals("g_to"))
        {  paint.setColor(black);}

        if(cardName.equals("g_ft"))
        {  paint.setColor(black);}

        if(cardName.substring(2,4).equals("he"))
        {  paint.setColor(purp2);}

        if(cardName.equals("g_lg"))
        {  paint.setColor(legCol);}

        if(cardName.equals("g_ow"))
        {  paint.setColor(onesWatch);}

        if(cardName.equals("g_sb")||cardName.equals("g_us")||cardName.equals("s_us")||cardName.equals("b_us"))
        { paint.setColor(white);}

        if(cardName.equals("g_fd"))
        {  paint.setColor(fGold);}
        if(cardName.equals("s_fd"))
        {  paint.setColor(fSilver);}
        if(cardName.equals("b_fd"))
        {  paint.setColor(fBronze);}
        if(cardName.substring(2,4).equals("fj"))
        {  paint.setColor(white);}
        if(cardName.substring(2,4).equals("gr"))
        {  paint.setColor(green3);}
        if(cardName.substring(2,4).equals("rb"))
        {  paint.setColor(white);}

        if(cardName.equals("g_im"))
        {  paint.setColor(white);}


        if(cardName.equals("g_sp"))
        {  paint.setColor(black);}

        if(cardName.equals("g_mo")||cardName.substring(0,2).equals("g_m2"))
        { paint.setColor(white);}

        if(cardName.equals("g_pr")||cardName.equals("g_pn"))
        {  paint.setColor(black);}
        if(cardName.equals("g_pm"))
        {  paint.setColor(purp);}

        if(cardName.substring(2,4).equals("mv"))
        {  paint.setColor(black);}
        if(cardName.substring(2,4).equals("tt"))
        {  paint.setColor(white);}

        if(cardName.substring(2,4).equals("im")||cardName.substring(2,4).equals("me"))
        {  paint.setColor(white);}


        // Name is centred on width/2 at height*149/384, which is 620 at height 1600, using the
        // width measured before the colour changes.
        smallcanvas.drawText(Name, (width/2) - (bounds/2), (height*149)/384, paint);
        // Only these codes change colour again for League, Nation and Club; every other code draws
        // them in the Name colour.
        if(cardName.equals("g_pm"))
        {  paint.setColor(white);}
        if(cardName.substring(2,4).equals("mv"))
        {  paint.setColor(white);}
        if(cardName.substring(2,4).equals("tt"))
        {  paint.setColor(tt);}

        // Under 20 characters the size is width*5/41. At 20 or more the last check runs after the
        // middle one, so the size ends at width*5/55 whatever the name length; at width 700 that
        // is 85 or 63 px.
        if(Nation.length()<20){
            paint.setTextSize((width*5)/41);}

        if(Nation.length()>19&&Name.length()<25){
            paint.setTextSize((width*5)/47);}

        if(Nation.length()>19){
            paint.setTextSize((width*5)/55);}

        smallcanvas.drawText(Nation, (width/2)-(paint.measureText(Nation)/2), (height*238)/480, paint);

        // Club uses the same sizing as Nation: under 20 characters width*5/41, otherwise
        // width*5/55.
        if(Club.length()<20){
            paint.setTextSize((width*5)/41);}

        if(Club.length()>19&&Name.length()<25){
            paint.setTextSize((width*5)/47);}

        if(Club.length()>19){
            paint.setTextSize((width*5)/55);}

        smallcanvas.drawText(Club, (width/2)-(paint.measureText(Club)/2), (height*263)/480, paint);

        paint.setTextSize((width*5)/39);

        if(League.length()<20){
            paint.setTextSize((width*5)/41);}

        if(League.length()>19&&Name.length()<25){
            paint.setTextSize((width*5)/47);}

        if(League.length()>19){
            paint.setTextSize((width*5)/55);}

        // League, Nation and Club are centred top to bottom at height*213/480, 238/480 and
        // 263/480, the same three rows in which the Card methods draw stat labels.
        smallcanvas.drawText(League, (width/2)-(paint.measureText(League)/2), (height*213)/480, paint);

        // The returned bitmap stays referenced by smallSize only until the next create call
        // replaces it.
        return smallSize;
    }

    /**
     * Draws the front of a big card in the alternate style, loading its own images: the card from
     * 'b_' + code + '_old', and a face from an 'old_' name chain. It then writes the rating,
     * position, Name, six stat labels and six stat values, all in theFont3. The images it leaves
     * in the fields are the ones createBigInfo16 later redraws.
     */
    public final Bitmap createBigCard16(String Input, int width) {
        int height = (width * 46080 ) / 20160;
        smallSize = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        smallcanvas = new Canvas(smallSize);
        // This is the only typeface set in this method, so every piece of text uses theFont3 at
        // normal weight.
        paint.setTypeface(Typeface.create(theFont3, Typeface.NORMAL));
        int loop = 0;

        int[] axis = new int[7];

        for (int v = 0; v < Input.length() - 1; v += 1) {
            if (Input.substring(v, v + 1).equals("|")) {
                axis[loop] = v;
                loop++;
            }
        }

        Rating = Input.substring(0, axis[0]);
        cardName = Input.substring(axis[0] + 1, axis[1]);
        League = Input.substring(axis[1] + 1, axis[2]);
        Nation = Input.substring(axis[2] + 1, axis[3]);
        Club = Input.substring(axis[3] + 1, axis[4]);
        Name = Input.substring(axis[6] + 1, Input.length());
        positionName = Input.substring(axis[5] + 1, axis[6]).toUpperCase();

        // The sixth field holds six two-character values at offsets 0, 3, 6, 9, 12 and 15, so it
        // needs at least 17 characters and any single separator between values;
        // '80,81,82,83,84,85' gives 80 through 85.
        LRating = Input.substring(axis[4] + 1, axis[5]);
        paint.setTextSize(width / 30);
        // Face resource name: spaces and hyphens become underscores, apostrophes are removed, the
        // text is lower-cased, decomposed with NFD and stripped of non-ASCII characters so accents
        // drop off. 'Ába Cé-d'e3' becomes 'aba_ce_de3'.
        faceName = (Name.replaceAll(" ", "_").replaceAll("-", "_").replaceAll("'", "")).toLowerCase();
        faceName = Normalizer.normalize(faceName, Normalizer.Form.NFD);
        faceName = faceName.replaceAll("[^\\p{ASCII}]", "");

        // A single trailing digit from 1 to 5 is dropped, so 'aba_ce_de3' is looked up as
        // 'aba_ce_de'. A trailing 0 or 6 to 9 is kept, and only one digit is removed. An empty
        // name throws here, because the substring starts at -1.
        if (faceName.substring(faceName.length() - 1, faceName.length()).equals("1") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("2") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("3") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("4") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("5")  ) {
            faceName = faceName.substring(0, faceName.length() - 1);
        }
        // Trimming happens after faceName is built, so the face lookup uses the full name while
        // the card shows only the part from the first space.
        if(Name.contains(" ")){
            Name=Name.substring(Name.indexOf(" "),Name.length());
        }
        Name=Name.toUpperCase();
        // The background is 'b_' + code + '_old', e.g. b_g_if_old, scaled to the full bitmap
        // width. Unlike the face below, this lookup is not inside a try, so a failure here reaches
        // the caller.
        card = getBitmap("b_"+cardName+"_old",width);

        // The codes g_nr, s_ra, s_nr, b_ra and b_nr skip the player lookup and use the blank
        // image. Every other code tries 'old_' + faceName + code, then 'old_' + faceName, then
        // blank, moving on whenever getBitmap throws. The face is 53% of the width, 371 px at
        // width 700.
        if (cardName.equals("g_nr") || cardName.equals("s_ra") || cardName.equals("s_nr") || cardName.equals("b_ra") || cardName.equals("b_nr")) {
            face = getBitmap("blank", (width * 53) / 100);
        } else {
            try {
                face = getBitmap("old_" + faceName + cardName, (width * 53) / 100);
            } catch (Exception e) {
                try {
                    face = getBitmap("old_" + faceName, (width * 53) / 100);
                } catch (Exception e2) {
                    face = getBitmap("blank", (width * 53) / 100);
                }
            }
        }

        // Clearing badge first means that when the position is empty and no badge is loaded, the
        // field does not keep the previous card's badge.
        badge = null;
        // Badge resource name: lower-cased, spaces to underscores, dots, apostrophes and slashes
        // removed, hyphens to underscores. 'St. Xyz-Abc/Def' becomes 'st_xyz_abcdef', and accents
        // are then stripped as for the face.
        badgeName = (Club.toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("'", "").replaceAll("-", "_").replaceAll("/", ""));

        badgeName = Normalizer.normalize(badgeName, Normalizer.Form.NFD);
        badgeName = badgeName.replaceAll("[^\\p{ASCII}]", "");

        // Android resource names cannot start with a digit, so a club such as '1. Abc' (badge name
        // '1_abc') is looked up as 'a1_abc'. An empty club throws here.
        if (badgeName.substring(0, 1).equals("0") ||
                badgeName.substring(0, 1).equals("1") ||
                badgeName.substring(0, 1).equals("2") ||
                badgeName.substring(0, 1).equals("3") ||
                badgeName.substring(0, 1).equals("4") ||
                badgeName.substring(0, 1).equals("5") ||
                badgeName.substring(0, 1).equals("6") ||
                badgeName.substring(0, 1).equals("7") ||
                badgeName.substring(0, 1).equals("8") ||
                badgeName.substring(0, 1).equals("9"))
        {badgeName = "a"+badgeName;}

        // Flag resource name: lower-cased, spaces and hyphens to underscores, dots removed; 'Ab-Cd
        // Ef.' becomes 'ab_cd_ef'. Unlike the badge, it gets no accent stripping and no digit
        // prefix.
        flagName = Nation.toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("-", "_");

        // The flag is width*6/27 wide, 155 px at width 700, with its height kept in proportion by
        // getBitmap.
        flag = getBitmap(flagName, (width*6)/27);

        // Background first, then the face; the badge, position image and flag that follow are
        // drawn over them.
        smallcanvas.drawBitmap(card, 0, height / 100, null);
        smallcanvas.drawBitmap(face, (width*50)/120, (height * 45) / 400, null);

        if(!positionName.equals("")){
            // In this style one specific club's badge is replaced by its '_old' drawable. The
            // check runs on the final badge name, after the digit prefix step.
            if  (badgeName.equals("manchester_city")){badgeName=badgeName+"_old";}
            // The badge is width*10/52 wide (134 px at 700). basic and gkbasic are width/5 (140
            // px); both are loaded even though only one is drawn, which leaves both fields set for
            // createBigInfo16.
            badge = getBitmap(badgeName, (width * 10) / 52);
            smallcanvas.drawBitmap(badge, (width * 38) / 200, (height * 30) / 160, null);
            basic = getBitmap("basic", width / 5);
            gkbasic= getBitmap("gkbasic", width / 5);
            if (positionName.equals("GK")) {
                smallcanvas.drawBitmap(gkbasic, (width / 2)-(gkbasic.getWidth()/2), (height * 27) / 48, null);
            } else {
                smallcanvas.drawBitmap(basic, (width / 2)-(basic.getWidth()/2) , (height * 27) / 48, null);
            }

        }
        smallcanvas.drawBitmap(flag, (width * 175) / 1000, (height * 42) / 160, null);

        // Rating and position colour. No default is set before these checks, so a code that
        // matches none keeps whatever colour the paint had from the previous call. Later matches
        // override earlier ones.
        if(cardName.equals("b_if")||cardName.equals("b_2f"))
        { paint.setColor(black);}

        if(cardName.equals("s_if")||cardName.equals("s_2f"))
        { paint.setColor(black); }

        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")
                ||cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
        {paint.setColor(black);}

        if(cardName.equals("g_ra")||cardName.equals("g_nr"))
        {paint.setColor(gold3);}

        if(cardName.equals("s_ra")||cardName.equals("s_nr"))
        {paint.setColor(silver3);}

        if(cardName.equals("b_ra")||cardName.equals("b_nr"))
        { paint.setColor(bronze3);}

        if(cardName.equals("g_to"))
        {paint.setColor(gold);}

        if(cardName.equals("s_to"))
        {paint.setColor(silver);}

        if(cardName.equals("b_to"))
        {paint.setColor(bronze);}

        if(cardName.equals("g_lg"))
        {paint.setColor(legCol);}

        if(cardName.equals("g_ty"))
        {paint.setColor(blue);}

        if(cardName.equals("g_rb"))
        {paint.setColor(white);}

        if(cardName.equals("g_im")||cardName.equals("s_im"))
        {paint.setColor(white);}

        if(cardName.equals("s_he")||cardName.equals("g_he")||cardName.equals("b_he"))
        {paint.setColor(white);}

        if(cardName.equals("g_mo")||cardName.equals("s_mo")||cardName.equals("g_mo"))
        {paint.setColor(motmCol);}

        if(cardName.equals("g_fu")||cardName.equals("s_fu"))
        {paint.setColor(black);}

        if(cardName.equals("s_gr")||cardName.equals("g_gr"))
        { paint.setColor(black); }

        // Rating and position are measured inline and centred on width*28/100, at height*12/96 and
        // 17/96 (200 and 283 at height 1600).
        paint.setTextSize((width * 14) / 78);
        smallcanvas.drawText(Rating, (width * 28) / 100 - (paint.measureText(Rating)/2), (height * 12) / 96, paint);

        paint.setTextSize((width * 11) / 78);
        smallcanvas.drawText(positionName, (width * 28) / 100 - (paint.measureText(positionName)/2), (height * 17) / 96, paint);

        // Same split as the other methods: 17 characters or fewer uses width*5/39, 18 or more
        // width*5/50.
        if (Name.length() < 18) {
            paint.setTextSize((width * 5) / 39);
        }
        if (Name.length() > 17) {
            paint.setTextSize((width * 5) / 50);
        }



        // Name colour. The to codes draw their name black here and get their tier colour back
        // after the name, for the stats.
        if(cardName.equals("b_if")||cardName.equals("b_2f"))
            {paint.setColor(bronze);}

        if(cardName.equals("s_if")||cardName.equals("s_2f"))
        {paint.setColor(silver);}

        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
            { paint.setColor(gold);}

        if(cardName.equals("g_to")||cardName.equals("s_to")||cardName.equals("b_to"))
            {paint.setColor(black);}

        if(cardName.equals("g_lg"))
        {paint.setColor(legCol);}

        if(cardName.equals("g_ty"))
            {paint.setColor(blue);}

        if(cardName.equals("g_rb"))
            {paint.setColor(white);}

        if(cardName.equals("g_im")||cardName.equals("s_im"))
            {paint.setColor(white);}

        if(cardName.equals("s_he")||cardName.equals("g_he")||cardName.equals("b_he"))
        {paint.setColor(white);}

        if(cardName.equals("g_mo")||cardName.equals("s_mo")||cardName.equals("g_mo"))
            {paint.setColor(motmCol);}

        if(cardName.equals("g_fu")||cardName.equals("s_fu"))
            {paint.setColor(black);}

        if(cardName.equals("s_gr")||cardName.equals("g_gr"))
            { paint.setColor(black); }

        // Centred on width/2 at height*149/384; measuring happens after the colour checks, which
        // does not change the width.
        smallcanvas.drawText(Name, (width / 2) - (paint.measureText(Name) / 2), (height * 149) / 384, paint);

        // Stat text is width*5/43, 81 px at width 700. Only the three to codes change colour here;
        // other codes draw stats in the Name colour.
        paint.setTextSize((width * 5) / 43);

        if(cardName.equals("g_to"))
            {paint.setColor(gold);}

        if(cardName.equals("s_to"))
            {paint.setColor(silver);}

        if(cardName.equals("b_to"))
            {paint.setColor(bronze);}

        // Label grid: left column at x = width*11/40 and right at width*29/40, rows at
        // height*213/480, 238/480 and 263/480, which is 710, 793 and 876 at height 1600.
        // Goalkeepers get their own six labels in the same slots.
        if (positionName.equals("GK")) {
            smallcanvas.drawText("DIV", (width * 11) / 40, (height * 213) / 480, paint);
            smallcanvas.drawText("REF", (width * 29) / 40, (height * 213) / 480, paint);
            smallcanvas.drawText("HAN", (width * 11) / 40, (height * 238) / 480, paint);
            smallcanvas.drawText("SPE", (width * 29) / 40, (height * 238) / 480, paint);
            smallcanvas.drawText("KIC", (width * 11) / 40, (height * 263) / 480, paint);
            smallcanvas.drawText("POS", (width * 29) / 40, (height * 263) / 480, paint);
        } else {
            smallcanvas.drawText("PAC", (width * 11) / 40, (height * 213) / 480, paint);
            smallcanvas.drawText("DRI", (width * 29) / 40, (height * 213) / 480, paint);
            smallcanvas.drawText("SHO", (width * 11) / 40, (height * 238) / 480, paint);
            smallcanvas.drawText("DEF", (width * 29) / 40, (height * 238) / 480, paint);
            smallcanvas.drawText("PAS", (width * 11) / 40, (height * 263) / 480, paint);
            smallcanvas.drawText("PHY", (width * 29) / 40, (height * 263) / 480, paint);
        }

        // Each value sits left of its label. The first three go down the left column at width*5/40
        // and the last three down the right at width*23/40. With '80,81,82,83,84,85', the left
        // column reads 80, 81, 82 beside PAC, SHO, PAS and the right 83, 84, 85 beside DRI, DEF,
        // PHY.
        smallcanvas.drawText(LRating.substring(0, 2), (width * 5) / 40, (height * 213) / 480, paint);
        smallcanvas.drawText(LRating.substring(3, 5), (width * 5) / 40, (height * 238) / 480, paint);
        smallcanvas.drawText(LRating.substring(6, 8), (width * 5) / 40, (height * 263) / 480, paint);

        smallcanvas.drawText(LRating.substring(9, 11), (width * 23) / 40, (height * 213) / 480, paint);
        smallcanvas.drawText(LRating.substring(12, 14), (width * 23) / 40, (height * 238) / 480, paint);
        smallcanvas.drawText(LRating.substring(15, 17), (width * 23) / 40, (height * 263) / 480, paint);

        return smallSize;

    }

    /**
     * Draws the front of a big card in the standard style: background from 'b_' + code, a face
     * looked up by name with no 'old_' prefix, the rating in theFont2 and the other text in
     * theFont. The layout matches createBigCard16, except that stat values sit one fortieth
     * further right and the flag is drawn before the badge. createBigInfo redraws the images this
     * leaves in the fields.
     */
    public final Bitmap createBigCard(String Input, int width) {
        int height = (width * 46080 ) / 20160;
        smallSize = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        smallcanvas = new Canvas(smallSize);
        paint.setTypeface(Typeface.create(theFont, Typeface.BOLD));
        int loop = 0;

        int[] axis = new int[7];

        for (int v = 0; v < Input.length() - 1; v += 1) {
            if (Input.substring(v, v + 1).equals("|")) {
                axis[loop] = v;
                loop++;
            }
        }

        Rating = Input.substring(0, axis[0]);
        cardName = Input.substring(axis[0] + 1, axis[1]);
        League = Input.substring(axis[1] + 1, axis[2]);
        Nation = Input.substring(axis[2] + 1, axis[3]);
        Club = Input.substring(axis[3] + 1, axis[4]);
        LRating = Input.substring(axis[4] + 1, axis[5]);
        Name = Input.substring(axis[6] + 1, Input.length());
        positionName = Input.substring(axis[5] + 1, axis[6]).toUpperCase();

        paint.setTextSize(width / 30);
        faceName = (Name.replaceAll(" ", "_").replaceAll("-", "_").replaceAll("'", "")).toLowerCase();
        faceName = Normalizer.normalize(faceName, Normalizer.Form.NFD);
        faceName = faceName.replaceAll("[^\\p{ASCII}]", "");

        if (faceName.substring(faceName.length() - 1, faceName.length()).equals("1") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("2") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("3") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("4") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("5")  ) {
            faceName = faceName.substring(0, faceName.length() - 1);
        }
        if(Name.contains(" ")){
            Name=Name.substring(Name.indexOf(" "),Name.length());
        }
        Name=Name.toUpperCase();
        // Background resource 'b_' + code, e.g. b_g_if, outside any try, so a missing drawable
        // fails the call.
        card = getBitmap("b_" + cardName, width);

        if (cardName.equals("g_nr") || cardName.equals("s_ra") || cardName.equals("s_nr") || cardName.equals("b_ra") || cardName.equals("b_nr")) {
            face = getBitmap("blank", (width * 53) / 100);
        } else {

            // Codes whose third and fourth characters are 'fd' reuse the face of the same tier's
            // 'if' code: for g_fd the lookup is faceName + 'g_if', e.g. 'aba_ce_deg_if'. The
            // fallbacks are faceName alone, then blank.
            try {if(cardName.substring(2,4).equals("fd")){
                face = getBitmap(faceName+cardName.substring(0,2)+"if", (width * 53) / 100);}else{
                face = getBitmap(faceName+cardName, (width * 53) / 100);}
            } catch (Exception e) {
                try {
					face = getBitmap(faceName, (width * 53) / 100);
                } catch (Exception e2) {
                    face = getBitmap("blank", (width * 53) / 100);
                }
            }
        }

        badge = null;
        badgeName = (Club.toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("'", "").replaceAll("-", "_").replaceAll("/", ""));

        badgeName = Normalizer.normalize(badgeName, Normalizer.Form.NFD);
        badgeName = badgeName.replaceAll("[^\\p{ASCII}]", "");

        if (badgeName.substring(0, 1).equals("0") ||
                badgeName.substring(0, 1).equals("1") ||
                badgeName.substring(0, 1).equals("2") ||
                badgeName.substring(0, 1).equals("3") ||
                badgeName.substring(0, 1).equals("4") ||
                badgeName.substring(0, 1).equals("5") ||
                badgeName.substring(0, 1).equals("6") ||
                badgeName.substring(0, 1).equals("7") ||
                badgeName.substring(0, 1).equals("8") ||
                badgeName.substring(0, 1).equals("9"))
        {badgeName = "a"+badgeName;}

        flagName = Nation.toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("-", "_");

        flag = getBitmap(flagName, (width*6)/27);
        // Here the flag is drawn before the badge and position image, so where they overlap the
        // badge covers the flag.
        smallcanvas.drawBitmap(card, 0, height / 100, null);

        smallcanvas.drawBitmap(face, (width*50)/120, (height * 45) / 400, null);
        smallcanvas.drawBitmap(flag, (width * 175) / 1000, (height * 42) / 160, null);

        if(!positionName.equals("")){
            badge = getBitmap(badgeName, (width * 10) / 52);
            smallcanvas.drawBitmap(badge, (width * 38) / 200, (height * 30) / 160, null);

            basic = getBitmap("basic", width / 5);
            gkbasic= getBitmap("gkbasic", width / 5);
            if (positionName.equals("GK")) {
                smallcanvas.drawBitmap(gkbasic, (width / 2)-(gkbasic.getWidth()/2), (height * 27) / 48, null);
            } else {
                smallcanvas.drawBitmap(basic, (width / 2)-(basic.getWidth()/2) , (height * 27) / 48, null);
            }

        }

        // Rating and position colour, with no default before it. The codes he, fj, gr, rb, mv, tt,
        // im and me are tested on their third and fourth characters, so any tier prefix matches.
        // The last matching check wins: g_im gets white from its exact check and then red3 from
        // the 'im' check.
        if(cardName.equals("g_ty")) {
            paint.setColor(ty);
        }

        if(cardName.substring(2,4).equals("he")) {
            paint.setColor(black);
        }

        if(cardName.equals("b_if")||cardName.equals("b_2f"))
            { paint.setColor(black);}

        if(cardName.equals("g_ra")||cardName.equals("g_nr"))
            {paint.setColor(gold3);}

        if(cardName.equals("s_ra")||cardName.equals("s_nr"))
            {paint.setColor(silver3);}

        if(cardName.equals("b_ra")||cardName.equals("b_nr"))
            {paint.setColor(bronze3);}

        if(cardName.equals("s_if")||cardName.equals("s_2f"))
            {paint.setColor(black);}

        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
            {paint.setColor(black);}

        if(cardName.equals("g_to"))
            {paint.setColor(gold);}

        if(cardName.equals("g_ft"))
            {paint.setColor(black);}

        if(cardName.equals("g_lg"))
            {paint.setColor(legCol);}

        if(cardName.equals("g_ow"))
            {paint.setColor(onesWatch);}

        if(cardName.equals("g_sb")||cardName.equals("g_us")||cardName.equals("s_us")||cardName.equals("b_us"))
            {paint.setColor(white);}

        if(cardName.equals("g_fd"))
            {paint.setColor(white);}

        if(cardName.substring(2,4).equals("fj"))
            {paint.setColor(red2);}

        if(cardName.substring(2,4).equals("gr"))
            {paint.setColor(white);}

        if(cardName.substring(2,4).equals("rb"))
            {paint.setColor(white);}

        if(cardName.equals("s_fd"))
            {paint.setColor(white);}

        if(cardName.equals("b_fd"))
            {paint.setColor(white);}

        if(cardName.equals("g_pr")||cardName.equals("g_pn"))
            {paint.setColor(black);}
        if(cardName.equals("g_pm"))
            {paint.setColor(white);}
        if(cardName.equals("g_im"))
            {paint.setColor(white);}
        if(cardName.substring(2,4).equals("mv"))
        {  paint.setColor(black);}
        if(cardName.substring(2,4).equals("tt"))
        {  paint.setColor(tt);}

        if(cardName.substring(2,4).equals("im")||cardName.substring(2,4).equals("me"))
        {  paint.setColor(red3);}

        if(cardName.equals("g_mo")||cardName.substring(0,2).equals("g_m2"))
        { paint.setColor(motmblue);}

        // theFont2 is set just for the rating and theFont right after, which also replaces the
        // bold face set at the start before any text is drawn.
        paint.setTextSize((width* 14) /78);
        paint.setTypeface(theFont2);


        float rbounds=paint.measureText(Rating, 0, Rating.length());
        smallcanvas.drawText(Rating, (width*28)/100 - (rbounds/2), (height*12)/96, paint);

        paint.setTextSize((width* 11) /78);
        paint.setTypeface(theFont);

        float pbounds=paint.measureText(positionName, 0, positionName.length());
        smallcanvas.drawText(positionName, (width*28)/100 - (pbounds/2), (height*17)/96, paint);

        // 17 characters or fewer uses width*5/39, 18 or more width*5/50; the measurement is taken
        // before the name colour changes.
        if (Name.length() < 18) {
            paint.setTextSize((width*5)/39);
        }
        if (Name.length() > 17) {
            paint.setTextSize((width*5)/50);
        }
        // Name colour. For several codes it differs from the rating colour: g_he has a black
        // rating and a purp2 name, and g_gr has a white rating and a green3 name.
        float bounds=paint.measureText(Name, 0, Name.length());
        if(cardName.equals("b_if")||cardName.equals("b_2f"))
            { paint.setColor(bronze);}
        if(cardName.equals("s_if")||cardName.equals("s_2f"))
            {  paint.setColor(silver);}
        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
            { paint.setColor(gold);}

        if(cardName.substring(2,4).equals("he"))
        {  paint.setColor(purp2);}
        if(cardName.substring(2,4).equals("fj"))
            {  paint.setColor(white);}
        if(cardName.substring(2,4).equals("gr"))
            {  paint.setColor(green3);}
        if(cardName.substring(2,4).equals("rb"))
            {  paint.setColor(white);}

        if(cardName.equals("g_to"))
            {  paint.setColor(black);}
        if(cardName.equals("g_ft"))
            {  paint.setColor(black);}
        if(cardName.equals("g_lg"))
            {  paint.setColor(legCol);}
        if(cardName.equals("g_ow"))
            {  paint.setColor(onesWatch);}
        if(cardName.equals("g_sb")||cardName.equals("g_us")||cardName.equals("s_us")||cardName.equals("b_us"))
            { paint.setColor(white);}
        if(cardName.equals("g_fd"))
            {  paint.setColor(fGold);}
        if(cardName.equals("s_fd"))
            {  paint.setColor(fSilver);}
        if(cardName.equals("b_fd"))
            {  paint.setColor(fBronze);}

        if(cardName.equals("g_im"))
            {  paint.setColor(white);}
        if(cardName.equals("g_sp"))
            { paint.setColor(black);}

        if(cardName.equals("g_pr")||cardName.equals("g_pn"))
            {  paint.setColor(black);}
        if(cardName.equals("g_pm"))
            {  paint.setColor(purp);}
        if(cardName.substring(2,4).equals("mv"))
            {  paint.setColor(black);}
        if(cardName.substring(2,4).equals("tt"))
            {  paint.setColor(white);}

        if(cardName.substring(2,4).equals("im")||cardName.substring(2,4).equals("me"))
            {  paint.setColor(white);}

        if(cardName.equals("g_mo")||cardName.substring(0,2).equals("g_m2"))
            { paint.setColor(white); }

        smallcanvas.drawText(Name, (width / 2) - (bounds / 2), (height*149)/384, paint);
        // Stats use width*5/43. g_pm, mv and tt codes then switch colour for the labels and
        // values; all others keep the Name colour.
        paint.setTextSize((width* 5) /43);
        if(cardName.equals("g_pm"))
        {  paint.setColor(white);}
        if(cardName.substring(2,4).equals("mv"))
        {  paint.setColor(white);}
        if(cardName.substring(2,4).equals("tt"))
        {  paint.setColor(tt);}

        // Same label grid as createBigCard16: GK labels for a goalkeeper, outfield labels for any
        // other position, including an empty one.
        if (positionName.equals("GK")) {
            smallcanvas.drawText("DIV", (width*11)/40, (height*213)/480, paint);
            smallcanvas.drawText("REF", (width*29)/40, (height*213)/480, paint);
            smallcanvas.drawText("HAN", (width*11)/40, (height*238)/480, paint);
            smallcanvas.drawText("SPE", (width*29)/40, (height*238)/480, paint);
            smallcanvas.drawText("KIC", (width*11)/40, (height*263)/480, paint);
            smallcanvas.drawText("POS", (width*29)/40, (height*263)/480, paint);
        } else {
            smallcanvas.drawText("PAC", (width*11)/40, (height*213)/480, paint);
            smallcanvas.drawText("DRI", (width*29)/40, (height*213)/480, paint);
            smallcanvas.drawText("SHO", (width*11)/40, (height*238)/480, paint);
            smallcanvas.drawText("DEF", (width*29)/40, (height*238)/480, paint);
            smallcanvas.drawText("PAS", (width*11)/40, (height*263)/480, paint);
            smallcanvas.drawText("PHY", (width*29)/40, (height*263)/480, paint);
        }

        // Values go at width*6/40 and width*24/40, which is 105 and 420 at width 700, with the
        // same pairing to labels as in createBigCard16.
        smallcanvas.drawText(LRating.substring(0, 2), (width*6)/40, (height*213)/480, paint);
        smallcanvas.drawText(LRating.substring(3, 5), (width*6)/40, (height*238)/480, paint);
        smallcanvas.drawText(LRating.substring(6, 8), (width*6)/40, (height*263)/480, paint);

        smallcanvas.drawText(LRating.substring(9, 11), (width*24)/40, (height*213)/480, paint);
        smallcanvas.drawText(LRating.substring(12, 14), (width*24)/40, (height*238)/480, paint);
        smallcanvas.drawText(LRating.substring(15, 17), (width*24)/40, (height*263)/480, paint);

        return smallSize;

    }

    /**
     * Draws a big card in the alternate style with League, Nation and Club in place of stats,
     * reusing the image fields that createBigCard16 filled for the same record and width. It sets
     * no typeface, so its text uses the paint's current one, which is theFont3 when the previous
     * call was createBigCard16. Unlike createBigInfo, it tests the he codes only by exact name and
     * gives to codes their tier colour for the three text rows.
     */
    public final Bitmap createBigInfo16(String Input, int width) {
        int height =(width * 46080 ) / 20160;
        paint.setTextSize(width / 30);
        smallSize = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        smallcanvas = new Canvas(smallSize);
        int loop = 0;

        int[] axis = new int[7];

        for (int v = 0; v < Input.length() - 1; v += 1) {
            if (Input.substring(v, v + 1).equals("|")) {
                axis[loop] = v;
                loop++;
            }
        }

        Rating = Input.substring(0, axis[0]);
        cardName = Input.substring(axis[0] + 1, axis[1]);
        League = Input.substring(axis[1] + 1, axis[2]);
        Nation = Input.substring(axis[2] + 1, axis[3]);
        Club = Input.substring(axis[3] + 1, axis[4]);

        Name = Input.substring(axis[6] + 1, Input.length());
        positionName = Input.substring(axis[5] + 1, axis[6]).toUpperCase();

        if(League.equals("Sogaz Russian Football Championship")){
            League="Russian Championship";
        }
        if(League.equals("Osterreichische Fuball-Bundesliga")){
            League="Austrian Bundesliga";
        }
        if(Name.contains(" ")){
            Name=Name.substring(Name.indexOf(" "),Name.length());
        }
        Name=Name.toUpperCase();

        // Black is the rating colour for any code the chain below does not match; the text size
        // set here is replaced before any text is drawn.
        paint.setColor(black);
        paint.setTextSize((width*8)/39);

        // Every image comes from the fields as they stand; a null badge with a non-empty position,
        // or null images from no prior Card call, make these draws fail.
        smallcanvas.drawBitmap(card, 0, height / 100, null);
        smallcanvas.drawBitmap(card, 0, height / 100, null);
        smallcanvas.drawBitmap(face, (width*50)/120, (height*45)/400, null);
        if(!positionName.equals("")){
            smallcanvas.drawBitmap(badge, (width*38)/200, (height*30)/160, null);
            if (positionName.equals("GK")) {
                smallcanvas.drawBitmap(gkbasic, (width / 2)-(gkbasic.getWidth()/2), (height*27)/48, null);
            } else {
                smallcanvas.drawBitmap(basic, (width / 2)-(basic.getWidth()/2) , (height*27)/48, null);
            }
        }
        smallcanvas.drawBitmap(flag, (width*175)/1000, (height*42)/160, null);

        // Rating and position colour. Exact-name checks only; later matches override earlier ones,
        // e.g. g_ra and g_nr end as gold3.
        if(cardName.equals("b_if")||cardName.equals("b_2f"))
        { paint.setColor(black);}

        if(cardName.equals("s_if")||cardName.equals("s_2f"))
        {  paint.setColor(black);}

        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
        { paint.setColor(black);}

        if(cardName.equals("g_ra")||cardName.equals("g_nr"))
        { paint.setColor(gold3);}

        if(cardName.equals("s_ra")||cardName.equals("s_nr"))
        { paint.setColor(silver3);}

        if(cardName.equals("b_ra")||cardName.equals("b_nr"))
        { paint.setColor(bronze3);}

        if(cardName.equals("g_to"))
        {  paint.setColor(gold);}

        if(cardName.equals("s_to"))
        {paint.setColor(silver);}

        if(cardName.equals("b_to"))
        {paint.setColor(bronze);}

        if(cardName.equals("g_lg"))
        {  paint.setColor(legCol);}

        if(cardName.equals("g_ty"))
        {  paint.setColor(blue);}

        if(cardName.equals("g_rb"))
        {  paint.setColor(white);}

        if(cardName.equals("g_im")||cardName.equals("s_im"))
        {  paint.setColor(white);}

        if(cardName.equals("s_he")||cardName.equals("g_he")||cardName.equals("b_he"))
        {  paint.setColor(white);}

        if(cardName.equals("g_mo")||cardName.equals("s_mo")||cardName.equals("g_mo"))
        {  paint.setColor(motmCol);}

        if(cardName.equals("g_fu")||cardName.equals("s_fu"))
        {  paint.setColor(black);}

        if(cardName.equals("s_gr")||cardName.equals("g_gr"))
        { paint.setColor(black); }

        // No typeface is set in this method, so text uses whatever the paint's current typeface
        // is.
        paint.setTextSize((width* 14) /78);
        float rbounds=paint.measureText(Rating, 0, Rating.length());
        smallcanvas.drawText(Rating, (width*28)/100 - (rbounds/2), (height*12)/96, paint);

        paint.setTextSize((width* 11) /78);
        float pbounds=paint.measureText(positionName, 0, positionName.length());
        smallcanvas.drawText(positionName, (width*28)/100 - (pbounds/2), (height*17)/96, paint);

        if (Name.length() < 18) {
            paint.setTextSize((width*5)/39);
        }
        if (Name.length() > 17) {
            paint.setTextSize((width*5)/50);
        }
        // Measured before the Name colour is chosen; colour does not change the measured width.
        float bounds=paint.measureText(Name, 0, Name.length());

        // Name colour: to codes draw their name black, and mo codes draw it motmCol.
        if(cardName.equals("b_if")||cardName.equals("b_2f"))
        { paint.setColor(bronze);}
        if(cardName.equals("s_if")||cardName.equals("s_2f"))
        {  paint.setColor(silver);}
        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
        { paint.setColor(gold);}

        if(cardName.equals("g_ra")||cardName.equals("g_nr"))
        { paint.setColor(gold3);}

        if(cardName.equals("s_ra")||cardName.equals("s_nr"))
        { paint.setColor(silver3);}

        if(cardName.equals("b_ra")||cardName.equals("b_nr"))
        { paint.setColor(bronze3);}

        if(cardName.equals("g_to")||cardName.equals("s_to")||cardName.equals("b_to"))
        {  paint.setColor(black);}

        if(cardName.equals("g_lg"))
        { paint.setColor(legCol);}

        if(cardName.equals("g_ty"))
        {  paint.setColor(blue);}

        if(cardName.equals("g_rb"))
        {  paint.setColor(white);}
        if(cardName.equals("g_im")||cardName.equals("s_im"))
        {  paint.setColor(white);}

        if(cardName.equals("s_he")||cardName.equals("g_he")||cardName.equals("b_he"))
        { paint.setColor(white);}

        if(cardName.equals("g_mo")||cardName.equals("s_mo")||cardName.equals("g_mo"))
        {  paint.setColor(motmCol);}

        if(cardName.equals("g_fu")||cardName.equals("s_fu"))
        {  paint.setColor(black);}

        if(cardName.equals("s_gr")||cardName.equals("g_gr"))
        { paint.setColor(black); }

        smallcanvas.drawText(Name, (width/2) - (bounds/2), (height*149)/384, paint);

        // The to codes get their tier colour back for League, Nation and Club, matching how their
        // rating is drawn.
        if(cardName.equals("g_to"))
        {  paint.setColor(gold);}

        if(cardName.equals("s_to"))
        {paint.setColor(silver);}

        if(cardName.equals("b_to"))
        {paint.setColor(bronze);}

        // Nation sizing: under 20 characters width*5/41, otherwise width*5/55, because the last
        // check runs after the middle one.
        if(Nation.length()<20){
            paint.setTextSize((width*5)/41);}

        if(Nation.length()>19&&Name.length()<25){
            paint.setTextSize((width*5)/47);}

        if(Nation.length()>19){
            paint.setTextSize((width*5)/55);}

        smallcanvas.drawText(Nation, (width/2)-(paint.measureText(Nation)/2), (height*238)/480, paint);

        if(Club.length()<20){
            paint.setTextSize((width*5)/41);}

        if(Club.length()>19&&Name.length()<25){
            paint.setTextSize((width*5)/47);}

        if(Club.length()>19){
            paint.setTextSize((width*5)/55);}

        smallcanvas.drawText(Club, (width/2)-(paint.measureText(Club)/2), (height*263)/480, paint);

        paint.setTextSize((width*5)/39);

        if(League.length()<20){
            paint.setTextSize((width*5)/41);}

        if(League.length()>19&&Name.length()<25){
            paint.setTextSize((width*5)/47);}

        if(League.length()>19){
            paint.setTextSize((width*5)/55);}

        // League goes in the top row at height*213/480, above Nation and Club.
        smallcanvas.drawText(League, (width/2)-(paint.measureText(League)/2), (height*213)/480, paint);

        return smallSize;
    }

    /**
     * Draws a small card front in the alternate style at a 4:3 height-to-width ratio, loading its
     * own images: the background from code + '_old' and a face from the 'old_' name chain. It
     * writes rating, position and Name but no stats, all in theFont3. The image fields it leaves
     * are what createInfo16 redraws.
     */
    public final Bitmap createCard16(String Input, int width) {
        // 15360/11520 is 4/3, so width 300 gives height 400.
        int height = (width * 15360 ) / 11520;
        smallSize = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        smallcanvas = new Canvas(smallSize);
        paint.setTypeface(Typeface.create(theFont3, Typeface.NORMAL));
        int loop = 0;

        int[] axis = new int[7];

        for (int v = 0; v < Input.length() - 1; v += 1) {
            if (Input.substring(v, v + 1).equals("|")) {
                axis[loop] = v;
                loop++;
            }
        }

        Rating = Input.substring(0, axis[0]);
        cardName = Input.substring(axis[0] + 1, axis[1]);
        League = Input.substring(axis[1] + 1, axis[2]);
        Nation = Input.substring(axis[2] + 1, axis[3]);
        Club = Input.substring(axis[3] + 1, axis[4]);

        Name = Input.substring(axis[6] + 1, Input.length());
        positionName = Input.substring(axis[5] + 1, axis[6]).toUpperCase();

        paint.setTextSize(width / 30);
        faceName = (Name.replaceAll(" ", "_").replaceAll("-", "_").replaceAll("'", "")).toLowerCase();
        faceName = Normalizer.normalize(faceName, Normalizer.Form.NFD);
        faceName = faceName.replaceAll("[^\\p{ASCII}]", "");

        if (faceName.substring(faceName.length() - 1, faceName.length()).equals("1") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("2") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("3") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("4") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("5")  ) {
            faceName = faceName.substring(0, faceName.length() - 1);
        }
        if(Name.contains(" ")){
            Name=Name.substring(Name.indexOf(" "),Name.length());
        }
        Name=Name.toUpperCase();
        // The small background is code + '_old', with no 'b_' prefix, e.g. g_if_old, scaled to the
        // full width and not inside a try.
        card = getBitmap(cardName+"_old", width);
        // Same face rules as the big alternate card: the five listed codes always use blank, and
        // every other code falls back from 'old_' + faceName + code to 'old_' + faceName to blank.
        if (cardName.equals("g_nr") || cardName.equals("s_ra") || cardName.equals("s_nr") || cardName.equals("b_ra") || cardName.equals("b_nr")) {
            face = getBitmap("blank", (width * 53) / 100);
        } else {
            try {
                    face = getBitmap("old_"+faceName+cardName, (width * 53) / 100);
                } catch (Exception e) {
                    try {
                        face = getBitmap("old_"+faceName, (width * 53) / 100);
                    } catch (Exception e2) {
                        face = getBitmap("blank", (width * 53) / 100);
                    }
                }
        }
        badge = null;
        badgeName = (Club.toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("'", "").replaceAll("-", "_").replaceAll("/", ""));

        badgeName = Normalizer.normalize(badgeName, Normalizer.Form.NFD);
        badgeName = badgeName.replaceAll("[^\\p{ASCII}]", "");

        if (badgeName.substring(0, 1).equals("0") ||
                badgeName.substring(0, 1).equals("1") ||
                badgeName.substring(0, 1).equals("2") ||
                badgeName.substring(0, 1).equals("3") ||
                badgeName.substring(0, 1).equals("4") ||
                badgeName.substring(0, 1).equals("5") ||
                badgeName.substring(0, 1).equals("6") ||
                badgeName.substring(0, 1).equals("7") ||
                badgeName.substring(0, 1).equals("8") ||
                badgeName.substring(0, 1).equals("9"))
        {badgeName = "a"+badgeName;}

        flagName = Nation.toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("-", "_");

        flag = getBitmap(flagName, (width*6)/27);

        // The background is drawn 94/400 of the height above the top edge (y = -94 at height 400),
        // so its upper part falls outside the bitmap. The face at height*85/400 and the flag at
        // width*18/100, height*74/160 (54, 185 at width 300) sit lower than on the big card.
        smallcanvas.drawBitmap(card, 0, (height * -94)  / 400, null);
        smallcanvas.drawBitmap(face, (width*50)/120, (height * 85) / 400, null);
        smallcanvas.drawBitmap(flag, (width * 18) / 100, (height * 74) / 160, null);

        // Badge at (width*38/200, height*56/160) and position image at height*35/48, which is (57,
        // 140) and 291 at width 300. The club-specific '_old' badge swap applies here as well.
        if(!positionName.equals("")){
            basic = getBitmap("basic", width / 5);
            gkbasic= getBitmap("gkbasic", width / 5);
            if  (badgeName.equals("manchester_city")){badgeName=badgeName+"_old";}
            badge = getBitmap(badgeName, (width * 10) / 52);
            smallcanvas.drawBitmap(badge, (width * 38) / 200, (height * 56) / 160, null);
            if (positionName.equals("GK")) {
                smallcanvas.drawBitmap(gkbasic, (width / 2)-(gkbasic.getWidth()/2), (height * 35) / 48, null);
            } else {
                smallcanvas.drawBitmap(basic, (width / 2)-(basic.getWidth()/2) , (height * 35) / 48, null);
            }

        }

        // Rating and position colour with no default before it, so codes that match nothing keep
        // the previous call's colour.
        if(cardName.equals("b_if")||cardName.equals("b_2f"))
        {  paint.setColor(black);}

        if(cardName.equals("g_ra")||cardName.equals("g_nr"))
        {  paint.setColor(gold3);}

        if(cardName.equals("s_ra")||cardName.equals("s_nr"))
        { paint.setColor(silver3);}

        if(cardName.equals("b_ra")||cardName.equals("b_nr"))
        { paint.setColor(bronze3);}

        if(cardName.equals("s_if")||cardName.equals("s_2f"))
        {  paint.setColor(black); }

        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
        { paint.setColor(black);}

        if(cardName.equals("g_to"))
        {  paint.setColor(gold);}

        if(cardName.equals("s_to"))
        {paint.setColor(silver);}

        if(cardName.equals("b_to"))
        {paint.setColor(bronze);}

        if(cardName.equals("g_lg"))
        {  paint.setColor(legCol);}

        if(cardName.equals("g_ty"))
        {  paint.setColor(blue);}

        if(cardName.equals("g_rb"))
        {  paint.setColor(white);}
        if(cardName.equals("g_im")||cardName.equals("s_im"))
        {  paint.setColor(white);}

        if(cardName.equals("s_he")||cardName.equals("g_he")||cardName.equals("b_he"))
        { paint.setColor(white);}

        if(cardName.equals("g_mo")||cardName.equals("s_mo")||cardName.equals("g_mo"))
        {  paint.setColor(white);}

        if(cardName.equals("g_fu")||cardName.equals("s_fu"))
        {  paint.setColor(black);}

        if(cardName.equals("s_gr")||cardName.equals("g_gr"))
        { paint.setColor(black); }

        // Rating at height*25/96 and position at height*33/96 (104 and 137 at height 400), both
        // centred on width*28/100.
        paint.setTextSize((width* 14) /78);

        smallcanvas.drawText(Rating, (width*28)/100 - (paint.measureText(Rating)/2), (height*25)/96, paint);
        paint.setTextSize((width* 11) /78);
        smallcanvas.drawText(positionName, (width*28)/100 - (paint.measureText(positionName)/2), (height*33)/96, paint);
        if (Name.length() < 18) {
            paint.setTextSize((width*5)/39);
        }
        if (Name.length() > 17) {
            paint.setTextSize((width*5)/50);
        }

        // Name colour. Here the mo check also includes b_mo, and every mo code draws white.
        if(cardName.equals("b_if")||cardName.equals("b_2f"))
        {  paint.setColor(bronze);}

        if(cardName.equals("s_if")||cardName.equals("s_2f"))
        {  paint.setColor(silver);}

        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
        { paint.setColor(gold);}

        if(cardName.equals("g_to")||cardName.equals("s_to")||cardName.equals("b_to"))
        {  paint.setColor(black);}

        if(cardName.equals("g_lg"))
        {paint.setColor(legCol);}

        if(cardName.equals("g_ty"))
        { paint.setColor(blue);}

        if(cardName.equals("g_rb"))
        {  paint.setColor(white);}
        if(cardName.equals("g_im")||cardName.equals("s_im"))
        { paint.setColor(white);}

        if(cardName.equals("s_he")||cardName.equals("g_he")||cardName.equals("b_he"))
        {   paint.setColor(white);}

        if(cardName.equals("g_mo")||cardName.equals("s_mo")||cardName.equals("b_mo"))
        {   paint.setColor(white);}

        if(cardName.equals("g_fu")||cardName.equals("s_fu"))
        { paint.setColor(black); }

        if(cardName.equals("s_gr")||cardName.equals("g_gr"))
        { paint.setColor(black); }

        // The name row is height*165/240, 275 at height 400. The Info methods draw the league at
        // this same row.
        smallcanvas.drawText(Name, (width / 2) - (paint.measureText(Name) / 2), (height * 165) / 240, paint);

        return smallSize;

    }

    /**
     * Draws a small card front in the standard style: background from the bare code, a face looked
     * up by name with fd codes using their tier's if face, the rating in theFont2 and position and
     * Name in theFont. No stats are drawn. createInfo redraws the images this leaves in the
     * fields.
     */
    public final Bitmap createCard(String Input, int width) {
        int height = (width * 15360 ) / 11520;
        smallSize = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        smallcanvas = new Canvas(smallSize);
        paint.setTypeface(Typeface.create(theFont, Typeface.BOLD));
        int loop = 0;

        int[] axis = new int[7];

        for (int v = 0; v < Input.length() - 1; v += 1) {
            if (Input.substring(v, v + 1).equals("|")) {
                axis[loop] = v;
                loop++;
            }
        }

        Rating = Input.substring(0, axis[0]);
        cardName = Input.substring(axis[0] + 1, axis[1]);
        League = Input.substring(axis[1] + 1, axis[2]);
        Nation = Input.substring(axis[2] + 1, axis[3]);
        Club = Input.substring(axis[3] + 1, axis[4]);

        Name = Input.substring(axis[6] + 1, Input.length());
        positionName = Input.substring(axis[5] + 1, axis[6]).toUpperCase();

        paint.setTextSize(width / 30);
        faceName = (Name.replaceAll(" ", "_").replaceAll("-", "_").replaceAll("'", "")).toLowerCase();
        faceName = Normalizer.normalize(faceName, Normalizer.Form.NFD);
        faceName = faceName.replaceAll("[^\\p{ASCII}]", "");

        if (faceName.substring(faceName.length() - 1, faceName.length()).equals("1") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("2") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("3") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("4") ||
                faceName.substring(faceName.length() - 1, faceName.length()).equals("5")  ) {
            faceName = faceName.substring(0, faceName.length() - 1);
        }
        if(Name.contains(" ")){
            Name=Name.substring(Name.indexOf(" "),Name.length());
        }
        Name=Name.toUpperCase();
        // The background resource is the bare card code, e.g. g_if, scaled to full width and
        // outside any try.
        card = getBitmap(cardName, width);
        if (cardName.equals("g_nr") || cardName.equals("s_ra") || cardName.equals("s_nr") || cardName.equals("b_ra") || cardName.equals("b_nr")) {
            face = getBitmap("blank", (width * 53) / 100);
        } else {
            try {
                // For fd codes the face comes from the same tier's if code, so g_fd looks up
                // faceName + 'g_if' first; on failure faceName alone, then blank.
                if(cardName.substring(2,4).equals("fd")){
                    face = getBitmap(faceName+cardName.substring(0,2)+"if", (width * 53) / 100);}else{
                    face = getBitmap(faceName+cardName, (width * 53) / 100);}
                } catch (Exception e) {
                try {
                    face = getBitmap(faceName, (width * 53) / 100);
                } catch (Exception e2) {
                    face = getBitmap("blank", (width * 53) / 100);
                }
            }
            }
        badge = null;
        badgeName = (Club.toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("'", "").replaceAll("-", "_").replaceAll("/", ""));

        badgeName = Normalizer.normalize(badgeName, Normalizer.Form.NFD);
        badgeName = badgeName.replaceAll("[^\\p{ASCII}]", "");

        if (badgeName.substring(0, 1).equals("0") ||
                badgeName.substring(0, 1).equals("1") ||
                badgeName.substring(0, 1).equals("2") ||
                badgeName.substring(0, 1).equals("3") ||
                badgeName.substring(0, 1).equals("4") ||
                badgeName.substring(0, 1).equals("5") ||
                badgeName.substring(0, 1).equals("6") ||
                badgeName.substring(0, 1).equals("7") ||
                badgeName.substring(0, 1).equals("8") ||
                badgeName.substring(0, 1).equals("9"))
        {badgeName = "a"+badgeName;}

        flagName = Nation.toLowerCase().replaceAll(" ", "_").replaceAll("\\.", "").replaceAll("-", "_");

        flag = getBitmap(flagName, (width*6)/27);

        // The background is shifted up by 94/400 of the height as in createCard16. The face sits
        // at height*83/400, 83 px at height 400.
        smallcanvas.drawBitmap(card, 0, (height * -94)  / 400, null);
        smallcanvas.drawBitmap(face, (width*50)/120, (height * 83) / 400, null);
        smallcanvas.drawBitmap(flag, (width * 18) / 100, (height * 74) / 160, null);

        if(!positionName.equals("")){

            badge = getBitmap(badgeName, (width * 10) / 52);
            smallcanvas.drawBitmap(badge, (width * 38) / 200, (height * 56) / 160, null);
            basic = getBitmap("basic", width / 5);
            gkbasic= getBitmap("gkbasic", width / 5);
            if (positionName.equals("GK")) {
                smallcanvas.drawBitmap(gkbasic, (width / 2)-(gkbasic.getWidth()/2), (height * 35) / 48, null);
            } else {
                smallcanvas.drawBitmap(basic, (width / 2)-(basic.getWidth()/2) , (height * 35) / 48, null);
            }

        }
        // Rating and position colour with no default before it. Checks on the third and fourth
        // characters match every tier prefix, and the last match wins; g_mo ends motmblue because
        // its check comes last.
        if(cardName.equals("g_ty")) {
            paint.setColor(ty);
        }

        if(cardName.substring(2,4).equals("he"))
            {
            paint.setColor(black);
        }

        if(cardName.equals("b_if")||cardName.equals("b_2f"))
            { paint.setColor(black);}

        if(cardName.equals("g_ra")||cardName.equals("g_nr"))
            {paint.setColor(gold3);}

        if(cardName.equals("s_ra")||cardName.equals("s_nr"))
            {paint.setColor(silver3);}

        if(cardName.equals("b_ra")||cardName.equals("b_nr"))
            {paint.setColor(bronze3);}

        if(cardName.equals("s_if")||cardName.equals("s_2f"))
        { paint.setColor(black); }

        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
        { paint.setColor(black);}

        if(cardName.equals("g_to"))
        { paint.setColor(gold);}

        if(cardName.equals("g_ft"))
        {  paint.setColor(black);}

        if(cardName.equals("g_lg"))
        {  paint.setColor(legCol);}

        if(cardName.equals("g_ow"))
        {  paint.setColor(onesWatch);}

        if(cardName.equals("g_sb")||cardName.equals("g_us")||cardName.equals("s_us")||cardName.equals("b_us"))
        { paint.setColor(white);}

        if(cardName.equals("g_fd"))
        {  paint.setColor(white);}

        if(cardName.substring(2,4).equals("fj"))
        {  paint.setColor(red2);}

        if(cardName.substring(2,4).equals("gr"))
        {  paint.setColor(white);}

        if(cardName.substring(2,4).equals("rb"))
        {  paint.setColor(white);}
        if(cardName.equals("s_fd"))
        {  paint.setColor(white);}

        if(cardName.equals("b_fd"))
        {  paint.setColor(white);}

        if(cardName.equals("g_pm"))
        {  paint.setColor(white);}

        if(cardName.equals("g_im"))
        {  paint.setColor(white);}

        if(cardName.equals("g_sp"))
        { paint.setColor(black);}

        if(cardName.substring(2,4).equals("mv"))
        {   paint.setColor(black);}
        if(cardName.substring(2,4).equals("tt"))
            {  paint.setColor(tt);}

        if(cardName.substring(2,4).equals("im")||cardName.substring(2,4).equals("me"))
            {  paint.setColor(red3);}

        if(cardName.equals("g_mo")||cardName.substring(0,2).equals("g_m2"))
            { paint.setColor(motmblue);}

        // theFont2 only for the rating; theFont from the position onward.
        paint.setTextSize((width* 14) /78);
        paint.setTypeface(theFont2);
        float rbounds=paint.measureText(Rating, 0, Rating.length());
        smallcanvas.drawText(Rating, (width*28)/100 - (rbounds/2), (height*25)/96, paint);

        paint.setTextSize((width* 11) /78);
        paint.setTypeface(theFont);
        float pbounds=paint.measureText(positionName, 0, positionName.length());

        smallcanvas.drawText(positionName, (width*28)/100 - (pbounds/2), (height*33)/96, paint);

        if (Name.length() < 18) {
            paint.setTextSize((width*5)/39);
        }
        if (Name.length() > 17) {
            paint.setTextSize((width*5)/50);
        }
        // Measured before the Name colour checks, at width*5/39 for 17 characters or fewer and
        // width*5/50 otherwise, which is 38 or 30 px at width 300.
        float bounds=paint.measureText(Name, 0, Name.length());

        // Name colour. The fd codes take fGold, fSilver or fBronze here, while their rating above
        // is white.
        if(cardName.equals("b_if")||cardName.equals("b_2f"))
            { paint.setColor(bronze);}
        if(cardName.equals("s_if")||cardName.equals("s_2f"))
            {  paint.setColor(silver);}
        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
            { paint.setColor(gold);}

        if(cardName.substring(2,4).equals("he"))
            {  paint.setColor(purp2);}
        if(cardName.substring(2,4).equals("fj"))
            {  paint.setColor(white);}
        if(cardName.substring(2,4).equals("gr"))
            {  paint.setColor(green3);}
        if(cardName.substring(2,4).equals("rb"))
            {  paint.setColor(white);}
        if(cardName.equals("g_to"))
            { paint.setColor(black);}
        if(cardName.equals("g_ft"))
            {  paint.setColor(black);}
        if(cardName.equals("g_lg"))
            {  paint.setColor(legCol);}

        if(cardName.equals("g_ow"))
            {  paint.setColor(onesWatch);}
        if(cardName.equals("g_sb")||cardName.equals("g_us")||cardName.equals("s_us")||cardName.equals("b_us"))
            { paint.setColor(white);}
        if(cardName.equals("g_fd"))
            {  paint.setColor(fGold);}
        if(cardName.equals("s_fd"))
            {  paint.setColor(fSilver);}
        if(cardName.equals("b_fd"))
            {  paint.setColor(fBronze);}

        if(cardName.equals("g_rb"))
            {  paint.setColor(white);}
        if(cardName.equals("g_im"))
            {  paint.setColor(white);}
        if(cardName.equals("g_sp"))
            { paint.setColor(black);}
        if(cardName.equals("g_mo")||cardName.substring(0,2).equals("g_m2"))
            { paint.setColor(white); }

        if(cardName.equals("g_pr")||cardName.equals("g_pn"))
            {  paint.setColor(black);}
        if(cardName.equals("g_pm"))
            { paint.setColor(purp);}
        if(cardName.substring(2,4).equals("mv"))
            {   paint.setColor(black); }
        if(cardName.substring(2,4).equals("tt"))
            {  paint.setColor(white);}

        if(cardName.substring(2,4).equals("im")||cardName.substring(2,4).equals("me"))
            {  paint.setColor(white); }

        smallcanvas.drawText(Name, (width/2) - (bounds / 2), (height*165)/240, paint);

        return smallSize;

    }

    /**
     * Draws a small card in the alternate style showing full League, Nation and Club text over the
     * background, badge and flag that createCard16 left in the fields. It loads nothing and sets
     * no typeface, so it needs a prior createCard16 with the same record and width, and draws in
     * the paint's current typeface. Rating, stats and position are parsed but not drawn.
     */
    public final Bitmap createInfo16(String Input, int width) {
        int height = (width * 15360 ) / 11520;
        paint.setTextSize(width/30);
        smallSize = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        smallcanvas = new Canvas(smallSize);
        int loop = 0;

        int[] axis = new int[7];

        for (int v = 0; v < Input.length() - 1; v += 1) {
            if (Input.substring(v, v + 1).equals("|")) {
                axis[loop] = v;
                loop++;
            }
        }

        Rating = Input.substring(0, axis[0]);
        cardName = Input.substring(axis[0] + 1, axis[1]);
        League = Input.substring(axis[1] + 1, axis[2]);
        Nation = Input.substring(axis[2] + 1, axis[3]);
        Club = Input.substring(axis[3] + 1, axis[4]);

        Name = Input.substring(axis[6] + 1, Input.length());
        positionName = Input.substring(axis[5] + 1, axis[6]).toUpperCase();

        // Black is the League colour for codes the chain below does not match; the size set here
        // is replaced before measuring.
        paint.setColor(black);
        paint.setTextSize((width*8)/39);

        // The background uses the same upward shift as the small card. The badge goes at
        // (width*9/100, height*33/80) and the flag at (width*8/100, height*18/80), which is (27,
        // 165) and (24, 90) at width 300. The badge field is drawn even when the position was
        // empty.
        smallcanvas.drawBitmap(card, 0, (height * -94) / 400, null);
        smallcanvas.drawBitmap(badge, (width*9)/100, (height*33)/80, null);
        smallcanvas.drawBitmap(flag, (width*8)/100, (height*18)/80, null);

        // The League size switches at 18 characters: width*5/39 below that and width*5/50 from 18
        // on.
        if (League.length() < 18) {
            paint.setTextSize((width*5)/39);
        }
        if (League.length() > 17) {
            paint.setTextSize((width*5)/50);
        }
        float bounds=paint.measureText(League, 0, League.length());

        // League colour. Exact-name checks only, and the last match wins; the to codes draw League
        // in black.
        if(cardName.equals("b_if")||cardName.equals("b_2f"))
            { paint.setColor(bronze);}
        if(cardName.equals("s_if")||cardName.equals("s_2f"))
            {  paint.setColor(silver);}
        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
        { paint.setColor(gold);}

        if(cardName.equals("g_ra")||cardName.equals("g_nr"))
            { paint.setColor(gold3);}

        if(cardName.equals("s_ra")||cardName.equals("s_nr"))
            {paint.setColor(silver3);}

        if(cardName.equals("b_ra")||cardName.equals("b_nr"))
            { paint.setColor(bronze3);}

                    if(cardName.equals("g_to")||cardName.equals("s_to")||cardName.equals("b_to"))
            {  paint.setColor(black);}

                    if(cardName.equals("g_lg"))
            {paint.setColor(legCol);}

                    if(cardName.equals("g_ty"))
            { paint.setColor(blue);}

                    if(cardName.equals("g_rb"))
            { paint.setColor(white);}

                    if(cardName.equals("g_sb"))
            { paint.setColor(white);}

                    if(cardName.equals("g_im")||cardName.equals("s_im"))
            { paint.setColor(white);}

                    if(cardName.equals("s_he")||cardName.equals("g_he")||cardName.equals("b_he"))
            {paint.setColor(white);}

                    if(cardName.equals("g_mo")||cardName.equals("s_mo")||cardName.equals("g_mo"))
            {  paint.setColor(motmCol);}

                    if(cardName.equals("g_fu")||cardName.equals("s_fu"))
            { paint.setColor(black);}

                    if(cardName.equals("s_gr")||cardName.equals("g_gr"))
            {  paint.setColor(black); }

                    // League is centred on width/2 at height*165/240, the same row the card front
                    // uses for the name.
                    smallcanvas.drawText(League, (width / 2) - (bounds / 2), (height * 165) / 240, paint);

                    // Nation switches size at 14 characters: 13 or fewer use width*5/39, and 14 or
                    // more use width*5/50.
                    if (Nation.length() < 14) {
            paint.setTextSize((width*5)/39);
        }
                    if (Nation.length() > 13) {
            paint.setTextSize((width*5)/50);
        }
                    float nbounds=paint.measureText(Nation, 0, Nation.length());

                    // Nation colour. Club text is drawn later with no further colour change, so it
                    // uses this colour too. The to codes switch back to their tier colour here.
                    if(cardName.equals("b_if")||cardName.equals("b_2f"))
            {  paint.setColor(bronze);}
                    if(cardName.equals("s_if")||cardName.equals("s_2f"))
            {   paint.setColor(silver);}
                    if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                    cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
            { paint.setColor(gold);}

                    if(cardName.equals("g_to"))
            {  paint.setColor(gold);}
                    if(cardName.equals("s_to"))
            { paint.setColor(silver);
        }
                    if(cardName.equals("b_to"))
            {  paint.setColor(bronze);
        }

                    if(cardName.equals("g_lg"))
            {  paint.setColor(legCol);}
                    if(cardName.equals("g_ty"))
            {  paint.setColor(blue);}
                    if(cardName.equals("g_rb"))
            {  paint.setColor(white); }
                    if(cardName.equals("g_im")||cardName.equals("s_im"))
            {  paint.setColor(white); }
                    if(cardName.equals("s_he")||cardName.equals("g_he")||cardName.equals("b_he"))
            {  paint.setColor(white);}
                    if(cardName.equals("g_mo")||cardName.equals("s_mo")||cardName.equals("g_mo"))
            {  paint.setColor(motmCol); }
                    if(cardName.equals("g_fu")||cardName.equals("s_fu"))
            { paint.setColor(black);}
                    if(cardName.equals("s_gr")||cardName.equals("g_gr"))
            {paint.setColor(black);}

                    // Nation and both Club layouts are centred on x = width*5/8, 187 at width 300;
                    // Nation sits at height*27/80.
                    smallcanvas.drawText(Nation, (width*5)/8 - (nbounds / 2), (height*27)/80, paint);

                    // Clubs longer than 16 characters go on two lines at width*5/39. Shorter clubs
                    // stay on one line with their own size rule.
                    if(Club.length()>16){
            paint.setTextSize((width*5)/39);
            int loop2=0;
            int[] axis2 = new int[10];

            // Split long club names at the middle space onto two lines
            for (int b = 0; b < Club.length(); b+=1) {
                if (Club.substring(b, b + 1).equals(" ")) {
                    axis2[loop2] = b;
                    loop2++;
                }
            }
            // axis2 holds the first ten spaces, so a name with more than ten spaces throws. The
            // split is at space number loop2/2: for 'Aaaa Bbbb Cccc Dddd' the spaces are at 4, 9
            // and 14, loop2 is 3 and the split falls at 9. That gives 'Aaaa Bbbb' at height*38/80
            // and 'Cccc Dddd' at height*44/80 (190 and 220 at height 400), with the space itself
            // dropped.
            float bounds2=paint.measureText(Club.substring(0, axis2[loop2 / 2]));
            smallcanvas.drawText(Club.substring(0, axis2[loop2 / 2]), (width*5)/8 - (bounds2 / 2), (height*19*2)/80, paint);
            float sbounds2=paint.measureText(Club.substring(axis2[loop2 / 2]+1, Club.length()));
            smallcanvas.drawText(Club.substring(axis2[loop2/2]+1,Club.length()), (width*5)/8-(sbounds2/2), (height*22*2)/80, paint);
        }
        else{

            // One-line clubs use width*5/39 for 13 characters or fewer and width*5/46 for 14 to 16
            // (38 and 32 px at width 300), drawn at height*42/80.
            if(Club.length()<14){
                paint.setTextSize((width*5)/39);}

            if(Club.length()>13){
                paint.setTextSize((width*5)/46);}
            float clubb=paint.measureText(Club, 0, Club.length());
            smallcanvas. drawText(Club, (width*5)/8 - (clubb/2), (height*42)/80, paint);
   }
        return smallSize;
    }

    /**
     * Draws a small card in the standard style showing the short league label, Nation and Club
     * over the background, badge and flag that createCard left in the fields. It loads nothing and
     * sets no typeface, so it needs a prior createCard with the same record and width. Rating,
     * stats and position are not parsed.
     */
    public final Bitmap createInfo(String Input, int width) {
        int height = (width * 15360 ) / 11520;
        paint.setTextSize(width/30);
        smallSize = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        smallcanvas = new Canvas(smallSize);
        int loop = 0;

        int[] axis = new int[7];

        for (int v = 0; v < Input.length() - 1; v += 1) {
            if (Input.substring(v, v + 1).equals("|")) {
                axis[loop] = v;
                loop++;
            }
        }

        cardName = Input.substring(axis[0] + 1, axis[1]);
        // Accents and other non-ASCII marks are stripped first, as leagues spells them in ASCII.
        League = Normalizer.normalize(Input.substring(axis[1] + 1, axis[2]), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
        // indexOf returns -1 for a league missing from leagues, and indexing leaguesShort with -1
        // throws ArrayIndexOutOfBoundsException, so the accent-stripped league must match an entry
        // exactly. 'Premier League' is found at 28 and becomes 'ENG 1'.
        League=leaguesShort[(Arrays.asList(leagues).indexOf(League))];
        Nation = Input.substring(axis[2] + 1, axis[3]);
        Club = Input.substring(axis[3] + 1, axis[4]);
        Name = Input.substring(axis[6] + 1, Input.length());

        paint.setColor(black);
        paint.setTextSize((width*8)/39);

        // Same placement as createInfo16: background shifted up, badge and flag at fixed fractions
        // of the width and height.
        smallcanvas.drawBitmap(card, 0, (height * -94) / 400, null);
        smallcanvas.drawBitmap(badge, (width*9)/100, (height*33)/80, null);
        smallcanvas.drawBitmap(flag, (width*8)/100, (height*18)/80, null);

        // Every leaguesShort entry is under 18 characters, so after the lookup above only the
        // width*5/39 size applies.
        if (League.length() < 18) {
            paint.setTextSize((width*5)/39);
        }
        if (League.length() > 17) {
            paint.setTextSize((width*5)/50);
        }
        float bounds=paint.measureText(League, 0, League.length());

        // League colour. Black from above is the default, and the last matching check wins: for
        // g_he, the check on the third and fourth characters sets purp2, and nothing later changes
        // it.
        if(cardName.equals("g_ty")) {
            paint.setColor(ty);
        }

        if(cardName.substring(2,4).equals("he")) {
            paint.setColor(purp2);
        }

        if(cardName.equals("b_if")||cardName.equals("b_2f"))
            {paint.setColor(bronze);}

        if(cardName.equals("s_if")||cardName.equals("s_2f"))
            { paint.setColor(silver);}

        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
        {paint.setColor(gold);}

        if(cardName.equals("g_ra")||cardName.equals("g_nr"))
        {paint.setColor(gold3);}

        if(cardName.equals("s_ra")||cardName.equals("s_nr"))
        {paint.setColor(silver3);}

        if(cardName.equals("b_ra")||cardName.equals("b_nr"))
        {paint.setColor(bronze3);}

        if(cardName.equals("g_to"))
        {paint.setColor(black);}

        if(cardName.equals("g_ft"))
        {paint.setColor(black);}

        if(cardName.equals("g_lg"))
        {paint.setColor(legCol);}

        if(cardName.equals("g_ow"))
        {paint.setColor(onesWatch);}

        if(cardName.equals("g_sb")||cardName.equals("g_us")||cardName.equals("s_us")||cardName.equals("b_us"))
        {paint.setColor(white);}

        if(cardName.equals("g_fd"))
        { paint.setColor(fGold);}

        if(cardName.equals("s_fd"))
        { paint.setColor(fSilver);}

        if(cardName.equals("b_fd"))
        {paint.setColor(fBronze);}

        if(cardName.substring(2,4).equals("fj"))
        {  paint.setColor(white);}

        if(cardName.substring(2,4).equals("gr"))
        {paint.setColor(green3);}

        if(cardName.substring(2,4).equals("rb"))
        { paint.setColor(white);}

        if(cardName.equals("g_sb"))
        { paint.setColor(white);}

        if(cardName.equals("g_im"))
        {paint.setColor(white);}

        if(cardName.equals("g_sp"))
        { paint.setColor(black);}

        if(cardName.equals("g_mo")||cardName.substring(0,2).equals("g_m2"))
        { paint.setColor(white);}

        if(cardName.equals("g_pr")||cardName.equals("g_pn"))
        { paint.setColor(black);}

        if(cardName.equals("g_pm"))
        { paint.setColor(purp);}

        if(cardName.substring(2,4).equals("mv"))
        {paint.setColor(black);}

        if(cardName.substring(2,4).equals("tt"))
        { paint.setColor(white);}

        if(cardName.substring(2,4).equals("im")||cardName.substring(2,4).equals("me"))
        { paint.setColor(white);}

        smallcanvas.drawText(League, (width / 2) - (bounds / 2), (height*165)/240, paint);

        // Nation sizing switches at 14 characters, as in createInfo16.
        if (Nation.length() < 14) {
            paint.setTextSize((width*5)/39);
        }
        if (Nation.length() > 13) {
            paint.setTextSize((width*5)/50);
        }
        float nbounds=paint.measureText(Nation, 0, Nation.length());

        // Nation colour, which Club also uses since nothing changes the paint colour afterwards.
        // The if codes draw these two rows black here, while their League label takes the tier
        // colour.
        if(cardName.equals("b_if")||cardName.equals("b_2f"))
        {paint.setColor(black);}

        if(cardName.equals("s_if")||cardName.equals("s_2f"))
        {paint.setColor(black);}

        if(cardName.equals("g_if")||cardName.equals("g_i2")||cardName.equals("g_i3")||
                cardName.equals("g_i4")||cardName.equals("g_i5")||cardName.equals("g_i6"))
        {paint.setColor(black);}

        if(cardName.equals("g_to"))
        {paint.setColor(black);}

        if(cardName.substring(2,4).equals("he"))
        { paint.setColor(black);}

        if(cardName.equals("g_ft"))
        { paint.setColor(black);}

        if(cardName.equals("g_lg"))
        {paint.setColor(legCol);}

        if(cardName.equals("g_ow"))
        {paint.setColor(onesWatch);}

        if(cardName.equals("g_sb")||cardName.equals("g_us")||cardName.equals("s_us")||cardName.equals("b_us"))
        { paint.setColor(white);}

        if(cardName.equals("g_fd"))
        { paint.setColor(white);}

        if(cardName.equals("s_fd"))
        { paint.setColor(white);}

        if(cardName.equals("b_fd"))
        { paint.setColor(white);}

        if(cardName.substring(2,4).equals("fj"))
        {paint.setColor(red2);}

        if(cardName.substring(2,4).equals("gr"))
        { paint.setColor(white);}

        if(cardName.substring(2,4).equals("rb"))
        { paint.setColor(white);}

        if(cardName.equals("g_im"))
        {paint.setColor(white);}

        if(cardName.equals("g_sp"))
        { paint.setColor(black);}

        if(cardName.equals("g_sb"))
        { paint.setColor(white);}
        if(cardName.equals("g_mo")||cardName.substring(0,2).equals("g_m2"))
        { paint.setColor(motmblue);}
        if(cardName.equals("g_pr")||cardName.equals("g_pn"))
        { paint.setColor(black);}
        if(cardName.equals("g_pm"))
        { paint.setColor(white);}
        if(cardName.substring(2,4).equals("mv"))
        { paint.setColor(black);}
        if(cardName.substring(2,4).equals("tt"))
        {  paint.setColor(tt);}

        if(cardName.substring(2,4).equals("im")||cardName.substring(2,4).equals("me"))
        {  paint.setColor(red3);}

        // Nation is centred on width*5/8 at height*27/80.
        smallcanvas.drawText(Nation, (width*5)/8 - (nbounds / 2), (height*27)/80, paint);

        // Clubs longer than 16 characters are split onto two lines, the same way as in
        // createInfo16.
        if(Club.length()>16){
            paint.setTextSize((width*5)/39);
            int loop2=0;
            int[] axis2 = new int[10];

            // Split long club names at the middle space onto two lines
            for (int b = 0; b < Club.length(); b+=1) {
                if (Club.substring(b, b + 1).equals(" ")) {
                    axis2[loop2] = b;
                    loop2++;
                }
            }
            // Splits at space number loop2/2: with one space it splits there, and with three
            // spaces at the second, e.g. 'Aaaa Bbbb Cccc Dddd' gives 'Aaaa Bbbb' over 'Cccc Dddd'.
            // A name with more than ten spaces overflows axis2.
            float bounds2=paint.measureText(Club.substring(0, axis2[loop2 / 2]));
            smallcanvas.drawText(Club.substring(0, axis2[loop2 / 2]), (width*5)/8 - (bounds2 / 2), (height*19*2)/80, paint);
            float sbounds2=paint.measureText(Club.substring(axis2[loop2 / 2]+1, Club.length()));
            smallcanvas.drawText(Club.substring(axis2[loop2/2]+1,Club.length()), (width*5)/8-(sbounds2/2), (height*22*2)/80, paint);
        }
        else{

            // Short clubs: width*5/39 for 13 characters or fewer, width*5/46 for 14 to 16, drawn
            // on one line at height*42/80.
            if(Club.length()<14){
                paint.setTextSize((width*5)/39);}

            if(Club.length()>13){
                paint.setTextSize((width*5)/46);}
            float clubb=paint.measureText(Club, 0, Club.length());
            smallcanvas. drawText(Club, (width*5)/8 - (clubb/2), (height*42)/80, paint);
        }
        return smallSize;
    }

    /**
     * Loads the drawable called name from this app's package at width widthy. A bounds-only decode
     * is used to pick a power-of-two inSampleSize, then the real decode runs, then an exact scale
     * to widthy with the height kept in proportion. getcontext must have run, since resources and
     * Package come from it. When no drawable has that name, the decode yields no bitmap and the
     * scale step throws; the face lookups catch that to try their next name.
     */
    public Bitmap getBitmap(String name, int widthy) {
        // With inJustDecodeBounds set, the first decode fills only options.outWidth and outHeight
        // and allocates no pixels.
        options.inJustDecodeBounds = true;

        BitmapFactory.decodeResource(resources, resources.getIdentifier(name, "drawable", Package), options);
        // Sampling is chosen from the raw width alone; the height follows the image's own
        // proportions.
        options.inSampleSize=calculateInSampleSize(options, widthy);
        // Reset before the real decode; left true, the second decode would also return no pixels.
        options.inJustDecodeBounds = false;

       Bitmap image = BitmapFactory.decodeResource(resources, resources.getIdentifier(name, "drawable", Package), options);

       // Final height is the decoded height times widthy over the decoded width, rounded down: a
       // 500x700 decode at widthy 300 becomes 300x420.
       image= Bitmap.createScaledBitmap(image, widthy, (image.getHeight() * widthy) / image.getWidth(), true);
        return image;
    }

    /**
     * Must run before any create method or getBitmap, since it sets resources, Package, every
     * colour and the three fonts. It keeps the application context taken from the argument, not
     * the argument itself.
     */
    public void getcontext(Context context) {
        this.context=context.getApplicationContext();
        resources = this.context.getResources();
        // The package name lets getIdentifier find drawables by the names the create methods
        // build.
        Package=(this.context.getPackageName());
        black= ContextCompat.getColor(this.context,R.color.black);
        orange= ContextCompat.getColor(this.context,R.color.orange);
        purp2= ContextCompat.getColor(this.context,R.color.purp2);
        white= ContextCompat.getColor(this.context,R.color.white);
        lightBlue= ContextCompat.getColor(this.context,R.color.lightBlue);
        darkBlue= ContextCompat.getColor(this.context,R.color.darkBlue);
        red= ContextCompat.getColor(this.context,R.color.red);
        red2= ContextCompat.getColor(this.context,R.color.red2);
        red3= ContextCompat.getColor(this.context,R.color.red3);
        yellow= ContextCompat.getColor(this.context,R.color.yellow);
        green3= ContextCompat.getColor(this.context,R.color.green3);
        blue= ContextCompat.getColor(this.context,R.color.blue);
        silver= ContextCompat.getColor(this.context,R.color.silver);
        legCol= ContextCompat.getColor(this.context,R.color.leg);
        gold= ContextCompat.getColor(this.context,R.color.gold);
        bronze= ContextCompat.getColor(this.context,R.color.bronze);
        rating1= ContextCompat.getColor(this.context,R.color.rating1);
        rating2= ContextCompat.getColor(this.context,R.color.rating2);
        rating3= ContextCompat.getColor(this.context,R.color.rating3);
        rating4= ContextCompat.getColor(this.context,R.color.rating4);
        rating5= ContextCompat.getColor(this.context,R.color.rating5);
        rating6= ContextCompat.getColor(this.context,R.color.rating6);
        backing1= ContextCompat.getColor(this.context,R.color.backing1);
        backing2= ContextCompat.getColor(this.context,R.color.backing2);
        backing3= ContextCompat.getColor(this.context,R.color.backing3);
        backing4= ContextCompat.getColor(this.context,R.color.backing4);
        purp= ContextCompat.getColor(this.context,R.color.purp);
        pink= ContextCompat.getColor(this.context,R.color.pink);
        summary1= ContextCompat.getColor(this.context,R.color.summary1);
        onesWatch= ContextCompat.getColor(this.context,R.color.onesWatch);
        fSilver= ContextCompat.getColor(this.context,R.color.fSilver);
        fBronze= ContextCompat.getColor(this.context,R.color.fBronze);
        fGold= ContextCompat.getColor(this.context,R.color.fGold);
        newYellow= ContextCompat.getColor(this.context,R.color.newYellow);
        benchCol= ContextCompat.getColor(this.context,R.color.bench);
        menuCol= ContextCompat.getColor(this.context,R.color.menuCol);
        gold3= ContextCompat.getColor(this.context,R.color.gold3);
        silver3= ContextCompat.getColor(this.context,R.color.silver3);
        bronze3= ContextCompat.getColor(this.context,R.color.bronze3);
        motmCol= ContextCompat.getColor(this.context,R.color.motmCol);
        tt= ContextCompat.getColor(this.context,R.color.tt);
        ty= ContextCompat.getColor(this.context,R.color.ty);
        motmblue= ContextCompat.getColor(this.context,R.color.motmblue);
        // The three typefaces come from the app's assets under fonts/ and are created once here,
        // then reused by every draw.
        theFont = Typeface.createFromAsset(this.context.getAssets(), "fonts/font.otf");
        theFont2 = Typeface.createFromAsset(this.context.getAssets(), "fonts/font2.otf");
        theFont3 = Typeface.createFromAsset(this.context.getAssets(), "fonts/font3.otf");
    }
}
