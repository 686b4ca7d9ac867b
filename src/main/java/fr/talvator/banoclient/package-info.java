/**
 * Marks this package as the Vert.x codegen module banoclient, documented in index.adoc.
 */
@ModuleGen(name = "banoclient", groupPackage = "fr.talvator")
@Document(fileName = "index.adoc")
package fr.talvator.banoclient;

import io.vertx.codegen.annotations.ModuleGen;
import io.vertx.docgen.Document;
