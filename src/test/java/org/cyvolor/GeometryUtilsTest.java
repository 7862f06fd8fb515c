package org.cyvolor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GeometryUtilsTest {

    @Test
    public void normalizeAngleWrapsIntoZeroTo360() {
        assertEquals(270.0, GeometryUtils.normalizeAngle(-90), 1e-9);
        assertEquals(270.0, GeometryUtils.normalizeAngle(-450), 1e-9);
        assertEquals(10.0, GeometryUtils.normalizeAngle(370), 1e-9);
    }

    @Test
    public void angleOfMeasuresFromThePlusYAxisTowardPlusX() {
        // A point on the centre gives 0 rather than an undefined angle.
        assertEquals(0.0, GeometryUtils.angleOf(5, 5, 5, 5, 0), 1e-9);
        assertEquals(0.0, GeometryUtils.angleOf(0, 1, 0, 0, 0), 1e-9);
        // Angles grow clockwise from +Y toward +X, so +X is 90 and -X is 270.
        assertEquals(90.0, GeometryUtils.angleOf(1, 0, 0, 0, 0), 1e-9);
        assertEquals(270.0, GeometryUtils.angleOf(-1, 0, 0, 0, 0), 1e-9);
    }

    @Test
    public void angleOfSnapsTheDegreesToTheStep() {
        // (1, 1.1) lies about 42.3 degrees from +Y and snaps to 45. (-1, -0.1) lies about 264.3
        // degrees and snaps to 270 with a step of 90.
        assertEquals(45.0, GeometryUtils.angleOf(1, 1.1f, 0, 0, 45), 1e-9);
        assertEquals(270.0, GeometryUtils.angleOf(-1, -0.1f, 0, 0, 90), 1e-9);
    }
}
