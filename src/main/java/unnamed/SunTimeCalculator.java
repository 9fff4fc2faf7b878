package unnamed;

/**
 * Astronomical calculations for sunrise and sunset approximation
 */
public final class SunTimeCalculator {
  public static SunTimeCalculator instance;

  // Answer variables
  public long riseTime;
  public long setTime;
  public boolean inDaylight;

  /**
   * Calculates sunrise, sunset and sun phase
   *
   * @param timeMillis Today's date (used for rise/set calculation)
   * @param latitude   Location's latitude
   * @param longitude  Location's longitude
   */
  public final void calculate(long timeMillis, double latitude, double longitude) {
    // Jan 1 2000 12:00 UTC
    final long JAN_1_2000_12_UTC_MILLIS = 946728000000L;

    // Days since Jan 1 2000 12:00 UTC
    float days = (timeMillis - JAN_1_2000_12_UTC_MILLIS) / 8.64E07F;

    // Sun's mean anomaly and ecliptic longitude (radians)
    float meanAnomalyAngle = 0.01720197F * days + 6.24006F;
    double meanAnomaly = meanAnomalyAngle;
    double firstCenter = Math.sin(meanAnomaly) * 0.03341960161924362 + meanAnomaly;
    double secondCenter = Math.sin(2.0F * meanAnomalyAngle) * 0.00034906598739326 + firstCenter;
    double eclipticLongitude = Math.sin(meanAnomalyAngle * 3.0F) * 5.236000106378924e-06 + secondCenter + 1.796593063 + 3.141592653589793;

    // Ecliptic rotation angle and transit noon
    double rotationAngle = -longitude / 360.0;
    // Rounding snaps to a whole day count, so the noon estimate belongs to the day of timeMillis.
    // rotationAngle shifts it by longitude, so longitude 90 moves it by -0.25 day.
    double approximateNoon = Math.round(days - 0.0009F - rotationAngle) + 0.0009F + rotationAngle;
    double correctedNoon = Math.sin(meanAnomaly) * 0.0053 + approximateNoon;
    double julianNoon = Math.sin(2.0 * eclipticLongitude) * -0.0069 + correctedNoon;
    double transitAngle = Math.asin(Math.sin(eclipticLongitude) * 0.3979486262630266);

    // Hour angle for a solar altitude of -6 degrees
    double radianLatitude = 0.01745329238474369 * latitude;
    double sinLatitude = Math.sin(radianLatitude);
    double numerator = -0.10452846616578243 - Math.sin(transitAngle) * sinLatitude;
    double cosLatitude = Math.cos(radianLatitude);
    double hourAngle = numerator / (Math.cos(transitAngle) * cosLatitude);

    // Set UTC rise and set millis
    if (hourAngle >= 1.0) {
      inDaylight = false;
      riseTime = -1L;
      setTime = -1L;
    } else if (hourAngle <= -1.0) {
      inDaylight = true;
      riseTime = -1L;
      setTime = -1L;
    } else {
      // Dividing by 2π turns the angle into a fraction of a day. acos(0) = π/2 gives 0.25, placing
      // the times 6 hours (21,600,000 ms) either side of julianNoon.
      hourAngle = (float) (Math.acos(hourAngle) / 6.283185307179586);
      riseTime = Math.round((julianNoon - hourAngle) * 8.64E07) + JAN_1_2000_12_UTC_MILLIS;
      setTime = Math.round((julianNoon + hourAngle) * 8.64E07) + JAN_1_2000_12_UTC_MILLIS;

      if (riseTime < timeMillis && setTime > timeMillis) {
        inDaylight = true;
      } else inDaylight = false;
    }
  }
}
