/*
 * Holds a fixed catalogue of article entries, each pairing a title with a relative .txt path, and
 * builds two separate lists of them on demand. getData returns thirty entries with paths a1/t1.txt
 * through a1/t30.txt, and getData2 returns ten with paths b2/t1.txt through b2/t10.txt. Every
 * built-in entry sets img, title2 and time to the empty string, so only title and filePath carry
 * content. Each call builds a new ArrayList of new objects, so a caller may change the returned
 * list without affecting later calls.
 */
package dorrorel.compass.ifour.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable, so an entry can go through Java serialization whole; every field is public and
 * mutable, with no checks on what is assigned.
 */
public class ArticleModel implements Serializable {

    public String img;
    public String title;
    public String title2;
    public String time;


    /**
     * Stores each argument exactly as given, null included; filePath is the fifth argument even
     * though its field is declared below the constructor.
     */
    public ArticleModel(String img, String title, String title2, String time, String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * Relative path such as a1/t1.txt; in the built-in lists it is, with title, the only field
     * that differs between entries.
     */
    public String filePath;

    /**
     * Always returns 0 whatever the fields hold, so every entry reports the same item type.
     */
    public int getItemType() {
        return 0;
    }

    /**
     * Insertion order is kept, so list position n (from 0) maps to a1/t(n+1).txt: position 0 is
     * a1/t1.txt and position 29 is a1/t30.txt.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> dataList = new ArrayList<ArticleModel>();
        dataList.add(new ArticleModel("", "这3个提升感情的小技巧，往往对男人很管用，不妨试一试看", "", "", "a1/t1.txt"));


        dataList.add(new ArticleModel("", "情感技巧：要想收获爱情，你可能会需要这些技巧", "", "", "a1/t2.txt"));
        dataList.add(new ArticleModel("", "其实，学会独来独往，你便赢了", "", "", "a1/t3.txt"));
        dataList.add(new ArticleModel("", "在亲密关系中，要成为更好的自己", "", "", "a1/t4.txt"));
        dataList.add(new ArticleModel("", "学了很多网络情感技巧却仍不会追女孩，因为你没有掌握这6个原则", "", "", "a1/t5.txt"));
        dataList.add(new ArticleModel("", "四个小技巧增进你们之间的情感", "", "", "a1/t6.txt"));
        dataList.add(new ArticleModel("", "怎样才能让自己更快乐？这6条建议你一定要看", "", "", "a1/t7.txt"));
        dataList.add(new ArticleModel("", "情侣间最理想的状态，看完最后你就懂了", "", "", "a1/t8.txt"));
        dataList.add(new ArticleModel("", "谈恋爱的时候，要不要看对方手机？", "", "", "a1/t9.txt"));
        dataList.add(new ArticleModel("", "幸福的恋爱，原来是从这里开始的，看完你就明白了", "", "", "a1/t10.txt"));
        dataList.add(new ArticleModel("", "积累财富的六个秘密，改变你一生的命运！", "", "", "a1/t11.txt"));
        dataList.add(new ArticleModel("", "财富积累的5个阶段，你属于哪一个？", "", "", "a1/t12.txt"));
        dataList.add(new ArticleModel("", "影响一个人“财富积累”的3个因素：出身，婚姻，努力", "", "", "a1/t13.txt"));
        dataList.add(new ArticleModel("", "想实现财富积累，这10个省钱妙招请务必收好", "", "", "a1/t14.txt"));
        dataList.add(new ArticleModel("", "人到中年怎么才能快速积累财富？", "", "", "a1/t15.txt"));
        dataList.add(new ArticleModel("", "30岁后如何积累财富？记住这4条，或许不再迷茫", "", "", "a1/t16.txt"));
        dataList.add(new ArticleModel("", "未来10年，财富积累将越来越难", "", "", "a1/t17.txt"));
        dataList.add(new ArticleModel("", "一个普通人，如何能在短期内积累大量财富？靠什么呢？", "", "", "a1/t18.txt"));
        dataList.add(new ArticleModel("", "财富积累与财务自由你了解多少？", "", "", "a1/t19.txt"));
        dataList.add(new ArticleModel("", "几个积累财富的“办法”，学会这些，财富滚滚而来！", "", "", "a1/t20.txt"));
        dataList.add(new ArticleModel("", "创业路上必看的六条创业技巧，教你少走弯路！", "", "", "a1/t21.txt"));
        dataList.add(new ArticleModel("", "创业时，会这几个小技巧的人，往往更容易赚大钱！", "", "", "a1/t22.txt"));
        dataList.add(new ArticleModel("", "新手创业必看的4个小技巧，看完发现赚钱其实不难！", "", "", "a1/t23.txt"));
        dataList.add(new ArticleModel("", "促进事业变好的方式有很多！但，最好的是……", "", "", "a1/t24.txt"));
        dataList.add(new ArticleModel("", "如果想事业有成，记住这5点，或能助你慢慢变得富有", "", "", "a1/t25.txt"));
        dataList.add(new ArticleModel("", "职场中人平时做好这几点，不仅让自己大受欢迎，还让事业更成功 ", "", "", "a1/t26.txt"));
        dataList.add(new ArticleModel("", "什么是事业，怎样拥有事业，成就事业", "", "", "a1/t27.txt"));
        dataList.add(new ArticleModel("", "事业成功的秘诀_", "", "", "a1/t28.txt"));
        dataList.add(new ArticleModel("", "原来这才是事业成功的秘诀，大多数人都不知道", "", "", "a1/t29.txt"));
        dataList.add(new ArticleModel("", "成功的秘诀是什么？请记住丘吉尔一句名言，或许会让你走向成功！", "", "", "a1/t30.txt"));

        return dataList;
    }

    /**
     * Same pattern as getData over a separate ten-entry set: position 0 maps to b2/t1.txt and
     * position 9 to b2/t10.txt.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> dataList = new ArrayList<>();
        dataList.add(new ArticleModel("", "怎样才能保持身体的健康？以下这些饮食方法可以帮你保持健康", "", "", "b2/t1.txt"));
        dataList.add(new ArticleModel("", "保持身体健康的15种方法", "", "", "b2/t2.txt"));
        dataList.add(new ArticleModel("", "10个警告信号，表明您的身体承受的压力过大", "", "", "b2/t3.txt"));
        dataList.add(new ArticleModel("", "让身体和大脑快速释放压力的10种方法", "", "", "b2/t4.txt"));
        dataList.add(new ArticleModel("", "人到中年，如何保持健康？做好这4件事，为健康加分", "", "", "b2/t5.txt"));
        dataList.add(new ArticleModel("", "保持身体健康的几种方法", "", "", "b2/t6.txt"));
        dataList.add(new ArticleModel("", "保持身体健康：方法很重要，深度思考更重要", "", "", "b2/t7.txt"));
        dataList.add(new ArticleModel("", "健康的身体源于健康的生活方式，除了饮食均衡，还需注重这两条", "", "", "b2/t8.txt"));
        dataList.add(new ArticleModel("", "经常喝牛奶与经常喝豆浆，哪个对身体更好？", "", "", "b2/t9.txt"));
        dataList.add(new ArticleModel("", "这十大健康生活方式，你占了几条？", "", "", "b2/t10.txt"));

        return dataList;
    }
}
