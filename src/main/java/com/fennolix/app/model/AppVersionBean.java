/*
 * Maps an environment configuration with three sections, alpha, beta and prod. Each section is its
 * own nested bean holding a base URL, a garden URL and a registUrl string. The nested classes have
 * the same shape but are separate types with no shared supertype. None of the getters replaces
 * null, so a missing section, and any missing URL, comes back as null.
 */
package com.fennolix.app.model;

public class AppVersionBean {

    /**
     * alpha : {"baseUrl":"string","gardenUrl":"string"}
     * beta : {"baseUrl":"string","gardenUrl":"string"}
     * prod : {"baseUrl":"string","gardenUrl":"string"}
     */

    public AlphaBean alpha;
    public BetaBean beta;
    public ProdBean prod;

    /**
     * Null when the alpha section is absent; check before reading its URLs.
     */
    public AlphaBean getAlpha() {
        return alpha;
    }

    public BetaBean getBeta() {
        return beta;
    }

    public ProdBean getProd() {
        return prod;
    }

    public void setAlpha(AlphaBean alpha) {
        this.alpha = alpha;
    }

    public void setBeta(BetaBean beta) {
        this.beta = beta;
    }

    public void setProd(ProdBean prod) {
        this.prod = prod;
    }

    /**
     * registUrl is held alongside the two URLs listed in the sample comment, though the sample
     * omits it.
     */
    public static class AlphaBean {
        /**
         * baseUrl : string
         * gardenUrl : string
         */

        public String baseUrl;
        public String gardenUrl;
        public String registUrl;

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getGardenUrl() {
            return gardenUrl;
        }

        /**
         * Returns null when unset, like the other URL getters.
         */
        public String getRegistUrl() {
            return registUrl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setGardenUrl(String gardenUrl) {
            this.gardenUrl = gardenUrl;
        }

        public void setRegistUrl(String registUrl) {
            this.registUrl = registUrl;
        }
    }

    /**
     * Same three fields as AlphaBean, but a distinct type, so values cannot be assigned across
     * environments without copying each field.
     */
    public static class BetaBean {
        /**
         * baseUrl : string
         * gardenUrl : string
         */

        public String baseUrl;
        public String gardenUrl;
        public String registUrl;

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getGardenUrl() {
            return gardenUrl;
        }

        public String getRegistUrl() {
            return registUrl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setGardenUrl(String gardenUrl) {
            this.gardenUrl = gardenUrl;
        }

        public void setRegistUrl(String registUrl) {
            this.registUrl = registUrl;
        }
    }

    /**
     * Same shape as AlphaBean and BetaBean; choosing an environment means calling the matching
     * top-level getter.
     */
    public static class ProdBean {
        /**
         * baseUrl : string
         * gardenUrl : string
         */

        public String baseUrl;
        public String gardenUrl;
        public String registUrl;

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getGardenUrl() {
            return gardenUrl;
        }

        public String getRegistUrl() {
            return registUrl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setGardenUrl(String gardenUrl) {
            this.gardenUrl = gardenUrl;
        }

        public void setRegistUrl(String registUrl) {
            this.registUrl = registUrl;
        }
    }
}
