// Stand-in for Crashlytics' session settings (Firebase, an AAR) that app.reading.Reading (its
// settings value) holds; nothing reads a member of it.
package sensor;

public final class Sensor2 {
}
