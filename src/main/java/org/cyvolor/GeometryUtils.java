/*
 * Plane geometry helpers on float points: the angle of one point about another in degrees,
 * optionally snapped, and the straight-line distance between two points.
 */
package org.cyvolor;

public class GeometryUtils {
    public static double angleBetween(float[] c1, float[] c2) {
        return angleOf(c1[0], c1[1], c2[0], c2[1], 0);
    }

    /**
     * Equal points give 0. atan2 takes the x difference first, so 0 degrees points along +y and 90
     * along +x; for example, (1, 0) about the origin is 90. A positive snapDegrees rounds to its
     * nearest multiple before normalizing.
     */
    public static double angleOf(float px1, float py1, float px2, float py2, float snapDegrees) {
        if (px1 == px2 && py1 == py2)
            return 0;

        double dx = px1 - px2;
        double dy = py1 - py2;
        double angle = Math.atan2(dx, dy);

        if (snapDegrees > 0) {
            return normalizeAngle(Math.round(toDegrees(angle) / snapDegrees) * snapDegrees);
        }

        return normalizeAngle(toDegrees(angle));
    }

    /**
     * Brings the angle into 0 to 360: -90 becomes -90 + 360 = 270 and 450 becomes 90, while an
     * exact negative multiple such as -360 comes out as 360.
     */
    public static double normalizeAngle(double angle) {
        double newAngle = angle;
        if (newAngle < 0.0)
            newAngle = newAngle % -360.0D + 360.0D;
        else
            newAngle %= 360.0D;
        return newAngle;
    }


    public static double toDegrees(double radians) {
        // The factor is 180 / π.
        return 57.295779513082322D * radians;
    }

    public static double distanceBetween(float[] a1, float[] b1) {
        return distance(a1[0], a1[1], b1[0], b1[1]);
    }

    public static double distance(float px1, float py1, float px2, float py2) {
        return Math.sqrt(Math.pow(px1 - px2, 2D) + Math.pow(py1 - py2, 2D));
    }
}
