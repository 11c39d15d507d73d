package app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson fills these fields from the JSON keys named in SerializedName. A key that is absent leaves
 * its field null.
 */
public class FaqResponse {
    @SerializedName("faqs")
    public List<FaqItem> faqs;

    public static class FaqItem {
        @SerializedName("faq_question")
        public String question;

        @SerializedName("faq_answer")
        public String answer;

        /** Whether the answer is shown; not in the JSON. */
        public boolean expanded;
    }
}
