// Stand-in for CityPicker: a list dialog of the located city, the hot cities and a short built-in list of cities.
package com.zaaach.citypicker;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    // name,province,code
    private static final String CITIES = "北京,北京,110100;天津,天津,120100;上海,上海,310100;重庆,重庆,500100;"
            + "石家庄,河北,130100;太原,山西,140100;呼和浩特,内蒙古,150100;沈阳,辽宁,210100;大连,辽宁,210200;"
            + "长春,吉林,220100;哈尔滨,黑龙江,230100;南京,江苏,320100;苏州,江苏,320500;杭州,浙江,330100;"
            + "宁波,浙江,330200;合肥,安徽,340100;福州,福建,350100;厦门,福建,350200;南昌,江西,360100;"
            + "济南,山东,370100;青岛,山东,370200;郑州,河南,410100;武汉,湖北,420100;长沙,湖南,430100;"
            + "广州,广东,440100;深圳,广东,440300;南宁,广西,450100;海口,海南,460100;成都,四川,510100;"
            + "贵阳,贵州,520100;昆明,云南,530100;拉萨,西藏,540100;西安,陕西,610100;兰州,甘肃,620100;"
            + "西宁,青海,630100;银川,宁夏,640100;乌鲁木齐,新疆,650100";

    private final FragmentActivity activity;
    private boolean enableAnimation;
    private int animationStyle;
    private List<HotCity> hotCities = new ArrayList<>();
    private LocatedCity locatedCity;
    private OnPickListener listener;

    private CityPicker(FragmentActivity activity) {
        this.activity = activity;
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    public CityPicker enableAnimation(boolean enable) {
        enableAnimation = enable;
        return this;
    }

    public CityPicker setHotCities(List<HotCity> cities) {
        hotCities = cities;
        return this;
    }

    public CityPicker setAnimationStyle(int style) {
        animationStyle = style;
        return this;
    }

    public CityPicker setLocatedCity(LocatedCity city) {
        locatedCity = city;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows a plain list dialog built from a short built-in table, leaving out by code any city
     * already given as located or hot, instead of the library's full-screen picker with letter
     * index and search; nothing here ever calls onLocate.
     */
    public void show() {
        List<City> cities = new ArrayList<>();
        if (locatedCity != null) cities.add(locatedCity);
        if (hotCities != null) cities.addAll(hotCities);
        for (String row : CITIES.split(";")) {
            String[] f = row.split(",");
            boolean listed = false;
            for (City city : cities) listed |= f[2].equals(city.getCode());
            if (!listed) cities.add(new City(f[0], f[1], f[2]));
        }
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            City city = cities.get(i);
            names[i] = city instanceof LocatedCity ? "当前：" + city.getName() : city.getName();
        }
        boolean[] picked = {false};
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("选择城市")
                .setItems(names, (d, which) -> {
                    picked[0] = true;
                    if (listener != null) listener.onPick(which, cities.get(which));
                })
                .setOnDismissListener(d -> {
                    if (!picked[0] && listener != null) listener.onCancel();
                })
                .create();
        if (enableAnimation && animationStyle != 0) dialog.getWindow().setWindowAnimations(animationStyle);
        dialog.show();
    }
}
