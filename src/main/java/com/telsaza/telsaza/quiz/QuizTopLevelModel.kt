/*
 * Defines the shape of a paged quiz response: a top-level wrapper holds paging Meta and a list of
 * QuizPojo quizzes, each quiz holds Questions, and each question holds Answers. @SerializedName,
 * from Gson, maps snake_case JSON keys onto camelCase fields, and other fields match by their own
 * names. Each class implements Serializable, since Java serialization of the wrapper has to reach
 * every nested object. QuizDetailViewModel writes the chosen answer's id into Question.userAnswer,
 * so questions change while a quiz runs. Each class writes its own equals, hashCode and toString
 * over its fields.
 */
package com.telsaza.telsaza.quiz

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class QuizTopLevelModel(meta: Meta?, val objects: List<QuizPojo>) : Serializable {

    // Not taken from the constructor; set afterwards through this property
    var meta: Meta? = null

    /**
     * Paging data that comes with the list. Fields default to 0 or null until set. next and
     * previous are private, so only equals, hashCode and toString read them, while Gson can still
     * set them through reflection.
     */
    class Meta : Serializable {
        var limit: Int = 0
        private var next: String? = null
        var offset: Int = 0
        private var previous: Any? = null
        @SerializedName("total_count")
        var totalCount: Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Meta) return false

            if (limit != other.limit) return false
            if (next != other.next) return false
            if (offset != other.offset) return false
            if (previous != other.previous) return false
            if (totalCount != other.totalCount) return false

            return true
        }

        /**
         * Worked example: limit 20, next null, offset 0, previous null, totalCount 5 gives 20,
         * then 620, 19220, 595820, and finally 595820 * 31 + 5 = 18470425.
         */
        override fun hashCode(): Int {
            var result = limit
            result = 31 * result + (next?.hashCode() ?: 0)
            result = 31 * result + offset
            result = 31 * result + (previous?.hashCode() ?: 0)
            result = 31 * result + totalCount
            return result
        }

        override fun toString(): String {
            return "Meta(limit=$limit, next=$next, offset=$offset, previous=$previous, totalCount=$totalCount)"
        }
    }

    class QuizPojo(val description: String, val id: Int,
                   val questions: List<Question>?, val title: String) : Serializable {
        /**
         * One question with its answer choices. userAnswer stays 0 until an answer is recorded.
         */
        class Question : Serializable {
            var answers: List<Answer>? = null
            var content: String? = null
            @SerializedName("content_other_language")
            var contentOtherLanguage: String? = null
            var explanation: String? = null
            var figure: String? = null
            var id: Int = 0
            // Id of the answer the user chose
            @SerializedName("user_answer")
            var userAnswer: Int = 0

            /**
             * Equality covers every field, including userAnswer. Recording an answer therefore
             * changes both equals and hashCode, so a Question stored in a hash-based set or map
             * before it was answered may no longer be found there afterwards.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Question) return false

                if (answers != other.answers) return false
                if (content != other.content) return false
                if (contentOtherLanguage != other.contentOtherLanguage) return false
                if (explanation != other.explanation) return false
                if (figure != other.figure) return false
                if (id != other.id) return false
                if (userAnswer != other.userAnswer) return false

                return true
            }

            override fun hashCode(): Int {
                var result = answers?.hashCode() ?: 0
                result = 31 * result + (content?.hashCode() ?: 0)
                result = 31 * result + (contentOtherLanguage?.hashCode() ?: 0)
                result = 31 * result + (explanation?.hashCode() ?: 0)
                result = 31 * result + (figure?.hashCode() ?: 0)
                result = 31 * result + id
                result = 31 * result + userAnswer
                return result
            }

            override fun toString(): String {
                return "Question(answers=$answers, content=$content, contentOtherLanguage=$contentOtherLanguage, explanation=$explanation, figure=$figure, id=$id, userAnswer=$userAnswer)"
            }

            class Answer : Serializable {
                var content: String? = null
                var correct: Boolean = false
                /**
                 * Only reads correct, so there is no second flag to keep in step.
                 */
                val isCorrect: Boolean get() = correct
                var id: Int = 0

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Answer) return false

                    if (content != other.content) return false
                    if (correct != other.correct) return false
                    if (id != other.id) return false

                    return true
                }

                /**
                 * Worked example: content null, correct true, id 7 gives 0, then 31 * 0 + 1 = 1,
                 * then 31 * 1 + 7 = 38.
                 */
                override fun hashCode(): Int {
                    var result = content?.hashCode() ?: 0
                    result = 31 * result + (if (correct) 1 else 0)
                    result = 31 * result + id
                    return result
                }

                override fun toString(): String {
                    return "Answer(content=$content, correct=$correct, id=$id)"
                }


            }
        }

        /**
         * Only description, id and title are compared; questions are left out. Two quizzes with
         * the same header are equal whatever their questions or recorded answers, and hashCode
         * uses the same three fields to stay consistent with this.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QuizPojo) return false

            if (description != other.description) return false
            if (id != other.id) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = description.hashCode()
            result = 31 * result + id
            result = 31 * result + title.hashCode()
            return result
        }

        /**
         * Unlike equals, this does include the questions, so the text can differ for two equal
         * quizzes.
         */
        override fun toString(): String {
            return "QuizPojo(description=$description, id=$id, questions=$questions, title=$title)"
        }
    }

    /**
     * List equality compares each QuizPojo in order through QuizPojo.equals, so question content
     * has no effect here either.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizTopLevelModel) return false

        if (meta != other.meta) return false
        if (objects != other.objects) return false

        return true
    }

    override fun hashCode(): Int {
        var result = meta?.hashCode() ?: 0
        result = 31 * result + (objects?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "QuizTopLevelModel(meta=$meta, objects=$objects)"
    }
}
