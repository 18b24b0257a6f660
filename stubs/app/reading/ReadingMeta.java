// Stand-in for Crashlytics' feature-flag settings (Firebase, an AAR) that app.reading.Reading (its
// settings value) holds; nothing reads a member of it.
package app.reading;

public final class ReadingMeta {
}
