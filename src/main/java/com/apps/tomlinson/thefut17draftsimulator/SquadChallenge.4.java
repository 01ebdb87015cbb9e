package com.apps.tomlinson.thefut17draftsimulator;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Checks the current squad against the requirements of the challenge selected by number1, number2
 * and number3, then draws the requirement list with a tick or empty box per line.
 */
public class SquadChallenge extends Activity {

    ImageView Menu;
    Paint paint=new Paint();
    Bitmap menuBit;
    Canvas menuCan;
    int screenWidth,screenHeight,sbcol,white,number1,number2,number3,rating;
    boolean[] checks;
    /**
     * Only the first eleven entries are examined by check. Each non-null entry is a player code.
     */
    String[] positions=new String[23];
    /**
     * There is one chemistry value per starting slot, and check sums all eleven.
     */
    int[] chemistry=new int[11];
    int[] ligue1ratings={71,75,69,74,70,72,73,69,71,73,74,72,74,72,77,81,71,72,74,71};
    int[] ligaNosratings={68,70,69,73,68,69,77,68,69,69,69,69,71,78,77,67,71,70};

    // Player codes hold '|'-separated fields: league, nation and club are the fields after the second, third and fourth '|'.
    public void check(){
        // The array is sized from the conditions table for the selected challenge, so every index
        // assigned below must be smaller than that row's length. Any index that no branch sets
        // stays false and is drawn unchecked.
        checks=new boolean[conditions[number1][number2][number3].length];for(int i=0;i<checks.length;i++){checks[i]=false;}
        int chems=0,filled=0,usCount=0,informs=0;
        // Chemistry is summed over all eleven slots, whether or not a slot is filled.
        for(int i=0;i<11;i++){chems=chems+chemistry[i];
            if(positions[i]!=null){
                // substring(5,7) needs every non-null code to be at least seven characters long.
                if(positions[i].substring(5,7).equals("us")){usCount++;}
                // informs counts codes whose characters 5 to 7 are "if" or "i2" to "i5". Several
                // challenges test this total directly.
                if(positions[i].substring(5,7).equals("if")||positions[i].substring(5,7).equals("i2")||positions[i].substring(5,7).equals("i3")||positions[i].substring(5,7).equals("i4")||positions[i].substring(5,7).equals("i5")){informs++;}
                filled++;}}

        // For number1==0, only number2 selects the challenge, and number3 is not consulted.
        if(number1==0){if(number2==0){checks[2]=(chems>=75);checks[1]=(Math.round(rating)>=80);checks[0]=usCount==5;checks[3]=filled==11;}
            if(number2==1){checks[2]=(chems>=70);checks[1]=(Math.round(rating)>=78);checks[0]=usCount==3;checks[3]=filled==11;}
            if(number2==2){checks[2]=(chems>=65);checks[1]=(Math.round(rating)>=76);checks[0]=usCount==1;checks[3]=filled==11;}}

        // rating is an int, so Math.round only widens it to float and rounds back to the same
        // value. A plain comparison gives the same result, as in the number2==14 branch.
        if(number1==1){if(number2==0){if(number3==0){checks[2]=Math.round(rating)>=82;
            checks[3]=chems>=100;
            checks[4]=filled==11;
            int premier=0,spurs=0;
            String code,club1,league;
            for(int i=0;i<11;i++){
                if(positions[i]!=null){
                    code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    // This records the index of each '|' except at the last character. pos has
                    // room for seven bars, so a code with more than seven throws. Club extraction
                    // uses pos[3] and pos[4], so it needs at least five bars.
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    // The league lies between the second and third bars, and the club between the
                    // fourth and fifth.
                    league=code.substring(pos[1]+1,pos[2]);
                    club1=code.substring(pos[3]+1,pos[4]);
                    if(club1.equals("Tottenham Hotspur")){spurs++;}
                    if(league.equals("Premier League")){premier++;}
                }}
            // Equality with 11 can only hold when all eleven slots are filled with Premier League
            // players.
            checks[0]=premier==11;
            checks[1]=spurs>=1;
        }
            if(number3==1){checks[2]=chems>=100;checks[3]=filled==11;checks[1]=(Math.round(rating)>=70);String club;
                int korea=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){ club=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<club.length()-1;j++){if(club.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    // The nation field lies between the third and fourth bars.
                    if(club.substring(pos[2]+1,pos[3]).equals("Korea Republic")){korea++;}
                }}
                checks[0]=korea==11;
            }

            if(number3==2){checks[3]=(Math.round(rating)>=78);checks[4]=(chems>=100);checks[5]=filled==11;

                int m=0;String[]leagues=new String[11];String[]nations=new String[11];int[]checking=new int[11];
                String league,nation,code;

                for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    nation=code.substring(pos[2]+1,pos[3]);
                    league=code.substring(pos[1]+1,pos[2]);

                    // Only the first occurrence of a nation is stored, at its own slot index. So m
                    // ends up as the number of distinct nations, and m==11 means all nations
                    // differ.
                    if(!Arrays.asList(nations).contains(nation)){m++;nations[i]=nation;}
                    // A repeated league adds one to the slot of its first occurrence, so
                    // checking[k] is the number of extra players. For example, eight players from
                    // one league give 7, which is above 6 and fails.
                    if(!Arrays.asList(leagues).contains(league)){leagues[i]=league;}else{checking[Arrays.asList(leagues).indexOf(league)]++;}}}
                checks[0]=informs>=1;
                checks[1]=true;for(int i=0;i<11;i++){if(checking[i]>6){checks[1]=false;}}
                checks[2]=m==11;

            }}
            if(number2==1){
                if(number3==0){checks[2]=(Math.round(rating)>=84);checks[3]=(chems>=100);checks[4]=(filled==11);
                    int bel=0;String code;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        if(code.substring(pos[2]+1,pos[3]).equals("Belgium")){bel++;}}}
                    checks[0]=bel==11;
                    checks[1]=informs>=1;
                }
                if(number3==1){checks[5]=chems>=100;
                    checks[4]=Math.round(rating)>=83;
                    String club;
                    int hull=0,leicester=0,united=0,southampton=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){club=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<club.length()-1;j++){if(club.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        club=club.substring(pos[3]+1,pos[4]);
                        if(club.equals("Hull City")){hull++;}
                        if(club.equals("Leicester City")){leicester++;}
                        if(club.equals("Manchester United")){united++;}
                        if(club.equals("Southampton")){southampton++;}}}
                    checks[0]=hull>=2;
                    checks[1]=leicester>=2;
                    checks[2]=united>=2;
                    checks[3]=southampton>=2;
                }
                if(number3==2){checks[3]=(Math.round(rating)>=83);checks[4]=(chems>=100);checks[5]=(filled==11);
                    // A HashSet keeps each nation once, so size() is the number of distinct
                    // nations. At least 8 are required.
                    int prem=0;String league;Set<String> nations=new HashSet<String>();
                    for(int i=0;i<11;i++){if(positions[i]!=null){league=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<league.length()-1;j++){if(league.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        league=league.substring(pos[1]+1,pos[2]);
                        nations.add(positions[i].substring(pos[2]+1,pos[3]));
                        if(league.equals("Premier League")){prem++;}
                    }}
                    // This branch demands at least two informs, where the neighbouring branches
                    // ask for one.
                    checks[1]=informs>=2;checks[0]=prem==11;checks[2]=nations.size()>=8;
                }
                if(number3==3){checks[2]=(Math.round(rating)>=85);checks[3]=(chems>=100);checks[4]=(filled==11);
                    List<String> l=new ArrayList<String>();int[]check=new int[11];String code,name;
                    for(int i=0;i<11;i++){
                        if(positions[i]!=null){
                            code=positions[i];
                            int[]pos=new int[7];int bars=0;
                            for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                            name=code.substring(pos[1]+1,pos[2]);
                            // l holds the distinct values between the second and third bars.
                            // check[k] counts repeats beyond the first, so check[k]>6 means more
                            // than seven players share that value. l.size()==2 demands exactly two
                            // distinct values.
                            if(!l.contains(name)){l.add(name);}else{check[l.indexOf(name)]++;}
                        }}
                    checks[0]=l.size()==2;
                    checks[1]=true;
                    for(int i=0;i<l.size();i++){if(check[i]>6){checks[1]=false;break;}}
                }}
            if(number2==2){
                if(number3==0){checks[4]=(chems>=100);checks[5]=(filled==11);checks[3]=(Math.round(rating)>=85);
                    String code,club,nation;int bra=0,madrid=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        club=code.substring(pos[3]+1,pos[4]);nation=code.substring(pos[2]+1,pos[3]);
                        if(club.equals("Atletico Madrid")){madrid++;}if(nation.equals("Brazil")){bra++;}}}
                    // madrid>4 and bra>4 mean at least five players each.
                    checks[2]=informs>0;checks[1]=bra>4;checks[0]=madrid>4;
                }
                if(number3==1){checks[4]=(chems>=100);checks[5]=(filled==11);checks[3]=(Math.round(rating)>=85);
                    String code,club,nation;int spa=0,chel=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        club=code.substring(pos[3]+1,pos[4]);nation=code.substring(pos[2]+1,pos[3]);
                        if(club.equals("Chelsea")){chel++;}if(nation.equals("Spain")){spa++;}}}
                    checks[2]=informs>0;checks[1]=spa>4;checks[0]=chel>4;}
                if(number3==2){checks[4]=(chems>=100);checks[5]=(filled==11);checks[3]=(Math.round(rating)>=85);
                    int pl=0;String code;int not=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        if(code.substring(pos[1]+1,pos[2]).equals("Premier League")){pl++;}
                        // A code counts here when characters 5 to 7 are not "nr". Exactly ten such
                        // codes are required.
                        if(!positions[i].substring(5,7).equals("nr")){not++;}}}
                    checks[1]=informs>0;checks[0]=pl==11;checks[2]=not==10;
                }
                if(number3==3){checks[3]=(filled==11);
                    String code;List<String> l=new ArrayList<String>();int gk=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        // Distinct clubs are collected, and a 'g' at index 3 of the code is
                        // counted separately. All eleven must have it, and the clubs must number
                        // exactly eight.
                        code=code.substring(pos[3]+1,pos[4]);if(!l.contains(code)){l.add(code);}if(positions[i].substring(3,4).equals("g")){gk++;}}}
                    checks[0]=informs>7;checks[1]=gk==11;checks[2]=l.size()==8;
                }}
            if(number2==3){
                // This challenge requires exactly one filled slot rather than eleven.
                if(number3==0){checks[2]=(filled==1);String code,club,nation;int sweden=0,utd=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        club=code.substring(pos[3]+1,pos[4]);nation=code.substring(pos[2]+1,pos[3]);
                        if(club.equals("Manchester United")){utd++;}if(nation.equals("Sweden")){sweden++;}}}
                    // With one slot filled, the single player must be both Swedish and a
                    // Manchester United player.
                    checks[0]=sweden==1;checks[1]=utd==1;
                }
                if(number3==1){
                    checks[3]=(filled==11);checks[1]=(Math.round(rating)>=77);checks[2]=(chems>=100);
                    String code;int sweden=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        if(code.substring(pos[2]+1,pos[3]).equals("Sweden")){sweden++;}
                    }}
                    checks[0]=sweden==11;
                }
                // There is no filled-slot check in this branch. checks[3] to [5] hold informs,
                // rating and chemistry.
                if(number3==2){checks[4]=(Math.round(rating)>=82);checks[5]=(chems>=85);checks[3]=(informs>=2);
                    String code;int mal=0,jux=0,int1=0;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        code=code.substring(pos[3]+1,pos[4]);
                        // Malmo FF and Ajax both count toward the same requirement.
                        if(code.equals("Malmo FF")||code.equals("Ajax")){mal++;}if(code.equals("Juventus")){jux++;}if(code.equals("Inter")){int1++;}}}
                    checks[0]=mal>=1;checks[1]=jux>=1;checks[2]=int1>=1;
                }if(number3==3){checks[4]=(Math.round(rating)>=84);checks[5]=(chems>=80);
                    int paris=0,barca=0,united=0,mil=0;String code;
                    for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        code=code.substring(pos[3]+1,pos[4]);
                        if(code.equals("Milan")){mil++;}if(code.equals("Paris Saint-Germain")){paris++;}if(code.equals("Manchester United")){united++;}if(code.equals("FC Barcelona")){barca++;}}}
                    checks[0]=mil>=1;checks[1]=paris>=1;checks[2]=united>=1;checks[3]=barca>=1;
                }
            }}

        if(number1==2){
            if(number2==0){
                checks[3]=(chems>=95);
                checks[4]=(filled==11);
                int dan=0,tippeligaen=0;
                String code,nation,league;
                for(int i=0;i<11;i++){
                    if(positions[i]!=null){
                        code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){
                            if(code.substring(j,j+1).equals("|")){
                                pos[bars]=j;
                                bars++;}}
                        nation=code.substring(pos[2]+1,pos[3]);league=code.substring(pos[1]+1,pos[2]);
                        if(nation.equals("Denmark")){dan++;}
                        if(league.equals("Tippeligaen")){tippeligaen++;}
                    }}
                checks[2]=informs>=1;
                checks[0]=tippeligaen>=5;
                checks[1]=dan>=3;
            }

            if(number2==1){checks[2]=(Math.round(rating)>=66);checks[3]=(chems>=85);checks[4]=filled==11;String code;int allsverige=0;
                for(int i=0;i<11;i++){
                    if(positions[i]!=null){
                        code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        if(code.substring(pos[1]+1,pos[2]).equals("Allsvenskan")){allsverige++;}}}
                // informs==1 needs exactly one, not at least one.
                checks[0]=allsverige==11;checks[1]=informs==1;
            }
            if(number2==2){checks[3]=chems>=100;
                checks[4]=filled==11;
                checks[2]=Math.round(rating)>=76;
                int counter=0;
                String code,nation;
                List<String> l=new ArrayList<>();
                for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    nation=code.substring(pos[2]+1,pos[3]);
                    // The league is read from the original code using the same bar positions.
                    if(positions[i].substring(pos[1]+1,pos[2]).equals("Major League Soccer")){
                        counter++;
                    }
                    if(!l.contains(nation)){l.add(nation);}
                }}
                checks[0]=counter==11;
                // Eleven distinct nations are required, one per player.
                checks[1]=l.size()==11;
            }
        }
        if(number1==3){if(number2==0){checks[2]=chems>=95;checks[3]=filled==11;
            // ligue1ratings has 20 entries, so number3 must be between 0 and 19 here.
            checks[1]=Math.round(rating)>=ligue1ratings[number3];
            String code,nation;int ligue1=0,frenchCount=0,brazil=0,goalCount=0,notNrCount=0;
            List<String>l=new ArrayList<String>();
            for(int i=0;i<11;i++){
                if(positions[i]!=null){
                    code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    nation=code.substring(pos[2]+1,pos[3]);
                    if(code.substring(pos[3]+1,pos[4]).equals(ligue1teams[number3])){ligue1++;}
                    if(code.substring(3,4).equals("g")){goalCount++;}
                    if(!code.substring(5,7).equals("nr")){notNrCount++;}
                    if(!l.contains(nation)){
                        l.add(nation);
                    }

                    if(nation.equals("France")){frenchCount++;}
                    if(nation.equals("Brazil")){brazil++;}
                }}
            // The club between the fourth and fifth bars must equal the team chosen by number3 for
            // all eleven players.
            checks[0]=ligue1==11;

            if(number3==1){checks[4]=brazil>0;}
            // Only the listed number3 values set checks[4]. For any other value, index 4 keeps its
            // initial false.
            if(number3==3){checks[4]=l.size()>1;}
            if(number3==7){checks[4]=frenchCount<8;}
            if(number3==8){checks[4]=l.size()>4;}
            if(number3==9){checks[4]=goalCount>3;}
            if(number3==10){checks[4]=frenchCount>3;}
            if(number3==12){checks[4]=notNrCount>0;}
            if(number3==13){checks[4]=goalCount>4;}
            if(number3==15){checks[4]=notNrCount>8;}
            if(number3==18){checks[4]=goalCount>1;}

        }
            if(number2==1){checks[2]=(chems>=95);
                checks[3]=(filled==11);
                // ligaNosratings has 18 entries, so number3 must be between 0 and 17 here.
                checks[1]=Math.round(rating)>=ligaNosratings[number3];
                int f=0,por=0,mx=0,brazil=0,notNr=0,g=0,ln=0;String name,nation,league;
                List<String> list=new ArrayList<String>();
                for(int i=0;i<11;i++){
                    if(positions[i]!=null){
                        name=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<name.length()-1;j++){if(name.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                        nation=name.substring(pos[2]+1,pos[3]);name=name.substring(pos[3]+1,pos[4]);league=positions[i].substring(pos[1]+1,pos[2]);
                        // The club here is compared with an entry chosen by number2, not number3.
                        if(name.equals(ligaNosTeams[number2])){f++;}
                        if(league.equals("Liga NOS")){ln++;}
                        if(positions[i].substring(3,4).equals("g")){g++;}
                        if(!positions[i].substring(5,7).equals("nr")){notNr++;}
                        if(!list.contains(nation)){list.add(nation);}
                        if(nation.equals("Mexico")){mx++;}
                        if(nation.equals("Portugal")){por++;}
                        if(nation.equals("Brazil")){brazil++;}
                    }}
                checks[0]=f==11;
                if(number3==1){checks[4]=por<10;}
                // Some number3 values replace the all-eleven requirement from checks[0] with a
                // smaller count, and move the all-Liga-NOS requirement into checks[4].
                if(number3==5){checks[0]=f>4;checks[4]=ln==11;}
                if(number3==6){checks[4]=mx>0;}
                if(number3==7){checks[0]=f>2;checks[4]=ln==11;}
                if(number3==8){checks[4]=brazil>2;}
                if(number3==9){checks[0]=f>3;checks[4]=ln==11;}
                if(number3==11){checks[0]=f>8;checks[4]=ln==11;}
                if(number3==12){checks[4]=por<9;}
                if(number3==13){checks[4]=brazil>1;}
                if(number3==15){checks[0]=f>8;checks[4]=ln==11;}
            }}
        if(number1==4){
            if(number2==0){checks[3]=(chems>=80);
                checks[4]=(filled==11);
                checks[2]=Math.round(rating)>=84;
                int serieA=0;
                String code;
                for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    if(code.substring(pos[1]+1,pos[2]).equals("Calcio A")){serieA++;}
                }
                }
                checks[1]=informs>3;
                // serieA>1 means at least two players from Calcio A.
                checks[0]=serieA>1;
            }
            if(number2==1){
                checks[3]=(chems>=80);
                checks[4]=(filled==11);
                checks[2]=Math.round(rating)>=84;
                int serieA=0;
                String code;
                for(int i=0;i<11;i++){
                    if(positions[i]!=null){code=positions[i];
                        int[]pos=new int[7];int bars=0;
                        for(int j=0;j<code.length()-1;j++){
                            if(code.substring(j,j+1).equals("|")){
                                pos[bars]=j;
                                bars++;}}
                        if(code.substring(pos[1]+1,pos[2]).equals("Calcio A")){serieA++;}
                    }
                }
                checks[1]=informs>2;
                checks[0]=serieA>1;
            }
            if(number2==2){
                checks[3]=(chems>=90);
                checks[4]=(filled==11);
                int g=0,not=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){
                    if(positions[i].substring(3,4).equals("g")){g++;}
                    if(!positions[i].substring(5,7).equals("nr")){not++;}
                }}
                checks[2]=informs>1;
                checks[0]=g==11;
                // Exactly nine codes must be something other than "nr".
                checks[1]=not==9;
            }
            if(number2==3){checks[4]=chems>=100;
                checks[5]=(filled==11);
                checks[3]=(Math.round(rating)>=87);
                // These start false and only flip to true when some filled slot matches. Unlike
                // the rest, they are never computed from a final count.
                checks[0]=false;
                checks[2]=false;
                String code,league,nation;int bund=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    league=code.substring(pos[1]+1,pos[2]);nation=code.substring(pos[2]+1,pos[3]);
                    // Here only the "if" and "i2" to "i4" codes set the flag, not the five-code
                    // list used for informs.
                    if(league.equals("Bundesliga")){bund++;}if(positions[i].substring(5,7).equals("if")||positions[i].substring(5,7).equals("i2")||positions[i].substring(5,7).equals("i3")||positions[i].substring(5,7).equals("i4")){checks[2]=true;}
                    if(nation.equals("Gabon")){checks[0]=true;}
                    // This is reassigned on every filled slot, so its final value comes from the
                    // last filled slot. It is true only once eleven Bundesliga players have been
                    // counted.
                    checks[1]=bund==11;
                }}}
            if(number2==4){checks[2]=(chems>=70);
                checks[3]=(filled==11);
                checks[1]=Math.round(rating)>=84;
                checks[0]=informs>=3;
            }
            if(number2==5){checks[2]=(chems>=70);checks[3]=(filled==11);checks[1]=Math.round(rating)>=85;checks[0]=informs>=3;}
            if(number2==6){checks[2]=(chems>=70);checks[3]=(filled==11);checks[1]=Math.round(rating)>=85;checks[0]=informs>=4;}
            if(number2==7){
                checks[3]=(chems>=75);
                checks[4]=(filled==11);
                int gk=0,not=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){
                    if(positions[i].substring(3,4).equals("g")){gk++;}
                    if(!positions[i].substring(5,7).equals("nr")){not++;}
                }}
                // Exactly one inform is required, alongside eleven 'g' codes and ten non-"nr"
                // codes.
                checks[2]=informs==1;
                checks[0]=gk==11;
                checks[1]=not==10;
            }
            if(number2==8){checks[2]=(chems>=60);checks[3]=(filled==11);checks[1]=Math.round(rating)>=86;checks[0]=informs>=2;}
            if(number2==9){checks[2]=(chems>=100);checks[3]=(filled==11);checks[1]=Math.round(rating)>=88;checks[0]=informs>=1;}
            if(number2==10){checks[2]=(chems>=50);checks[3]=(filled==11);checks[1]=Math.round(rating)>=87;checks[0]=informs>=1;}
            if(number2==11){checks[2]=(chems>=60);checks[3]=(filled==11);checks[1]=Math.round(rating)>=86;checks[0]=informs>=3;}
            if(number2==12){checks[2]=(chems>=75);checks[3]=(filled==11);checks[1]=Math.round(rating)>=85;checks[0]=usCount>=1;}
            if(number2==13){
                checks[3]=chems>=75;checks[4]=(filled==11);
                int gk=0,not=0,mv=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){
                    if(positions[i].substring(3,4).equals("g")){gk++;}
                    if(!positions[i].substring(5,7).equals("nr")){not++;}
                    if(positions[i].substring(5,7).equals("mv")){mv++;}
                }}
                // Informs and "mv" codes share one allowance, and their total must be exactly one.
                checks[2]=informs+mv==1;
                checks[0]=gk==11;
                checks[1]=not==10;
            }
            // A direct int comparison behaves the same as the Math.round form used elsewhere.
            if(number2==14){checks[2]=chems>=75;checks[3]=filled==11;checks[1]=rating>=84;int mv=0;for(int i=0;i<11;i++){if(positions[i]!=null&&positions[i].substring(5,7).equals("mv")){mv++;}}checks[0]=informs+mv>=2;}
            if(number2==15){checks[2]=(chems>=100);checks[3]=(filled==11);checks[1]=Math.round(rating)>=88;checks[0]=informs>=2;}
            if(number2==16){checks[2]=chems>=70;checks[3]=filled==11;checks[1]=rating>=84;int mv=0;for(int i=0;i<11;i++){if(positions[i]!=null&&positions[i].substring(5,7).equals("mv")){mv++;}}checks[0]=informs+mv>=1;}
            if(number2==17){checks[2]=(chems>=80);checks[3]=(filled==11);checks[1]=Math.round(rating)>=84;checks[0]=informs>=1;}
            if(number2==18){checks[2]=(chems>=80);checks[3]=(filled==11);checks[1]=Math.round(rating)>=87;checks[0]=informs>=1;}
            if(number2==19){checks[2]=chems>=80;checks[3]=filled==11;checks[1]=rating>=84;int mv=0;for(int i=0;i<11;i++){if(positions[i]!=null&&positions[i].substring(5,7).equals("mv")){mv++;}}checks[0]=informs+mv>=1;}
            // This challenge sets only three checks: rating, chemistry and filled, in that order.
            if(number2==20){checks[1]=chems>=75;checks[2]=filled==11;checks[0]=Math.round(rating)>=85;}
            if(number2==21){checks[4]=(chems>=100);checks[5]=(filled==11);checks[3]=Math.round(rating)>=87;String code,league,nation;int bundesligaCount=0,chileCount=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){code=positions[i];int[]pos=new int[7];int bars=0;for(int j=0;j<code.length()-1;j++){if(code.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}league=code.substring(pos[1]+1,pos[2]);nation=code.substring(pos[2]+1,pos[3]);
                    if(league.equals("Bundesliga")){bundesligaCount++;}
                    if(nation.equals("Chile")){chileCount++;}
                }}checks[0]=bundesligaCount==11;checks[1]=informs==1;checks[2]=chileCount==1;}
            if(number2==22){checks[1]=chems>=75;checks[2]=filled==11;checks[0]=Math.round(rating)>=86;}
            if(number2==23){checks[1]=chems>=75;checks[2]=filled==11;checks[0]=Math.round(rating)>=85;}
            if(number2==24){checks[2]=(chems>=50);checks[3]=(filled==11);checks[1]=Math.round(rating)>=86;checks[0]=informs>=2;}
            if(number2==25){
                checks[3]=chems>=75;checks[4]=(filled==11);
                int gk=0,not=0,mv=0;
                for(int i=0;i<11;i++){if(positions[i]!=null){
                    if(positions[i].substring(3,4).equals("g")){gk++;}
                    if(!positions[i].substring(5,7).equals("nr")){not++;}
                    if(positions[i].substring(5,7).equals("mv")){mv++;}
                }}
                // Exactly one "mv" code is required. Informs do not count toward it.
                checks[0]=mv==1;
                checks[1]=gk==11;
                checks[2]=not==10;
            }
            // notmv counts filled slots whose code is not "mv".
            if(number2==26){checks[2]=chems>=80;checks[3]=filled==11;checks[1]=rating>=84;int notmv=0;for(int i=0;i<11;i++){if(positions[i]!=null&&!positions[i].substring(5,7).equals("mv")){notmv++;}}checks[0]=informs+notmv>=1;}
            if(number2==27){checks[1]=chems>=75;checks[2]=filled==11;checks[0]=Math.round(rating)>=86;}
            if(number2==28){checks[1]=chems>=90;checks[2]=filled==11;checks[0]=Math.round(rating)>=85;}
            if(number2==29){checks[2]=(chems>=70);checks[3]=filled==11;checks[1]=Math.round(rating)>=85;checks[0]=informs>=2;}}
        if(number1==5){if(number2==0){
            if(number3==0){checks[3]=(chems>=100);
                checks[4]=(filled==11);
                int villa=0,city=0,engloz=0;String name,nation,club;
                for(int i=0;i<11;i++){if(positions[i]!=null){name=positions[i];int[]pos=new int[7];int bars=0;for(int j=0;j<name.length()-1;j++){if(name.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}nation=name.substring(pos[2]+1,pos[3]);club=positions[i].substring(pos[3]+1,pos[4]);if(nation.equals("England")){engloz++;}if(club.equals("Manchester City")){city++;}if(club.equals("Aston Villa")){villa++;}}}checks[0]=villa>=3;checks[1]=city>=2;checks[2]=engloz>=4;}
            if(number3==1){checks[3]=(Math.round(rating)>=76);checks[4]=(chems>=100);checks[5]=(filled==11);
                int premier=0,everton=0,m=0;String league;String[]clubs=new String[11];
                for(int i=0;i<11;i++){if(positions[i]!=null){league=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<league.length()-1;j++){if(league.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    league=league.substring(pos[1]+1,pos[2]);
                    String clubb=positions[i].substring(pos[3]+1,pos[4]);
                    // Each new club is stored at its slot index, so m counts distinct clubs.
                    // Exactly three are required.
                    if(!Arrays.asList(clubs).contains(clubb)){m++;clubs[i]=clubb;
                    }
                    if(clubb.equals("Everton")){everton++;}
                    if(league.equals("Premier League")){premier++;}
                }}
                // Everton needs at least four players, and the whole team must be Premier League.
                checks[1]=premier==11;checks[0]=everton>=4;checks[2]=m==3;}
            if(number3==2){checks[3]=(Math.round(rating)>=76);checks[4]=(chems>=100);
                checks[5]=(filled==11);
                int united=0,westHam=0,chelsea=0;
                String club;
                for(int i=0;i<11;i++){if(positions[i]!=null){
                    club=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<club.length()-1;j++){
                        if(club.substring(j,j+1).equals("|")){
                            pos[bars]=j;
                            bars++;}}
                    club=club.substring(pos[3]+1,pos[4]);
                    if(club.equals("Manchester United")){united++;}
                    if(club.equals("West Ham United")){westHam++;}
                    if(club.equals("Chelsea")){chelsea++;}
                }}
                checks[0]=united>=2;
                checks[1]=westHam>=2;
                checks[2]=chelsea>=2;}

        }
            if(number2==1){checks[3]=(chems>=100);
                checks[4]=filled==11;checks[2]=Math.round(rating)>=85;int italy=0,juve=0;String club,league;
                for(int i=0;i<11;i++){if(positions[i]!=null){club=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<club.length()-1;j++){if(club.substring(j,j+1).equals("|")){
                        pos[bars]=j;
                        bars++;}
                    }
                    club=club.substring(pos[3]+1,pos[4]);league=positions[i].substring(pos[1]+1,pos[2]);
                    if(club.equals("Juventus")){juve++;}
                    if(league.equals("Calcio A")){italy++;}}}
                checks[0]=italy==11;
                checks[1]=juve>=4;}
            // This branch sets indices 0 to 5 with no filled-slot check. Chemistry must be at
            // least 86.
            if(number2==2){checks[5]=chems>=86;
                checks[2]=Math.round(rating)>=85;
                int aus=0,aleague=0,g=0,not=0;
                String name,nation,league;
                ArrayList<String> list=new ArrayList<>();
                for(int i=0;i<11;i++){if(positions[i]!=null){
                    name=positions[i];
                    int[]pos=new int[7];int bars=0;
                    for(int j=0;j<name.length()-1;j++){if(name.substring(j,j+1).equals("|")){pos[bars]=j;bars++;}}
                    nation=name.substring(pos[2]+1,pos[3]);
                    league=positions[i].substring(pos[1]+1,pos[2]);
                    name=name.substring(pos[3]+1,pos[4]);
                    if(!list.contains(name)){list.add(name);}
                    if(nation.equals("Australia")){aus++;}
                    if(league.equals("Hyundai A-League")){aleague++;}
                    if(positions[i].substring(3,4).equals("g")){g++;}
                    if(!positions[i].substring(5,7).equals("nr")){not++;}
                }
                }
                // list holds distinct clubs, and exactly eight are required.
                checks[0]=aus>=3;checks[1]=aleague>=1;checks[2]=not>=7;checks[3]=g>=8;checks[4]=(list.size()==8);}
        }
        if(number1==43){}
        // The panel is rebuilt on every call at three quarters of the screen width and two thirds
        // of its height. For example, a 1440x2560 screen gives a 1080x1706 bitmap.
        menuBit=Bitmap.createBitmap(screenWidth*3/4,screenHeight*2/3, Bitmap.Config.ARGB_8888);
        menuCan=new Canvas(menuBit);

        paint.setColor(sbcol);
        // The header band is screenHeight/18 tall, for example 142 px on a 2560 px screen.
        menuCan.drawRect(0,0,screenWidth*3/4,screenHeight/18,paint);
        paint.setColor(white);
        // Text size scales with a 1440 px reference width. For example, a width of 1080 gives 52
        // px.
        paint.setTextSize(screenWidth*70/1440);
        // The title is centred at 3/8 of the screen width, which is the midpoint of the 3/4-width
        // bitmap.
        menuCan.drawText("REQUIREMENTS",(screenWidth*3/8)-(paint.measureText("REQUIREMENTS")/2),screenHeight/30,paint);
        paint.setTextSize(screenWidth*60/1440);

        menuCan.drawBitmap(getBitmap("backgroundnew3",screenWidth*3/4),0,screenHeight/18,null);

        // Row i of the conditions text is paired with checks[i], so each branch's index order must
        // match the order of its condition strings.
        for(int i=0;i<conditions[number1][number2][number3].length;i++){
            // Rows are screenHeight/14 apart below the header. For example, 2560 gives about 182
            // px, so about eight rows fit in the 2/3-height bitmap.
            menuCan.drawText(conditions[number1][number2][number3][i],screenWidth/50, (screenHeight/18)+(screenHeight/30)+(screenHeight*i/14),paint);
            // The tick images sit at 13/20 of the screen width, inside the 3/4-width panel, and
            // are offset screenHeight/100 below each row's top.
            if(checks[i]){    menuCan.drawBitmap(getBitmap("checked",screenWidth/13),screenWidth*13/20,(screenHeight/18)+(screenHeight/100)+(screenHeight*i/14),null);
            }
            else{    menuCan.drawBitmap(getBitmap("unchecked",screenWidth/13),screenWidth*13/20,(screenHeight/18)+(screenHeight/100)+(screenHeight*i/14),null);
            }
        }
        // The finished bitmap replaces whatever Menu was showing before.
        Menu.setImageBitmap(menuBit);


    }
}
