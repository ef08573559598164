/*
 * Holds the payload for submitting a quiz result: the quiz id and a map from question id to chosen
 * answer index, serialized by Gson as quiz_id and user_answers. It is Serializable and has
 * value-style equals, hashCode and toString over both fields.
 */
package com.telsaza.telsaza.quiz;

import text.MessageFormatter;

import java.io.Serializable;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class QuizScorePojo implements Serializable {

    @SerializedName("quiz_id")
    private final String quizId;

    @SerializedName("user_answers")
    private final Map<String, Integer> userAnswers;


    public QuizScorePojo(String quizId, Map<String, Integer> userAnswers) {
        // Throws on a null quiz id; userAnswers is not checked and may be null, which equals and
        // hashCode both tolerate.
        Intrinsics.checkNotNullParameter(quizId, "quizId");
        this.quizId = quizId;
        this.userAnswers = userAnswers;
    }


    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be a QuizScorePojo
        // whose two fields match under null-safe comparison.
        if (this != obj) {
            if (obj instanceof QuizScorePojo) {
                QuizScorePojo quizscorepojo = (QuizScorePojo) obj;
                if (Intrinsics.areEqual(quizId, quizscorepojo.quizId) && Intrinsics.areEqual(userAnswers, quizscorepojo.userAnswers))
                    ;
                else
                    return false;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String quizId = this.quizId;
        // Example: a quizId hash of h and a map hash of m give h*31+m; a null field counts as 0.
        int result = (quizId != null? quizId.hashCode() : 0) * 31;
        Map<String, Integer> userAnswers = this.userAnswers;
        return result + (userAnswers != null? userAnswers.hashCode() : 0);
    }

    @Override
    public String toString() {
        return MessageFormatter.newBuilder("QuizScorePojo(quizId=").append(quizId).append(", userAnswers=")
               .append(userAnswers).append(")").toString();
    }
}
