/*
 * Holds one shared QuestionnaireService, created from the app's Retrofit instance when this class
 * is first loaded.
 */
package app.api.questionnaire;

import app.network.client.RetrofitProvider;

public final class QuestionnaireServiceHolder {
    public static final QuestionnaireService questionnaireService = RetrofitProvider.getRetrofit().create(QuestionnaireService.class);
}
