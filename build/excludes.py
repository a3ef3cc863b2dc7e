#!/usr/bin/env python3
"""Rewrites the compiler's exclude list in pom.xml: every source file that does not compile yet,
and every file that needs one of those, found by compiling until nothing fails. Whole folders are
named where none of their files compiles. Tests that don't compile against what is left go into
the test exclude list. The Kotlin sources are compiled first (kotlinc reading the Java sources that
are in) and stay in only while they compile; pom.xml's kotlin.compile.phase says which. Run after
`mvn generate-sources` (it reads target/)."""
import glob, os, re, subprocess, sys, tempfile

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
src = os.path.join(base, "src/main/java") + "/"
target = os.path.join(base, "target")
cpfile = os.path.join(target, "compile-classpath.txt")
subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-DincludeScope=compile",
                "-Dmdep.outputFile=" + cpfile], cwd=base, check=True)
classpath = os.path.join(target, "aar-classes") + ":" + open(cpfile).read().strip()

files = []
for root in (src, os.path.join(base, "stubs"), os.path.join(target, "generated-sources/r")):
    for folder, _, names in os.walk(root):
        files += [os.path.join(folder, n) for n in names if n.endswith(".java")]

# kotlinc as the kotlin-maven-plugin runs it: kotlin-compiler at the pom's kotlin.version, from the Maven repo.
kotlin_files = [os.path.join(d, n) for d, _, ns in os.walk(src) for n in ns if n.endswith(".kt")]
kotlin = bool(kotlin_files)
with tempfile.TemporaryDirectory() as tmp:
    version = re.search(r"<kotlin.version>(.*?)</kotlin.version>", open(os.path.join(base, "pom.xml")).read()).group(1)
    open(os.path.join(tmp, "pom.xml"), "w").write(
        "<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>kotlinc</artifactId>"
        "<version>1</version><dependencies><dependency><groupId>org.jetbrains.kotlin</groupId>"
        "<artifactId>kotlin-compiler</artifactId><version>%s</version></dependency></dependencies></project>" % version)
    subprocess.run(["mvn", "-q", "-B", "org.apache.maven.plugins:maven-dependency-plugin:3.6.1:build-classpath",
                    "-Dmdep.outputFile=" + os.path.join(tmp, "cp.txt")], cwd=tmp, check=True)
    kotlinc_cp = open(os.path.join(tmp, "cp.txt")).read().strip()


def kotlin_compiles(java_files, out):
    """Compiles the Kotlin sources into out against these Java sources only; False on compile errors."""
    listing = out + ".args"
    open(listing, "w").write("\n".join(["-d", out, "-cp", classpath, "-jvm-target", "17", "-no-stdlib", "-no-reflect",
                                        "-nowarn"] + kotlin_files + java_files))
    run = subprocess.run(["java", "-Xmx4g", "-cp", kotlinc_cp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                          "@" + listing], capture_output=True, text=True)
    errors = re.findall(r"^\S+\.kt:\d+:\d+: error: .*", run.stderr, re.M)
    if run.returncode and not errors:
        sys.exit("kotlinc failed:\n" + run.stderr)
    if run.returncode:
        print("Kotlin left out, %d kotlinc errors, e.g.:\n  %s" % (len(errors), "\n  ".join(errors[:5])))
    return run.returncode == 0


# Kept out even though they compile (the README says why).
KEPT_OUT = {src + f for f in open(os.path.join(base, "build/kept-out.txt")).read().split() if f.endswith(".java")}
excluded = set(KEPT_OUT)
with tempfile.TemporaryDirectory() as out:
    kotlin_out = os.path.join(out, "kotlin-classes")
    while True:
        listing = os.path.join(out, "files.txt")
        open(listing, "w").write("\n".join(f for f in files if f not in excluded))
        kotlin = kotlin and kotlin_compiles([f for f in files if f not in excluded], kotlin_out)
        javac_cp = kotlin_out + ":" + classpath if kotlin else classpath
        run = subprocess.run(["javac", "-d", out, "-cp", javac_cp, "-sourcepath", out, "-encoding", "UTF-8",
                              "-nowarn", "-proc:none", "-Xmaxerrs", "100000", "@" + listing],
                             capture_output=True, text=True)
        failed = set(re.findall(r"^(/\S+\.java):\d+: error", run.stderr, re.M))
        if not failed:
            break
        outside = {f for f in failed if not f.startswith(src)}
        if outside:
            sys.exit("these files outside src/main/java don't compile:\n" + "\n".join(sorted(outside)))
        excluded |= failed

    # Then the tests, against what compiled: a test of a class that is left out is left out too.
    tests = os.path.join(base, "src/test/java") + "/"
    test_files = [os.path.join(d, n) for d, _, ns in os.walk(tests) for n in ns if n.endswith(".java")]
    subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.includeScope=test",
                    "-Dmdep.outputFile=" + cpfile], cwd=base, check=True)
    test_classpath = ":".join([out, javac_cp, open(cpfile).read().strip()] +
                              [os.path.join(d, "classes.jar") for d in glob.glob(os.path.join(target, "test-aars/*"))])
    test_excluded = set()
    with tempfile.TemporaryDirectory() as test_out:
        while test_files:
            listing = os.path.join(test_out, "files.txt")
            open(listing, "w").write("\n".join(f for f in test_files if f not in test_excluded))
            run = subprocess.run(["javac", "-d", test_out, "-cp", test_classpath, "-sourcepath", test_out,
                                  "-encoding", "UTF-8", "-nowarn", "-proc:none", "-Xmaxerrs", "100000", "@" + listing],
                                 capture_output=True, text=True)
            failed = set(re.findall(r"^(/\S+\.java):\d+: error", run.stderr, re.M))
            if not failed:
                break
            test_excluded |= failed

rel = {f[len(src):] for f in excluded if f.startswith(src)}
sources = [os.path.relpath(os.path.join(d, n), src) for d, _, ns in os.walk(src) for n in ns if n.endswith(".java")]
patterns = []


# A folder pattern applies to every source root: a folder that stubs/ or the generated R sources
# also have is never named whole.
other_roots = [os.path.join(target, "generated-sources/r")] + glob.glob(os.path.join(base, "stubs/*"))


def walk(folder):
    inside = [f for f in sources if f.startswith(folder + "/")]
    shared = any(os.path.isdir(os.path.join(root, folder)) for root in other_roots)
    if folder and inside and not shared and all(f in rel for f in inside):
        patterns.append(folder + "/**")
        return
    for entry in sorted(os.listdir(os.path.join(src, folder))):
        path = os.path.join(folder, entry) if folder else entry
        if os.path.isdir(os.path.join(src, path)):
            walk(path)
        elif path in rel:
            patterns.append(path)


walk("")
pom = os.path.join(base, "pom.xml")
text = open(pom, encoding="utf-8").read()
lines = "".join("            <exclude>%s</exclude>\n" % p for p in patterns)
text = re.sub(r"(that need them \(build/excludes.py\). -->\s*<excludes>\n).*?(\s*</excludes>)",
              lambda m: m.group(1) + lines.rstrip("\n") + m.group(2), text, count=1, flags=re.S)
lines = "".join("            <testExclude>%s</testExclude>\n" % os.path.relpath(f, tests) for f in sorted(test_excluded))
text = re.sub(r"<testExcludes>.*?</testExcludes>", lambda m: "<testExcludes>\n" + lines + "          </testExcludes>",
              text, count=1, flags=re.S)
text = re.sub(r"<kotlin.compile.phase>.*?<", "<kotlin.compile.phase>%s<" % ("process-sources" if kotlin else "none"), text)
# kotlinc finds Java sources by folder = package, so each stubs/<library> is a source folder of its own.
roots = ["${project.basedir}/src/main/java", "${project.build.directory}/generated-sources/r"] + \
        ["${project.basedir}/stubs/" + d for d in sorted(os.listdir(os.path.join(base, "stubs")))
         if os.path.isdir(os.path.join(base, "stubs", d))]
dirs = "".join("            <sourceDir>%s</sourceDir>\n" % d for d in roots)
text = re.sub(r"(<sourceDirs>).*?(\n\s*</sourceDirs>)", lambda m: m.group(1) + "\n" + dirs.rstrip("\n") + m.group(2), text, flags=re.S)
open(pom, "w", encoding="utf-8").write(text)
print("%d files left out, in %d patterns; %d tests left out" % (len(rel), len(patterns), len(test_excluded)))
