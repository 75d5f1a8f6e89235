/*
 * A fixed catalogue of signs: getData holds the career signs (事业签) with a title and its
 * reading in title2, getData2 the marriage-tree signs (婚姻树) with a title. Each call builds a new
 * list.
 */
package dorrorel.compass.ifour.entity;

import java.util.ArrayList;
import java.util.List;

public class SignModel {

    public String title;
    public String title2;

    public SignModel(String title, String title2) {
        this.title = title;
        this.title2 = title2;
    }

    public static List<SignModel> getData() {
        List<SignModel> dataList = new ArrayList<>();
        dataList.add(new SignModel("上上签", "时来运转，所谋皆顺，宜把握机会大胆前行。"));
        dataList.add(new SignModel("上签", "贵人相助，事业稳步上升，宜踏实做事。"));
        dataList.add(new SignModel("中上签", "先难后易，坚持下去必有收获。"));
        dataList.add(new SignModel("中签", "平稳之象，守成为宜，不可急于求成。"));
        dataList.add(new SignModel("中下签", "小有波折，宜多听取他人意见，谨慎决策。"));
        dataList.add(new SignModel("下签", "时机未到，宜养精蓄锐，静待转机。"));
        return dataList;
    }

    public static List<SignModel> getData2() {
        List<SignModel> dataList = new ArrayList<>();
        dataList.add(new SignModel("天作之合，琴瑟和鸣", ""));
        dataList.add(new SignModel("良缘天定，白首同心", ""));
        dataList.add(new SignModel("缘分将至，静心等待", ""));
        dataList.add(new SignModel("相互体谅，感情渐浓", ""));
        dataList.add(new SignModel("好事多磨，真心可贵", ""));
        dataList.add(new SignModel("珍惜眼前，莫负良人", ""));
        return dataList;
    }
}
