/*
 * Checks that the route and distance-matrix request builders turn fluent settings into the ordered
 * query map sent to the direction service. Each test builds a param object and calls checkParams
 * to see whether it is complete. It then calls buildParameters and reads single keys back from the
 * resulting RequestParams.
 */
package com.tencent.lbssearch.object.param;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.lbssearch.object.RequestParams;
import com.tencent.lbssearch.object.result.EBicyclingResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchParamsTest {
    /**
     * Shared endpoints for the route tests; FROM is written into the from key as "39.9,116.3",
     * latitude first, joined by a comma.
     */
    private static final LatLng FROM = new LatLng(39.9, 116.3);
    private static final LatLng TO = new LatLng(40.1, 116.5);

    @Test
    public void motorcycleRequest() {
        MotorcyclingParam param = new MotorcyclingParam(FROM, TO)
                .addWayPoints(Arrays.asList(new LatLng(1, 2), new LatLng(3, 4), new LatLng(5, 6)))
                .policy(MotorcyclingParam.Policy.LEAST_TIME, MotorcyclingParam.Preference.AVOID_HIGHWAY, MotorcyclingParam.Preference.LEAST_FEE);
        // Without an energy type the motorcycle request counts as incomplete, so checkParams turns
        // true only after setEnergyType.
        assertFalse(param.checkParams());
        param.setEnergyType(MotorcyclingParam.EnergyType.ELECTRIC);
        assertTrue(param.checkParams());

        RequestParams request = param.buildParameters();
        // The keys must come out in exactly this order, so the map behind toMap keeps insertion
        // order; displacement, get_mp and no_step are present though the test never sets them,
        // while get_speed stays absent.
        assertEquals(Arrays.asList("from", "to", "waypoints", "policy", "energy_type", "displacement", "get_mp", "no_step"),
                Arrays.asList(request.toMap().keySet().toArray()));
        assertEquals("39.9,116.3", request.get("from"));
        // Each waypoint is written as "lat,lng" and the points are joined with ';'; whole-number
        // coordinates print as doubles, so LatLng(1, 2) becomes "1.0,2.0".
        assertEquals("1.0,2.0;3.0,4.0;5.0,6.0", request.get("waypoints"));
        assertEquals("LEAST_TIME,AVOID_HIGHWAY,LEAST_FEE", request.get("policy"));
        // ELECTRIC is sent as "3" in energy_type.
        assertEquals("3", request.get("energy_type"));
        assertEquals("0", request.get("no_step"));
        assertNull(request.get("get_speed"));
        assertEquals("https://apis.map.qq.com/ws/direction/v1/motorcycle", param.getUrl());

        MotorcyclingParam many = new MotorcyclingParam(FROM, TO).addWayPoints(Collections.nCopies(17, new LatLng(1, 2)));
        // Seventeen waypoints go in and sixteen come out, so the builder keeps at most sixteen and
        // drops the rest.
        assertEquals(16, many.buildParameters().get("waypoints").split(";").length);
        // A request built with no endpoints still fails checkParams even when an energy type is
        // set.
        assertFalse(new MotorcyclingParam().setEnergyType(MotorcyclingParam.EnergyType.DIESEL).checkParams());
    }

    @Test
    public void eBicyclingRequest() {
        EBicyclingParam param = new EBicyclingParam(FROM, TO).fromPOI("").setPolicy(EBicyclingParam.Policy.FLEX_AVCAM);
        // An empty POI name leaves from_poi out of the parameters, while a non-empty name such as
        // "Gate" is sent unchanged.
        assertNull(param.buildParameters().get("from_poi"));
        assertEquals("FLEX_AVCAM", param.buildParameters().get("policy"));
        assertEquals("Gate", param.fromPOI("Gate").buildParameters().get("from_poi"));
        assertEquals(EBicyclingResultObject.class, param.getResultClass());
    }

    @Test
    public void matrixParamsForceTheirMode() {
        BicyclingMatrixParam bicycling = new BicyclingMatrixParam();
        // Setting the EBICYCLING mode on the bicycling matrix does not change its output: the mode
        // written is still "bicycling".
        bicycling.setMode(MatrixParam.ModeType.EBICYCLING);
        assertTrue(bicycling.checkParams());
        assertEquals("bicycling", bicycling.buildParameters().get("mode"));
        assertNull(bicycling.buildParameters().get("added_fields"));
        // added_fields appears only after withFerryCount(true), and then holds "ferry_count".
        assertEquals("ferry_count", bicycling.withFerryCount(true).buildParameters().get("added_fields"));

        EBicyclingMatrixParam eBicycling = new EBicyclingMatrixParam();
        // The e-bicycling matrix has no mode key until checkParams runs, and afterwards the mode
        // is "ebicycling", so checkParams is what fills in the mode.
        assertNull(eBicycling.buildParameters().get("mode"));
        assertTrue(eBicycling.checkParams());
        assertEquals("ebicycling", eBicycling.buildParameters().get("mode"));
        assertNull(eBicycling.buildParameters().get("added_fields"));
        assertEquals("ferry_count", eBicycling.withFerryCount(true).buildParameters().get("added_fields"));
    }
}
