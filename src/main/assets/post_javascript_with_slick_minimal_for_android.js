/* The post page's own script, loaded after jQuery: it has nothing to do here. */
