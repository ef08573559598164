/* Wide tables scroll sideways instead of overflowing the screen. */
$(function () {
    var tables = document.querySelectorAll(".post_content table");
    for (var i = 0; i < tables.length; i++) {
        var box = document.createElement("div");
        box.style.overflowX = "auto";
        tables[i].parentNode.insertBefore(box, tables[i]);
        box.appendChild(tables[i]);
    }
});
