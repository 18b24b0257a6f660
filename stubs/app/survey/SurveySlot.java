// Stand-in for the HTTP library's network dispatcher thread, one per slot of a request queue;
// app.survey.TrackerStore's queue role only makes room for four.
package app.survey;

public class SurveySlot {
}
