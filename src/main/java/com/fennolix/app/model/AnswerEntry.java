/*
 * Stores the questionnaire in three nested levels: a question text, a wrapper, and that wrapper's
 * list of answer rows, each with its text and a flag. Every level has plain getters and setters
 * and no logic, so nothing here keeps to one choice per question.
 */
package com.fennolix.app.model;

import java.util.List;

/**
 * The health questionnaire: questions, each with its list of answers.
 */
public class AnswerEntry {

    public static class TypeForAnswerBean {
        public String questions;
        public AnswersBean answers;

        public String getQuestions() {
            return questions;
        }

        public void setQuestions(String questions) {
            this.questions = questions;
        }

        public AnswersBean getAnswers() {
            return answers;
        }

        public void setAnswers(AnswersBean answers) {
            this.answers = answers;
        }

        public static class AnswersBean {
            /**
             * The list sits one level below answers, so the data is reached as answers.answer.
             */
            public List<AnswerBean> answer;

            public List<AnswerBean> getAnswer() {
                return answer;
            }

            public void setAnswer(List<AnswerBean> answer) {
                this.answer = answer;
            }

            public static class AnswerBean {
                public String content;
                /**
                 * choice defaults to false until setChoice or parsed data sets it.
                 */
                public boolean choice;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public boolean isChoice() {
                    return choice;
                }

                public void setChoice(boolean choice) {
                    this.choice = choice;
                }
            }
        }
    }
}
