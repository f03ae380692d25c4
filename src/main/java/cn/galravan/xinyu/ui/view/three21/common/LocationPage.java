/*
 * Lets the user pick a nearby point of interest on a Baidu map and hands it back to the calling
 * screen. The location client starts only once both location permissions are granted. Each GPS or
 * network fix then updates the my-location dot, recenters the map on the first fix, and starts a
 * reverse geocode whose POI list fills the RecyclerView. Tapping a row marks it selected, places a
 * marker and moves the map there, and the toolbar's confirm action returns that POI in the "data"
 * extra. selectedIndex links the list, the marker and the confirm action, and it is cleared
 * whenever the list is replaced.
 */
package cn.galravan.xinyu.ui.view.three21.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.ui.helper.AlertUtils;
import cn.galravan.xinyu.ui.helper.CountStatisticsUtils;

import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.model.entity.element.three21.LocationPoi;
import cn.galravan.xinyu.ui.adapter.three21.itemview.LocationIV;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.kennyc.view.MultiStateView;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class LocationPage extends BaseActivity implements ItemClickListener<LocationPoi> {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_location)
    ImageView ivLocation;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.mapview)
    MapView mMapView;

    /**
     * Taken from mMapView in initView, before the location client exists, because the location
     * listener writes to it on every fix.
     */
    BaiduMap baiduMap;
    RecyclerMultiAdapter adapter;
    LocationClient locationClient;
    GeoCoder geoCoder;
    MyLocationData myLocationData;
    /**
     * Coordinates of the most recent fix, used as the centre of the reverse geocode that follows
     * it.
     */
    LatLng latLng;
    BDAbstractLocationListener locationListener;

    /**
     * Both entries must come back granted in one callback before the location client is started
     * (see the size check in onPermissionsGranted).
     */
    String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * True until a fix has recentered the map; the relocate button sets it back so the next fix
     * recenters again.
     */
    boolean firstLocate = true;

    /**
     * Index into the adapter's items of the highlighted POI, or -1 for none.
     */
    int selectedIndex = -1;

    /**
     * The picked POI comes back through setResult with RESULT_OK, so a caller reads it as an
     * activity result.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, LocationPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_location_list;
    }

    /**
     * Called from setContentViewBefore, so the geocoder exists before initView can start the
     * location client whose fixes use it.
     */
    private void initGeoCoder() {
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            // Only reverse geocoding is requested on this geocoder, so this callback is left
            // empty.
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {


            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // A null or failed result leaves the current list and view state as they are and
                // only shows a toast, so on the first fix the page can stay in the loading state.
                if (null != reverseGeoCodeResult &&
                        reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    // Converts the SDK's POI list into the LocationPoi items that the adapter's
                    // LocationIV rows display.
                    List<LocationPoi> list = CountStatisticsUtils
                            .convertPois(reverseGeoCodeResult.getPoiList());

                    // Each successful reverse geocode replaces the whole list, so a selection made
                    // earlier is dropped.
                    selectedIndex = -1;
                    adapter.replaceItems(list);
                    // Leaves the loading state set in initView once the first list arrives.
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                } else {
                    Toast.makeText(LocationPage.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
                }
            }
        });


    }

    /**
     * Builds and registers the listener only. The client is started later in onPermissionsGranted
     * and restarted by the relocate button.
     */
    private void initLocationClient() {
        locationClient = new LocationClient(this);
        locationClient.setLocOption(createLocationOption());

        locationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Both successful types follow the same path: dot, optional recenter, reverse
                // geocode. The three failure types show the error state, and any other type
                // changes nothing.
                switch (location.getLocType()) {
                    case BDLocation.TypeGpsLocation:

                        Toast.makeText(LocationPage.this, "gps定位成功",
                                Toast.LENGTH_SHORT).show();

                        // The fix radius is used as the accuracy of the blue dot.
                        myLocationData = new MyLocationData.Builder()
                                .accuracy(location.getRadius())
                                .latitude(location.getLatitude())
                                .longitude(location.getLongitude())
                                .build();

                        baiduMap.setMyLocationData(myLocationData);
                        latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        // Only the first fix after creation or after a relocate tap animates the
                        // camera to zoom 18; later fixes leave the user's pan and zoom alone.
                        if (firstLocate) {
                            firstLocate = false;
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(latLng).zoom(18.0f);
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        }

                        // Asks for POIs within radius 50 of the fix; the list arrives
                        // asynchronously in the geocoder listener from initGeoCoder.
                        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                                .location(latLng).radius(50));

                        break;
                    case BDLocation.TypeNetWorkLocation:
                        // 如果有海拔高度
                        if (location.hasAltitude()) {
                            location.getAltitude();
                        }
                        // 获取运营商信息
                        location.getOperators();

                        Toast.makeText(LocationPage.this, "网络定位成功",
                                Toast.LENGTH_SHORT).show();

                        // 读取定位详情，结果未使用
                        location.getRadius();
                        location.getCoorType();
                        location.getLocType();
                        location.getLocTypeDescription();
                        location.getTime();
                        location.getAddrStr();
                        location.getCountry();
                        location.getProvince();
                        location.getCity();
                        location.getDistrict();
                        location.getStreet();


                        myLocationData = new MyLocationData.Builder()
                                .accuracy(location.getRadius())
                                .latitude(location.getLatitude())
                                .longitude(location.getLongitude())
                                .build();
                        baiduMap.setMyLocationData(myLocationData);

                        latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        if (firstLocate) {
                            firstLocate = false;
                            MapStatus.Builder builder = new MapStatus.Builder();
                            builder.target(latLng).zoom(18.0f);
                            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                        }
                        geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
                                .location(latLng).radius(50));
                        break;
                    // Failure types switch the page to the error state, replacing the loading view
                    // or a list shown earlier.
                    case BDLocation.TypeServerError:
                        Toast.makeText(LocationPage.this, "服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因",
                                Toast.LENGTH_SHORT).show();
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        break;
                    case BDLocation.TypeNetWorkException:
                        Toast.makeText(LocationPage.this, "网络不通导致定位失败，请检查网络是否通畅",
                                Toast.LENGTH_SHORT).show();
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        break;
                    case BDLocation.TypeCriteriaException:
                        Toast.makeText(LocationPage.this, "无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机",
                                Toast.LENGTH_SHORT).show();
                        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                        break;
                }
            }
        };

        locationClient.registerLocationListener(locationListener);
    }

    /**
     * Builds the request options used every time the client is started or restarted.
     */
    private LocationClientOption createLocationOption() {
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        // bd09ll is Baidu's latitude/longitude system, so fixes can be fed straight to the Baidu
        // map and geocoder.
        option.setCoorType("bd09ll");
        // 设置发起定位请求的间隔
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        option.setNeedDeviceDirect(false);
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(true);
        // Also requests address, location description and POI data with each fix.
        option.setIsNeedLocationPoiList(true);

        option.SetIgnoreCacheException(false);

        option.setIsNeedAltitude(false);

        return option;
    }

    /**
     * The map must be obtained before initLocationClient, because the listener it registers writes
     * to baiduMap.
     */
    @Override
    protected void initView() {
        baiduMap = mMapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        initLocationClient();

        // Request code 999; the outcome arrives in onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.requestPermissions(this,
                "APP初始化需要开启的权限：\n" +
                        CACHE_Permissions[0] + "\n" +
                        CACHE_Permissions[1] + "\n",
                999, permissions);

        // Stays in loading until a reverse geocode succeeds or a failure type sets the error
        // state.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onLoadingTask() {

    }

    /**
     * Detaches the listener and stops the client before tearing down the geocoder and map, so a
     * late fix cannot reach the destroyed map; the MapView is destroyed before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        locationClient.unRegisterLocationListener(locationListener);
        locationClient.stop();
        geoCoder.destroy();
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        super.onDestroy();
    }

    /**
     * Forwards the activity lifecycle to the MapView, together with onResume and onDestroy.
     */
    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    /**
     * Builds a newline-separated list of the denied permissions for the alert text.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List perms) {
        String result = "";
        for (Object obejct : perms) {
            result += obejct + "\n";
        }
        // Drops the trailing newline added after the last entry.
        result = result.substring(0, result.length() - 1);

        // Only a permanent denial shows the alert, which closes the page when acknowledged; an
        // ordinary denial leaves the page in its loading state.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AlertUtils.showAlert(this, "已拒绝权限" + result + "并不再询问",
                    (dialog, which) -> {
                        finish();
                    });

        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List perms) {
        // Requires both requested permissions in this grant; a grant covering only one of them
        // does not start locating.
        if (perms.size() == 2) {
            if (locationClient != null) {
                locationClient.start();
            }
        }
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    /**
     * Runs before the layout is set, so the geocoder is ready before initView.
     */
    @Override
    protected void setContentViewBefore() {
        super.setContentViewBefore();
        initGeoCoder();
    }

    /**
     * attach(this) routes row clicks to onItemClick.
     */
    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(LocationPage.this));
        recyclerView.addItemDecoration(new SpacesID_1_0(LocationPage.this, 1.0f));
        adapter = AdapterBuilder.getInstance()
                .register(LocationPoi.class, LocationIV.class)
                .attach(this)
                .build(recyclerView);
    }

    @Override
    protected void setUpListener() {
        // Restarting asks for a fresh single fix; resetting firstLocate makes that fix recenter
        // the map.
        ivLocation.setOnClickListener(v -> {
            locationClient.restart();
            firstLocate = true;
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "位置选择");
        ToolbarHelper.setLeftClick(mFakeToolbar, null);
        // Returns the selected POI to the caller and closes the page.
        ToolbarHelper.setRightAction(mFakeToolbar, "确定", (View.OnClickListener) v -> {
            // If no POI has been chosen, selectedIndex is -1 and the action does nothing.
            if (selectedIndex == -1) {
                return;
            }
            LocationPoi poi = (LocationPoi) adapter.getItems().get(selectedIndex);
            setResult(RESULT_OK, new Intent().putExtra("data", poi));
            finish();
        });
    }

    @Override
    public void onItemClick(final int type, final LocationPoi data, final int position,
                            final View view) {
        // 1001 is the click type this page acts on; any other type is ignored.
        switch (type) {
            case 1001:


                List<LocationPoi> list = adapter.getItems();

                // Clears the old row's flag before moving selectedIndex, so at most one item is
                // marked selected.
                if (selectedIndex != -1) {
                    list.get(selectedIndex).set_isSelected(false);
                }
                selectedIndex = position;


                tvName.setText(data.getmName());

                data.set_isSelected(true);

                // Redraws every row, so both the old and the new selection update.
                adapter.notifyDataSetChanged();

                LatLng laLng = new LatLng(data.getLatitude(), data.getLongitude());
                // Removes the previous marker so only the picked POI is shown.
                baiduMap.clear();
                baiduMap.addOverlay(new MarkerOptions()
                        .position(laLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding)));

                // Moves the camera to the POI at the current zoom, without animation.
                baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(laLng));

                break;
        }
    }
}
