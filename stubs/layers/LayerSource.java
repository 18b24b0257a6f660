// Stand-in for the HTTP library's response cache that a request queue is built with (the library
// is an AAR, on no class path here); app.survey.TrackerStore's queue role only keeps it.
package layers;

public interface LayerSource {
}
