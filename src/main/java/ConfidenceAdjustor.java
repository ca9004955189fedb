/**
 * Holds eleven per-level double slots, p99 down to p50, and eleven lookup methods, t99 down to
 * t50, each mapping an integer n to a fixed coefficient. Values reach the slots only through the
 * set_ methods, or through ConfidenceValues, which zeroes them all. Nothing in this class links
 * the lookups to the slots. Each lookup depends only on its argument and touches no field, so
 * lookups can be called in any order and any number of times. The abstract calculate(int b, int N)
 * is the one method a subclass must supply.
 */
public abstract class ConfidenceAdjustor {
    /**
     * One slot per level, named to match the lookup methods below. Java starts double fields at
     * 0.0, so they read as zero until a setter runs. They are package-private and have no getters,
     * so subclasses and same-package code read them directly.
     */
    double p99, p95, p90, p85, p80, p75, p70, p65, p60, p55, p50;

    /**
     * Despite its name this is an ordinary void method, not a constructor, so it runs only when
     * called explicitly. It resets all eleven slots to zero, which lets an instance be reused
     * after earlier values were set.
     */
    public void ConfidenceValues () {

        p99 = 0;
        p95 = 0;
        p90 = 0;
        p85 = 0;
        p80 = 0;
        p75 = 0;
        p70 = 0;
        p65 = 0;
        p60 = 0;
        p55 = 0;
        p50 = 0;
    }

    /**
     * Subclasses must implement this. No method in this class calls it, so what b and N mean, and
     * which slots get filled, is decided entirely by the subclass.
     */
    abstract void calculate (int b, int N);

    /**
     * The setters store the given value as is, with no range or NaN check. They are declared in a
     * different order from the fields, but each one writes only the slot that matches its name.
     */
    public void set_p75(double v) { p75 = v; }

    public void set_p90(double v) { p90 = v; }

    public void set_p95(double v) { p95 = v; }

    public void set_p99(double v) { p99 = v; }

    public void set_p85(double v) { p85 = v; }

    public void set_p80(double v) { p80 = v; }

    public void set_p70(double v) { p70 = v; }

    public void set_p65(double v) { p65 = v; }

    public void set_p60(double v) { p60 = v; }
    
    public void set_p55(double v) { p55 = v; }

    public void set_p50(double v) { p50 = v; }


    /**
     * Lookup by n. Values 1 to 15 each have their own entry. Larger n falls into widening buckets:
     * 16–18, 19–21, 22–24, 25–27, 28–30, 31–40, 41–50, 51–75, 76–100 and 101–1000. Anything above
     * 1000 gets one final constant.
     */
    public double t99(int n) {

        // n == 0 is a special case that returns 100, about three times the n == 1 entry. No branch
        // rejects zero, so it never throws.
        if (n == 0) {
            return 100;
        } else if (n == 1) {
            return 31.8209640681744;
        } else if (n == 2) {
            return 6.96454662829638;
        } else if (n == 3) {
            return 4.54070686828345;
        } else if (n == 4) {
            return 3.74693627236411;
        } else if (n == 5) {
            return 3.36493030772544;
        } else if (n == 6) {
            return 3.14266799250618;
        } else if (n == 7) {
            return 2.99794919556007;
        } else if (n == 8) {
            return 2.89646777673624;
        } else if (n == 9) {
            return 2.82143446383998;
        } else if (n == 10) {
            return 2.76377249974757;
        } else if (n == 11) {
            return 2.7180794859305;
        } else if (n == 12) {
            return 2.6809902919922;
        } else if (n == 13) {
            return 2.65030394075438;
        } else if (n == 14) {
            return 2.62449248111807;
        } else if (n == 15) {
            return 2.60248270933516;
        } else if (n <= 18) {
            return 2.55237864621449;
        } else if (n <= 21) {
            return 2.51764504355378;
        } else if (n <= 24) {
            return 2.49216100201011;
        } else if (n <= 27) {
            return 2.4726614356041;
        } else if (n <= 30) {
            return 2.45726369030308;
        } else if (n <= 40) {
            return 2.42325768340379;
        } else if (n <= 50) {
            return 2.40326698985882;
        } else if (n <= 75) {
            return 2.37710082728881;
        } else if (n <= 100) {
            return 2.36421328736469;
        } else if (n <= 1000) {
            return 2.33007995120715;
        } else {
            return 2.326;
        }
    }

    /**
     * Same branch structure as t99, so the same buckets, the n == 0 value of 100 and the
     * negative-n behavior all apply. Here the entries are written to three decimals.
     */
    public double t95(int n) {

        if (n == 0) {
            return 100.0;
        } else if (n == 1) {
            return 6.314;
        } else if (n == 2) {
            return 2.920;
        } else if (n == 3) {
            return 2.353;
        } else if (n == 4) {
            return 2.132;
        } else if (n == 5) {
            return 2.015;
        } else if (n == 6) {
            return 1.940;
        } else if (n == 7) {
            return 1.890;
        } else if (n == 8) {
            return 1.860;
        } else if (n == 9) {
            return 1.830;
        } else if (n == 10) {
            return 1.810;
        } else if (n == 11) {
            return 1.790;
        } else if (n == 12) {
            return 1.780;
        } else if (n == 13) {
            return 1.770;
        } else if (n == 14) {
            return 1.760;
        } else if (n == 15) {
            return 1.750;
        } else if (n <= 18) {
            // As an example, n = 20 fails every test down to n <= 18 and returns 1.730 from the
            // 19–21 bucket.
            return 1.740;
        } else if (n <= 21) {
            return 1.730;
        } else if (n <= 24) {
            return 1.720;
        } else if (n <= 27) {
            return 1.710;
        } else if (n <= 30) {
            return 1.700;
        } else if (n <= 40) {
            return 1.690;
        } else if (n <= 50) {
            return 1.680;
        } else if (n <= 75) {
            return 1.670;
        } else if (n <= 100) {
            return 1.660;
        } else if (n <= 1000) {
            return 1.650;
        } else {
            return 1.640;
        }
    }

    /**
     * Same layout, with entries written to two decimals. Because of that, neighboring n often
     * share a value: 11 and 12 both give 1.36, and 13 and 14 both give 1.35.
     */
    public double t90(int n) {

        if (n == 0) {
            return 100.0;
        } else if (n == 1) {
            return 3.08;
        } else if (n == 2) {
            return 1.89;
        } else if (n == 3) {
            return 1.64;
        } else if (n == 4) {
            return 1.53;
        } else if (n == 5) {
            return 1.48;
        } else if (n == 6) {
            return 1.44;
        } else if (n == 7) {
            return 1.41;
        } else if (n == 8) {
            return 1.40;
        } else if (n == 9) {
            return 1.38;
        } else if (n == 10) {
            return 1.37;
        } else if (n == 11) {
            return 1.36;
        } else if (n == 12) {
            return 1.36;
        } else if (n == 13) {
            return 1.35;
        } else if (n == 14) {
            return 1.35;
        } else if (n == 15) {
            return 1.34;
        } else if (n <= 18) {
            return 1.34;
        } else if (n <= 21) {
            return 1.33;
        } else if (n <= 24) {
            return 1.32;
        } else if (n <= 27) {
            return 1.31;
        } else if (n <= 30) {
            return 1.31;
        } else if (n <= 40) {
            return 1.30;
        } else if (n <= 50) {
            return 1.30;
        } else if (n <= 75) {
            return 1.30;
        } else if (n <= 100) {
            return 1.29;
        } else if (n <= 1000) {
            // The 101–1000 bucket and the tail both return 1.28, so this table is flat for every n
            // above 100.
            return 1.28;
        } else {
            return 1.28;
        }
    }

    /**
     * Same layout with long-form entries. The tail constant 1.036 sits just below the 101–1000
     * entry, and the n == 0 case again returns 100.0.
     */
    public double t85(int n) {

        if (n == 0) {
            return 100.0;
        } else if (n == 1) {
            return 1.96261225937633;
        } else if (n == 2) {
            return 1.38620634970721;
        } else if (n == 3) {
            return 1.24977759696776;
        } else if (n == 4) {
            return 1.18956677397364;
        } else if (n == 5) {
            return 1.155767677119;
        } else if (n == 6) {
            return 1.13415694613650;
        } else if (n == 7) {
            return 1.11915937850426;
        } else if (n == 8) {
            return 1.10814539766579;
        } else if (n == 9) {
            return 1.09971551864874;
        } else if (n == 10) {
            return 1.09305801743176;
        } else if (n == 11) {
            return 1.087666987587;
        } else if (n == 12) {
            return 1.08321160041669;
        } else if (n == 13) {
            return 1.07946902971889;
        } else if (n == 14) {
            return 1.0762801139208;
        } else if (n == 15) {
            return 1.07353116618469;
        } else if (n <= 18) {
            return 1.06716925074579;
        } else if (n <= 21) {
            return 1.06266952570877;
        } else if (n <= 24) {
            return 1.05931917460111;
        } else if (n <= 27) {
            return 1.05672711470106;
        } else if (n <= 30) {
            return 1.05466256172804;
        } else if (n <= 40) {
            return 1.05004573924816;
        } else if (n <= 50) {
            return 1.04729451777530;
        } else if (n <= 75) {
            return 1.04364971775794;
        } else if (n <= 100) {
            return 1.04183527582791;
        } else if (n <= 1000) {
            return 1.03697175291018;
        } else {
            return 1.036;
        }
    }

    /**
     * Same layout and n == 0 value as t99, with long-form entries. Above 1000 it returns the
     * rounded 0.842.
     */
    public double t80(int n) {

        // Between 1 and 1000 the entries never rise as n grows. For example, n = 1 gives about
        // 1.376 and n = 100 gives about 0.845.
        if (n == 0) {
            return 100;
        } else if (n == 1) {
            return 1.37638192047117;
        } else if (n == 2) {
            return 1.06066017177982;
        } else if (n == 3) {
            return 0.97847231236330;
        } else if (n == 4) {
            return 0.94096457723518;
        } else if (n == 5) {
            return 0.91954378024083;
        } else if (n == 6) {
            return 0.90570328518053;
        } else if (n == 7) {
            return 0.89602964431377;
        } else if (n == 8) {
            return 0.88888951776702;
        } else if (n == 9) {
            return 0.88340385968553;
        } else if (n == 10) {
            return 0.87905782855059;
        } else if (n == 11) {
            return 0.87552997807388;
        } else if (n == 12) {
            return 0.87260929158814;
        } else if (n == 13) {
            return 0.87015153396817;
        } else if (n == 14) {
            return 0.86805478155742;
        } else if (n == 15) {
            return 0.86624497319495;
        } else if (n <= 18) {
            return 0.86204866798960;
        } else if (n <= 21) {
            return 0.85907403519483;
        } else if (n <= 24) {
            return 0.85685545807566;
        } else if (n <= 27) {
            return 0.85513723069428;
        } else if (n <= 30) {
            return 0.85376726147130;
        } else if (n <= 40) {
            return 0.85069979579045;
        } else if (n <= 50) {
            return 0.84886924450866;
        } else if (n <= 75) {
            return 0.84644006754647;
        } else if (n <= 100) {
            return 0.84523042449102;
        } else if (n <= 1000) {
            return 0.84198082216243;
        } else {
            return 0.842;
        }
    }

    /**
     * Entries are written to two decimals, so many n share a value. 13 through 21 all return 0.69,
     * 22 through 100 return 0.68, and everything above 100 returns 0.67.
     */
    public double t75(int n) {

        if (n == 0) {
            return 100.0;
        } else if (n == 1) {
            return 1.0;
        } else if (n == 2) {
            return 0.82;
        } else if (n == 3) {
            return 0.76;
        } else if (n == 4) {
            return 0.74;
        } else if (n == 5) {
            return 0.73;
        } else if (n == 6) {
            return 0.72;
        } else if (n == 7) {
            return 0.71;
        } else if (n == 8) {
            return 0.71;
        } else if (n == 9) {
            return 0.70;
        } else if (n == 10) {
            return 0.70;
        } else if (n == 11) {
            return 0.70;
        } else if (n == 12) {
            return 0.70;
        } else if (n == 13) {
            return 0.69;
        } else if (n == 14) {
            return 0.69;
        } else if (n == 15) {
            return 0.69;
        } else if (n <= 18) {
            return 0.69;
        } else if (n <= 21) {
            return 0.69;
        } else if (n <= 24) {
            return 0.68;
        } else if (n <= 27) {
            return 0.68;
        } else if (n <= 30) {
            return 0.68;
        } else if (n <= 40) {
            return 0.68;
        } else if (n <= 50) {
            return 0.68;
        } else if (n <= 75) {
            return 0.68;
        } else if (n <= 100) {
            return 0.68;
        } else if (n <= 1000) {
            return 0.67;
        } else {
            return 0.67;
        }
    }

    /**
     * Long-form entries in the same layout. The n == 0 branch returns the int literal 100, which
     * is widened to 100.0 by the double return type.
     */
    public double t70(int n) {

        if (n == 0) {
            return 100;
        } else if (n == 1) {
            return 0.72654302130104;
        } else if (n == 2) {
            return 0.617213800069294;
        } else if (n == 3) {
            return 0.584390136282309;
        } else if (n == 4) {
            return 0.568649056731374;
        } else if (n == 5) {
            return 0.55942962262634;
        } else if (n == 6) {
            return 0.553380914425361;
        } else if (n == 7) {
            return 0.54910969993216;
        } else if (n == 8) {
            return 0.545933858120407;
        } else if (n == 9) {
            return 0.543479927728185;
        } else if (n == 10) {
            return 0.541527924724505;
        } else if (n == 11) {
            return 0.53993744586478;
        } else if (n == 12) {
            return 0.538617541678832;
        } else if (n == 13) {
            return 0.537503979103349;
        } else if (n == 14) {
            return 0.53655185183743;
        } else if (n == 15) {
            return 0.535728759132326;
        } else if (n <= 18) {
            return 0.533815409653471;
        } else if (n <= 21) {
            return 0.532455146640132;
        } else if (n <= 24) {
            return 0.531438217876712;
        } else if (n <= 27) {
            return 0.530649231222924;
        } else if (n <= 30) {
            // As an example, n = 30 fails n <= 27, passes n <= 30 and returns 0.530019406141946.
            return 0.530019406141946;
        } else if (n <= 40) {
            return 0.528605710314878;
        } else if (n <= 50) {
            return 0.527760448676418;
        } else if (n <= 75) {
            return 0.526636654285539;
        } else if (n <= 100) {
            return 0.526076178175572;
        } else if (n <= 1000) {
            return 0.524568122273195;
        } else {
            return 0.524;
        }
    }

    /**
     * Same layout and tail rule as the tables above. For example, n = 45 fails n <= 40 and returns
     * 0.387541945201519 from the 41–50 bucket.
     */
    public double t65(int n) {

        if (n == 0) {
            return 100.0;
        } else if (n == 1) {
            return 0.50952507990587;
        } else if (n == 2) {
            return 0.444749730377225;
        } else if (n == 3) {
            return 0.42420197132742;
        } else if (n == 4) {
            return 0.414163423556602;
        } else if (n == 5) {
            return 0.408228970627533;
        } else if (n == 6) {
            return 0.404313595936401;
        } else if (n == 7) {
            return 0.401538500227616;
        } else if (n == 8) {
            return 0.399469399781083;
        } else if (n == 9) {
            return 0.397867552237585;
        } else if (n == 10) {
            return 0.39659141748416;
        } else if (n == 11) {
            return 0.395550614484819;
        } else if (n == 12) {
            return 0.394685457649757;
        } else if (n == 13) {
            return 0.393955588151584;
        } else if (n == 14) {
            return 0.393330310544115;
        } else if (n == 15) {
            return 0.392790298064938;
        } else if (n <= 18) {
            return 0.391532921639737;
        } else if (n <= 21) {
            return 0.39063706935849;
        } else if (n <= 24) {
            return 0.38996745388431;
        } else if (n <= 27) {
            return 0.389447905035922;
        } else if (n <= 30) {
            return 0.38903237964405;
        } else if (n <= 40) {
            return 0.388099579140544;
        } else if (n <= 50) {
            return 0.387541945201519;
        } else if (n <= 75) {
            return 0.386799570151197;
        } else if (n <= 100) {
            return 0.386428951060225;
        } else if (n <= 1000) {
            return 0.385431349059218;
        } else {
            return 0.385;
        }
    }

    /**
     * Same layout. n = 500 skips every bucket up to n <= 100 and returns 0.253414782491745, while
     * n = 1001 reaches the else branch and gets 0.253.
     */
    public double t60(int n) {

        if (n == 0) {
            return 100;
        } else if (n == 1) {
            return 0.324919255945133;
        } else if (n == 2) {
            return 0.288674755211105;
        } else if (n == 3) {
            return 0.276670562016079;
        } else if (n == 4) {
            return 0.270722466666484;
        } else if (n == 5) {
            return 0.267181121671456;
        } else if (n == 6) {
            return 0.264834625340882;
        } else if (n == 7) {
            return 0.263166839431506;
        } else if (n == 8) {
            return 0.261920831690077;
        } else if (n == 9) {
            return 0.26095563043782;
        } else if (n == 10) {
            return 0.260184833678068;
        } else if (n == 11) {
            return 0.259556145465467;
        } else if (n == 12) {
            return 0.259032617577759;
        } else if (n == 13) {
            return 0.258590944213211;
        } else if (n == 14) {
            return 0.258212367043598;
        } else if (n == 15) {
            return 0.257884948950959;
        } else if (n <= 18) {
            return 0.257123247138225;
        } else if (n <= 21) {
            return 0.256579824053915;
        } else if (n <= 24) {
            return 0.256173393609060;
        } else if (n <= 27) {
            return 0.255857912634383;
        } else if (n <= 30) {
            return 0.255605527854641;
        } else if (n <= 40) {
            return 0.255038798968599;
        } else if (n <= 50) {
            return 0.254699443758;
        } else if (n <= 75) {
            return 0.254247538578056;
        } else if (n <= 100) {
            return 0.254021870205179;
        } else if (n <= 1000) {
            return 0.253414782491745;
        } else {
            return 0.253;
        }
    }

    /**
     * Same layout, with the smallest entries of any table that varies with n. For example, n = 2
     * returns 0.142133558256319.
     */
    public double t55(int n) {

        if (n == 0) {
            return 100;
        } else if (n == 1) {
            return 0.158384523274435;
        } else if (n == 2) {
            return 0.142133558256319;
        } else if (n == 3) {
            return 0.136598146127653;
        } else if (n == 4) {
            return 0.133830440063321;
        } else if (n == 5) {
            return 0.132175159706094;
        } else if (n == 6) {
            return 0.131075807985326;
        } else if (n == 7) {
            return 0.130293074107612;
        } else if (n == 8) {
            return 0.129707586893346;
        } else if (n == 9) {
            return 0.129252839542460;
        } else if (n == 10) {
            return 0.128890178530128;
        } else if (n == 11) {
            return 0.128594024317863;
        } else if (n == 12) {
            return 0.128347323880007;
        } else if (n == 13) {
            return 0.128138708532788;
        } else if (n == 14) {
            return 0.127960788631754;
        } else if (n == 15) {
            return 0.127806174532452;
        } else if (n <= 18) {
            return 0.127446355691063;
        } else if (n <= 21) {
            return 0.127189991872001;
        } else if (n <= 24) {
            return 0.126997861116251;
        } else if (n <= 27) {
            return 0.126848931358836;
        } else if (n <= 30) {
            return 0.126729560179228;
        } else if (n <= 40) {
            return 0.126461827676394;
        } else if (n <= 50) {
            return 0.126301529235207;
        } else if (n <= 75) {
            return 0.126087797980290;
        } else if (n <= 100) {
            return 0.125980932352832;
        } else if (n <= 1000) {
            return 0.125693304653396;
        } else {
            return 0.126;
        }
    }

    /**
     * Returns 0 for every n, including 0 and negative values. Unlike the other lookups, it has no
     * n == 0 value of 100.
     */
    public double t50(int n) {
        return 0;
    }
}
