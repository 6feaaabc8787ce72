/*
 * Holds the game's shared state as public static fields with no methods, so any class reads and
 * writes them directly, and the values persist for as long as the class stays loaded. The effect
 * actors Minus_zhyttja and Puh read stage_x and stage_y in their constructors to place themselves,
 * so those two must be set before such an actor is built. The rest are flags, settings and two
 * matching groups of counters, each with 34 numbered entries and four special ones, all starting
 * at zero.
 */
package Resourses;

public class GameData {
    /**
     * Defaults to 0f until assigned. The effect actors copy it when they are constructed, so a
     * later change does not move an effect already on screen.
     */
    public static float stage_x;
    public static float stage_y;
    public static int zapusk_vze_buv=0;
    /**
     * Starts at 999999 rather than zero, and nothing in this class changes it, so any decrease
     * comes from callers.
     */
    public static int life=999999;
    public static int video=0;
    public static int kilkist_zhyttja=3;
    public static int score=0;
    public static int zvuk=0;
    /**
     * Plain float with no bounds check; nothing here keeps it within any range.
     */
    public static float guchnist=0.3f;
    public static float guchnist_golos=1.5f;
    public static int show_between=0;
    public static int state=0;

    public static float speed=0.1f;
    public static int menu_end_shown=0;
    public static int zapusk_shariv=0;

    //кількісь шариків видалено по цифрах та спеціальних (-50,+50,бомба, та ін)
    public static int kill_bubble01 = 0;
    public static int kill_bubble02 = 0;
    public static int kill_bubble03 = 0;
    public static int kill_bubble04 = 0;
    public static int kill_bubble05 = 0;
    public static int kill_bubble06 = 0;
    public static int kill_bubble07 = 0;
    public static int kill_bubble08 = 0;
    public static int kill_bubble09 = 0;
    public static int kill_bubble10 = 0;
    public static int kill_bubble11 = 0;
    public static int kill_bubble12 = 0;
    public static int kill_bubble13 = 0;
    public static int kill_bubble14 = 0;
    public static int kill_bubble15 = 0;
    public static int kill_bubble16 = 0;
    public static int kill_bubble17 = 0;
    public static int kill_bubble18 = 0;
    public static int kill_bubble19 = 0;
    public static int kill_bubble20 = 0;
    public static int kill_bubble21 = 0;
    public static int kill_bubble22 = 0;
    public static int kill_bubble23 = 0;
    public static int kill_bubble24 = 0;
    public static int kill_bubble25 = 0;
    public static int kill_bubble26 = 0;
    public static int kill_bubble27 = 0;
    public static int kill_bubble28 = 0;
    public static int kill_bubble29 = 0;
    public static int kill_bubble30 = 0;
    public static int kill_bubble31 = 0;
    public static int kill_bubble32 = 0;
    public static int kill_bubble33 = 0;
    public static int kill_bubble34 = 0;
    public static int kill_50plus = 0; //+50
    public static int kill_50minus = 0;//-50
    public static int kill_bomba = 0;
    public static int kill_zhyttja = 0;

    /**
     * Every kill_ counter has a create_ counter with the same suffix, 38 pairs in all, so the two
     * can be compared kind by kind; no method here resets either group.
     */
    public static int create_bubble01 = 0;
    public static int create_bubble02 = 0;
    public static int create_bubble03 = 0;
    public static int create_bubble04 = 0;
    public static int create_bubble05 = 0;
    public static int create_bubble06 = 0;
    public static int create_bubble07 = 0;
    public static int create_bubble08 = 0;
    public static int create_bubble09 = 0;
    public static int create_bubble10 = 0;
    public static int create_bubble11 = 0;
    public static int create_bubble12 = 0;
    public static int create_bubble13 = 0;
    public static int create_bubble14 = 0;
    public static int create_bubble15 = 0;
    public static int create_bubble16 = 0;
    public static int create_bubble17 = 0;
    public static int create_bubble18 = 0;
    public static int create_bubble19 = 0;
    public static int create_bubble20 = 0;
    public static int create_bubble21 = 0;
    public static int create_bubble22 = 0;
    public static int create_bubble23 = 0;
    public static int create_bubble24 = 0;
    public static int create_bubble25 = 0;
    public static int create_bubble26 = 0;
    public static int create_bubble27 = 0;
    public static int create_bubble28 = 0;
    public static int create_bubble29 = 0;
    public static int create_bubble30 = 0;
    public static int create_bubble31 = 0;
    public static int create_bubble32 = 0;
    public static int create_bubble33 = 0;
    public static int create_bubble34 = 0;
    public static int create_50plus = 0; //+50
    public static int create_50minus = 0;//-50
    public static int create_bomba = 0;
    public static int create_zhyttja = 0;


}
