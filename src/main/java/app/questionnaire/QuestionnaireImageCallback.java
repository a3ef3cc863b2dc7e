/*
 * Marker interface that adds nothing to VisitHost; ImagePickCallback implements it.
 */
package app.questionnaire;

import app.visit.VisitHost;

public interface QuestionnaireImageCallback extends VisitHost {
}
