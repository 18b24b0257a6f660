/*
 * Sends session events back to a ProjectsFragment, which registers this listener while it has no
 * user. It loads projects into that fragment's adapter.
 */
package app.ui2;

import app.survey.NetworkRequest;
import app.survey.RequestListener;

public final class SessionErrorListener implements RequestListener {

   public final ProjectsFragment owner;

   public SessionErrorListener(ProjectsFragment owner) {

      this.owner = owner;
   }

   @Override
   public final void onEvent(NetworkRequest request, int errorCode) {
      // Reloads the projects once the /me/ request reports event 5
      if (request.path == "/me/" && errorCode == 5) {
         // Uses the fragment's session, adapter and activity as they are when the event arrives.
         ProjectsFragment fragment = this.owner;
         fragment.session.loadProjects(fragment.fileAdapter, fragment.activity);
      }

   }
}
